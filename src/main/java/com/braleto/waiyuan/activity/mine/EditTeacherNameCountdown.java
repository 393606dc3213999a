package com.braleto.waiyuan.activity.mine;

class EditTeacherNameCountdown implements Runnable {

	final EditTeacherNameActivity activity;

	EditTeacherNameCountdown(EditTeacherNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Above zero, each tick decrements, shows the seconds left and reposts itself after 1000
		// ms. At zero or below, or once the screen is finishing, it stops.
		if (activity.isFinishing()) {
			return;
		}
		if (activity.countdown <= 0) {
			activity.tvSendCode.setText("发送验证码");
			activity.tvSendCode.setEnabled(true);
		} else {
			activity.countdown--;
			activity.tvSendCode.setText(activity.countdown + "s");
			activity.tvSendCode.setEnabled(false);
			activity.handler.postDelayed(activity.countdownTask, 1000);
		}
	}
}
