/*
 * Routes a click on the edit-practice screen to the activity's addCompany(). The debouncing base
 * class drops rapid repeat taps, so one burst of taps adds only once.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPracticeAddCompanyListener extends
        DebouncingOnClickListener {
    final EditPracticeActivity$$ViewBinder binder;
    final EditPracticeActivity activity;

    EditPracticeAddCompanyListener(EditPracticeActivity$$ViewBinder binder,
                                   EditPracticeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        activity.addCompany();
    }
}
