/*
 * One-second tick of the send-code countdown on EditUserIinfoActivity. Each run decrements
 * countdown, shows the remaining seconds on tvSendCode and reposts countdownTask through the
 * handler. At zero it restores the button text and enables the button; a finishing activity stops
 * the chain.
 */
package com.braleto.waiyuan.activity.mine;

class SendCodeCountdown implements Runnable {

    EditUserIinfoActivity activity;

    SendCodeCountdown(EditUserIinfoActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.countdown > 0) {
            activity.countdown--;
            activity.tvSendCode.setText(activity.countdown+"s");
            activity.tvSendCode.setEnabled(false);

            // 1秒后再次执行
            activity.handler.postDelayed(activity.countdownTask, 1000);

        } else {
            activity.tvSendCode.setText("发送验证码");
            activity.tvSendCode.setEnabled(true);
        }
    }
}
