/*
 * List adapter for score rows, each bound by a MyScoreHolder; it keeps the creating activity as
 * its context.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class MyScoreAdapter extends BaseListAdapter {
	@SuppressWarnings("unused")
	private Context context;

	public MyScoreAdapter(Activity activity, int id) {
		super(activity, id);
		this.context = activity;
	}

	@Override
	public ViewHolder createViewHolder() {
		return new MyScoreHolder(this);
	}
}
