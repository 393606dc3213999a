/*
 * List adapter for single-choice date rows; RecordDateHolder and RecordDateClickListener reach
 * this context and the item list through it.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

/**
 * 可选日期列表（选择时间） Adapter
 * 
 */
public class RecordDateAdapter extends BaseListAdapter {

	Context context;

	public RecordDateAdapter(Activity activity, int layout) {
		super(activity, layout);
		this.context = activity;
	}

	@Override
	public ViewHolder createViewHolder() {
		return new RecordDateHolder(this);
	}

}
