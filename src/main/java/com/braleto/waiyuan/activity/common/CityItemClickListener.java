/*
 * Handles a tap on a city in the city picker. It looks up the tapped city's children in the
 * application-wide city list by the city's id. A city without children is returned to the caller
 * at once, while one with children opens the area picker as a further step.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.model.City;

import java.util.List;

class CityItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseCityActivity activity;

    CityItemClickListener(ChooseCityActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {
        List physicalCity = (new City()).getChildren(MyApplication.getCities(), ((City) this.activity.adapter.getItems().get(position)).id);
        Intent intent;
        // A null or empty child list counts as a leaf: the province and city name go back with
        // result code 102, and the picker closes.
        if ((physicalCity == null) || (physicalCity.size() <= 0)) {
            intent = new Intent();
            intent.putExtra("province", this.activity.province);
            intent.putExtra("city", ((City) this.activity.adapter.getItems().get(position)).cityName);
            this.activity.setResult(102, intent);
            this.activity.finish();
        } else {
            intent = new Intent(this.activity.context, ChooseAreaActivity.class);
            intent.putExtra("ID", ((City) this.activity.adapter.getItems().get(position)).id);
            intent.putExtra("province", this.activity.province);
            intent.putExtra("city", ((City) this.activity.adapter.getItems().get(position)).cityName);
            // The area picker gets the city's id, province and city name, and its reply comes back
            // to this activity under request code 100.
            this.activity.startActivityForResult(intent, 100);
        }
    }
}
