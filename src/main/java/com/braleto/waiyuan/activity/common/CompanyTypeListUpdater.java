/*
 * Replaces the company-type adapter's items with the given list and refreshes the view. Run it on
 * the UI thread, where adapter changes belong.
 */
package com.braleto.waiyuan.activity.common;

import java.util.List;

class CompanyTypeListUpdater implements Runnable {
    final ChooseCompanyTypeActivity activity;
    final List items;

    CompanyTypeListUpdater(ChooseCompanyTypeActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }
    @Override
    public void run() {
        this.activity.adapter.getItems().clear();
        this.activity.adapter.getItems().addAll(this.items);
        this.activity.adapter.notifyDataSetChanged();
    }
}
