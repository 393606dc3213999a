/*
 * Timer task that sets the main activity's exitPending flag back to false; it runs on the Timer's
 * thread, not the UI thread.
 */
package com.braleto.waiyuan.fragment;

import java.util.TimerTask;

class MainResetTask extends TimerTask {
    final MainActivity activity;
    MainResetTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }

}
