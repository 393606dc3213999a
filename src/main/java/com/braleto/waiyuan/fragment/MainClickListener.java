/*
 * Plain click handler that calls the main activity's openSos on every tap, with no debounce
 * applied.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;

class MainClickListener implements View.OnClickListener {
    final MainActivity activity;
    MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openSos();
    }
}
