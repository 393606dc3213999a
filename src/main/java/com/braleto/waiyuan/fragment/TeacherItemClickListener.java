/*
 * Item click handler that passes the tapped position straight to the teacher activity's selectTab,
 * so item order must match its tab order.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;

import com.braleto.waiyuan.view.ItemClickListener;

class TeacherItemClickListener implements ItemClickListener {
    final MainTeacherActivity activity;

    TeacherItemClickListener(MainTeacherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int itemPosition) {
        activity.selectTab(itemPosition);
    }
}
