/*
 * List adapter whose createViewHolder gives each row a CityHolder2, which shows an Industry's name
 * in one TextView.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

/**
 * 行业 Adapter
 * 
 */
public class CityAdapter2 extends BaseListAdapter {

	private Context context;

	public CityAdapter2(Activity activity, int layout) {
		super(activity, layout);
		this.context = activity;
	}

	@Override
	public ViewHolder createViewHolder() {
		return new CityHolder2(this);
	}

}
