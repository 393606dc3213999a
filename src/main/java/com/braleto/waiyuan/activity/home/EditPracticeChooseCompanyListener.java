/*
 * Routes a click on the edit-practice screen to the activity's chooseCompany(). The debouncing
 * base class drops rapid repeat taps, so the company chooser is not opened twice.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPracticeChooseCompanyListener extends
        DebouncingOnClickListener {
    final EditPracticeActivity$$ViewBinder binder;
    final EditPracticeActivity activity;

    EditPracticeChooseCompanyListener(EditPracticeActivity$$ViewBinder binder,
                                      EditPracticeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        activity.chooseCompany();
    }
}
