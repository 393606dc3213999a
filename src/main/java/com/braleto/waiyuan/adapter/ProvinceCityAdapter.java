/*
 * List adapter whose createViewHolder gives each row a ProvinceCityHolder, which shows an
 * EnterpriseTypeList entry's typeName in one TextView.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

/**
 * 企业类型 Adapter
 * 
 */
public class ProvinceCityAdapter extends BaseListAdapter {

	private Context context;

	public ProvinceCityAdapter(Activity activity, int layout) {
		super(activity, layout);
		this.context = activity;
	}

	@Override
	public ViewHolder createViewHolder() {
		return new ProvinceCityHolder(this);
	}

}
