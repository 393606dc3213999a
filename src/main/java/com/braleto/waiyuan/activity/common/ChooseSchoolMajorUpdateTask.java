/*
 * Replaces every item in the activity's major adapter with the given list and tells the adapter to
 * redraw. Clearing first means repeated runs never pile up old items.
 */
package com.braleto.waiyuan.activity.common;

import java.util.List;

class ChooseSchoolMajorUpdateTask implements Runnable {
    final ChooseSchoolMajorActivity activity;
    final List list;

    ChooseSchoolMajorUpdateTask(final ChooseSchoolMajorActivity activity, final List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        activity.adapter.getItems().clear();
        activity.adapter.getItems().addAll(list);
        activity.adapter.notifyDataSetChanged();
    }
}
