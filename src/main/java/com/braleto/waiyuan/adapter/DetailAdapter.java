/*
 * List adapter whose rows are bound by a StudyPlanHolder built around this adapter; the creating
 * activity is kept as context.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class DetailAdapter extends BaseListAdapter {
	private Context context;

	public DetailAdapter(Activity activity, int id) {
		super(activity, id);
		this.context = activity;

	}

	@Override
	public ViewHolder createViewHolder() {
		return new StudyPlanHolder(this);
	}
}
