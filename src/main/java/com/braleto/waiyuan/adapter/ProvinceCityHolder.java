/*
 * Row holder for EnterpriseTypeList entries: initViews finds the tvProvinceCity TextView once, and
 * bindData puts the entry's typeName into it.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.EnterpriseTypeList;

/**
 * 企业类型 Adapter ViewHolder
 * 
 */
class ProvinceCityHolder implements ViewHolder<EnterpriseTypeList> {

	final ProvinceCityAdapter adapter;
	private TextView provinceText;

	ProvinceCityHolder(ProvinceCityAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void initViews(View v, int position) {
		// Must be found here before bindData runs, since bindData writes to it without a null
		// check.
		provinceText = (TextView) v.findViewById(R.id.tvProvinceCity);
	}

	@Override
	public void bindData(EnterpriseTypeList info, int position) {
		provinceText.setText(info.typeName);
	}

	@Override
	public void bindExtra(EnterpriseTypeList info, int position) {
	}
	
}
