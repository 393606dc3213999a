/*
 * Debounced click handler that calls the fragment's toSignCal; the ButterKnife base class drops
 * repeat taps that arrive in quick succession.
 */
package com.braleto.waiyuan.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StudentSignClickListener extends DebouncingOnClickListener {
    final HomeStudentFragment$$ViewBinder binder;
    final HomeStudentFragment fragment;

    StudentSignClickListener(HomeStudentFragment$$ViewBinder binder, HomeStudentFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.toSignCal();
    }
}
