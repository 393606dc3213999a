/*
 * Top-bar handler that closes the report detail page and sets no result on this path.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class WeeklyDetailCloseListener implements TopBarCallback {
	final WeeklyDetailActivity activity;

	WeeklyDetailCloseListener(WeeklyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View v) {
		activity.finish();
	}
}
