/*
 * Replaces every item in the activity's salary adapter with the given list and redraws. Clearing
 * first means repeated runs never pile up old items.
 */
package com.braleto.waiyuan.activity.common;

import java.util.List;

class ChooseWantMoneyUpdateTask implements Runnable {
    final ChooseWantMoneyActivity activity;
    final List list;

    ChooseWantMoneyUpdateTask(final ChooseWantMoneyActivity activity, final List list) {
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
