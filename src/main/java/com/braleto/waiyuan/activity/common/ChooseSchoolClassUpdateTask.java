/*
 * Replaces every item in the activity's class adapter with the given list and tells the adapter to
 * redraw. Clearing first means repeated runs never pile up old items.
 */
package com.braleto.waiyuan.activity.common;

import java.util.List;

class ChooseSchoolClassUpdateTask implements Runnable {
    final ChooseSchoolClassActivity activity;
    final List list;

    ChooseSchoolClassUpdateTask(final ChooseSchoolClassActivity activity, final List list) {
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
