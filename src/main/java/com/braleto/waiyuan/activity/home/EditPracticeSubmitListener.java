/*
 * Routes a click on the edit-practice screen to the activity's submit(). The debouncing base class
 * drops rapid repeat taps, so one burst of taps submits once.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPracticeSubmitListener extends
        DebouncingOnClickListener {
    final EditPracticeActivity$$ViewBinder binder;
    final EditPracticeActivity activity;

    EditPracticeSubmitListener(EditPracticeActivity$$ViewBinder binder,
                               EditPracticeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        activity.submit();
    }
}
