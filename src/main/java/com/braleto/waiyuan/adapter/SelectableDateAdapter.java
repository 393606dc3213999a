/*
 * List adapter for single-choice JobOption rows; SelectableDateHolder reads this context for its
 * row background colors.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class SelectableDateAdapter extends BaseListAdapter {

	Context context;

	public SelectableDateAdapter(Activity activity, int layout) {
		super(activity, layout);
		this.context = activity;
	}

	@Override
	public ViewHolder createViewHolder() {
		return new SelectableDateHolder(this);
	}

}
