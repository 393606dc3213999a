/*
 * Timer task that sets the teacher activity's exitPending flag back to false, running on the
 * Timer's thread rather than the UI thread.
 */
package com.braleto.waiyuan.fragment;

import java.util.TimerTask;

class TeacherResetTask extends TimerTask {
    final MainTeacherActivity activity;

    TeacherResetTask(MainTeacherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }

}
