/*
 * Row holder for Industry items: initViews looks up the tvProvinceCity TextView once, and bindData
 * writes each item's industryName into it.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.Industry;

/**
 * 行业 Adapter ViewHolder
 * 
 */
class CityHolder2 implements ViewHolder<Industry> {

	final CityAdapter2 adapter;
	private TextView cityText;

	CityHolder2(CityAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void initViews(View v, int position) {
		// Must run before bindData, which writes to this field.
		cityText = (TextView) v.findViewById(R.id.tvProvinceCity);
	}

	@Override
	public void bindData(Industry info, int position) {
		cityText.setText(info.industryName);
	}

	@Override
	public void bindExtra(Industry info, int position) {
	}
	
}
