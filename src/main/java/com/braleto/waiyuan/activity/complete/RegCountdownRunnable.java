/*
 * Drives the resend countdown on RegActivity's send-code view, one tick per second.
 */
package com.braleto.waiyuan.activity.complete;

import com.braleto.waiyuan.R;

class RegCountdownRunnable implements Runnable {
    final RegActivity activity;

    RegCountdownRunnable(RegActivity regActivity) {
        activity = regActivity;
    }

    @Override
    public void run() {
        // Once the activity is finishing, the chain stops, so no further tick touches its views.
        if (activity.isFinishing()) {
            return;
        }
        // Each run lowers the count and reposts itself. For example, starting at 60, the view
        // shows "59s", then "58s", down to "0s"; the next run finds zero, restores the label and
        // enables the view again.
        if (activity.countdownSeconds > 0) {
            activity.countdownSeconds = activity.countdownSeconds - 1;
            activity.sendCodeView.setText(activity.countdownSeconds + "s");
            activity.sendCodeView.setEnabled(false);
            activity.handler.postDelayed(activity.countdownRunnable, 1000);
        } else {
            activity.sendCodeView.setText(activity.getString(R.string.send_code));
            activity.sendCodeView.setEnabled(true);
        }
    }
}
