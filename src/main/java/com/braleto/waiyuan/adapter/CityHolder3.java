/*
 * Holds the single text view of a city row and fills it with the City item's cityName. bindData
 * casts the list item to City, and the unbind path is empty.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.City;

class CityHolder3 implements ViewHolder {
    final CityAdapter3 adapter;
    private TextView cityView;

    CityHolder3(CityAdapter3 cityAdapter3) {
        adapter = cityAdapter3;
    }

    @Override
    public void initViews(View view, int position) {
        // Must run before bindItem, which writes to this view.
        cityView = (TextView) view.findViewById(R.id.tvProvinceCity);
    }

    public void bindItem(City city, int position) {
        cityView.setText(city.cityName);
    }

    @Override
    public void bindData(Object t, int position) {
        bindItem((City) t, position);
    }

    public void unbindItem(City city, int position) {
    }

    @Override
    public void bindExtra(Object t, int position) {
        unbindItem((City) t, position);
    }
}
