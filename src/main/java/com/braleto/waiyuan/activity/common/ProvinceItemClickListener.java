/*
 * Handles a tap in the province picker by looking up the tapped province's children in the
 * application-wide city list by its id.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.model.City;

import java.util.List;

class ProvinceItemClickListener implements AdapterView.OnItemClickListener {

    final ChooseProvinceActivity activity;

    ProvinceItemClickListener(ChooseProvinceActivity activity) {
        this.activity = activity;
    }
    // A province with cities opens the city picker; otherwise it is returned directly.
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {
        Intent intent = new Intent(this.activity.context, ChooseCityActivity.class);
        City city = new City();
        List list = city.getChildren(MyApplication.getCities(),
                ((City) this.activity.adapter.getItems().get(position)).id);
        // Only the province name goes back here, with result code 101, while the city picker's own
        // leaf result uses 102.
        if ((list == null) || (list.size() <= 0)) {
            intent.putExtra("province", ((City) this.activity.adapter.getItems().get(position)).cityName);
            this.activity.setResult(101, intent);
            this.activity.finish();
        } else {
            // The province's id and name reach the city picker as the "ID" and "province" extras.
            intent.putExtra("ID", ((City) this.activity.adapter.getItems().get(position)).id);
            intent.putExtra("province", ((City) this.activity.adapter.getItems().get(position)).cityName);
            // The city picker's reply returns to this activity under request code 100.
            this.activity.startActivityForResult(intent, 100);
        }
    }
}
