/*
 * Routes a click on the edit-practice screen to the activity's chooseJob(). The debouncing base
 * class drops rapid repeat taps, so the job chooser is not opened twice.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPracticeChooseJobListener extends
        DebouncingOnClickListener {
    final EditPracticeActivity$$ViewBinder binder;
    final EditPracticeActivity activity;

    EditPracticeChooseJobListener(EditPracticeActivity$$ViewBinder binder,
                                  EditPracticeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        activity.chooseJob();
    }
}
