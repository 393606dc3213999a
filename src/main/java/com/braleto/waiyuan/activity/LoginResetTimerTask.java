package com.braleto.waiyuan.activity;

import java.util.TimerTask;

class LoginResetTimerTask extends TimerTask {

	final LoginActivity activity;
	
	LoginResetTimerTask(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// Runs on the timer's thread and only clears the activity's exitPending flag.
		activity.exitPending = false;
	}
}
