/*
 * Routes a click on the edit-practice screen to the activity's chooseEndDate(). The debouncing
 * base class drops rapid repeat taps, so the end-date picker is not opened twice.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPracticeChooseEndDateListener extends
        DebouncingOnClickListener {
    final EditPracticeActivity$$ViewBinder binder;
    final EditPracticeActivity activity;

    EditPracticeChooseEndDateListener(EditPracticeActivity$$ViewBinder binder,
                                      EditPracticeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        activity.chooseEndDate();
    }
}
