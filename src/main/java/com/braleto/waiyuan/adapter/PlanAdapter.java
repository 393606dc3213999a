/*
 * List adapter for internship plan rows, each bound by a PlanHolder; the creating activity is kept
 * as context.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class PlanAdapter extends BaseListAdapter {
	@SuppressWarnings("unused")

	private Context context;

	public PlanAdapter(Activity activity, int id) {
		super(activity, id);
		this.context = activity;
	}

	@Override
	public ViewHolder createViewHolder() {
		return new PlanHolder(this);
	}
}
