/*
 * One-second tick of the resend countdown on ForgetPassActivity. Each run decrements
 * countdownSeconds, shows the value on the send button and reposts itself through the handler; at
 * zero it restores the button.
 */
package com.braleto.waiyuan.activity.mine;

class ForgetPassCountdownRunnable implements Runnable {

    ForgetPassActivity activity;

    ForgetPassCountdownRunnable(ForgetPassActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Stops the chain of reposts once the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        if (activity.countdownSeconds > 0) {
            activity.countdownSeconds--;
            // Starting from 60, the first run shows "59s" and disables the button.
            activity.sendCodeText.setText(activity.countdownSeconds+"s");
            activity.sendCodeText.setEnabled(false);

            // 1秒后再次执行
            activity.handler.postDelayed(activity.countdownRunnable, 1000);

        } else {
            activity.sendCodeText.setText("发送验证码");
            activity.sendCodeText.setEnabled(true);
        }
    }
}
