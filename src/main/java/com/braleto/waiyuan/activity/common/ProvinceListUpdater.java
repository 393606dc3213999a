/*
 * Refills the province adapter with only the entries that City.getProvinces picks out of the given
 * city list, then refreshes the view. Run it on the UI thread.
 */
package com.braleto.waiyuan.activity.common;

import com.braleto.waiyuan.model.City;

import java.util.List;

class ProvinceListUpdater implements Runnable {
    final ChooseProvinceActivity activity;
    final List items;

    ProvinceListUpdater(ChooseProvinceActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }
    @Override
    public void run() {
        this.activity.adapter.getItems().clear();
        this.activity.adapter.getItems().addAll(new City().getProvinces(this.items));
        this.activity.adapter.notifyDataSetChanged();
    }
}
