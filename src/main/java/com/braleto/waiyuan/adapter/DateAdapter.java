/*
 * List adapter for selectable date rows; keeps the activity as context so each DateHolder can
 * resolve its background colours.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class DateAdapter extends BaseListAdapter {
	Context context;

	public DateAdapter(Activity activity, int id) {
		super(activity, id);
		context = activity;
	}

	@Override
	public ViewHolder createViewHolder() {
		return new DateHolder(this);
	}
}
