/*
 * List adapter whose createViewHolder gives each row a CityDistrictHolder, which shows an
 * EducationNotice's profession, title and read status.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

/**
 * 通知列表 Adapter
 * 
 */
public class CityDistrictAdapter extends BaseListAdapter {

	private Context context;

	public CityDistrictAdapter(Activity activity, int layout) {
		super(activity, layout);
		this.context = activity;
	}

	@Override
	public ViewHolder createViewHolder() {
		return new CityDistrictHolder(this);
	}

}
