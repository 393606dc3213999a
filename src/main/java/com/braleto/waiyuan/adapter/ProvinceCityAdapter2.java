/*
 * List adapter whose rows are bound by ProvinceCityHolder2, which shows Notice items; the creating
 * activity is kept as context.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class ProvinceCityAdapter2 extends BaseListAdapter {
	@SuppressWarnings("unused")
	private Context context;

	public ProvinceCityAdapter2(Activity activity, int id) {
		super(activity, id);
		this.context = activity;
	}

	@Override
	public ViewHolder createViewHolder() {
		return new ProvinceCityHolder2(this);
	}
}
