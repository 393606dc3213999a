/*
 * Replaces every item in the activity's school adapter with the given list and redraws. Clearing
 * first means repeated runs never pile up old items.
 */
package com.braleto.waiyuan.activity.common;

import java.util.List;

class ChooseSchoolUpdateTask implements Runnable {
    final ChooseSchoolActivity activity;
    final List list;

    ChooseSchoolUpdateTask(final ChooseSchoolActivity activity, final List list) {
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
