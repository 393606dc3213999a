/*
 * List adapter for practice record rows; context is package-visible because the row click
 * listeners build intents from it.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class RecordAdapter extends BaseListAdapter {
	Context context;

	public RecordAdapter(Activity activity, int id) {
		super(activity, id);
		this.context = activity;
	}

	@Override
	public ViewHolder createViewHolder() {
		return new RecordHolder(this);
	}
}
