/*
 * Routes a click on the apply-practice screen to the activity's chooseCompany().
 * DebouncingOnClickListener filters rapid repeat taps before doClick runs, so one burst of taps
 * opens the chooser once.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticeChooseCompanyListener extends
        DebouncingOnClickListener {
    final ApplyPracticeActivity$$ViewBinder binder;
    final ApplyPracticeActivity activity;

    ApplyPracticeChooseCompanyListener(ApplyPracticeActivity$$ViewBinder binder,
                                       ApplyPracticeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        activity.chooseCompany();
    }
}
