/*
 * Handles a tap on an area row: the result carries the province and city the activity already
 * holds plus the tapped row's name, and is returned with code 103 before the screen closes.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.activity.mine.EditUserIinfoActivity;
import com.braleto.waiyuan.model.City;

class ChooseAreaItemClickListener implements AdapterView.OnItemClickListener {

	final ChooseAreaActivity activity;

	ChooseAreaItemClickListener(ChooseAreaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Intent intent = new Intent(activity.context,
				EditUserIinfoActivity.class);
		intent.putExtra("province", activity.province);
		intent.putExtra("city", activity.city);
		// The position indexes the adapter's own item list, so that list must match the rows
		// shown.
		intent.putExtra("area", ((City) activity.adapter.getItems().get(position)).cityName);
		activity.setResult(103, intent);

		activity.finish();

	}

}
