/*
 * Item click handler that passes the tapped position straight to the main activity's selectTab, so
 * item order must match tab order.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;

import com.braleto.waiyuan.view.ItemClickListener;

class MainItemClickListener implements ItemClickListener {
    final MainActivity activity;
    MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int itemPosition) {
        activity.selectTab(itemPosition);
    }
}
