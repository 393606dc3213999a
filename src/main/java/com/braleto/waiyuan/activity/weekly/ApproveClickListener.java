/*
 * Top-bar action on the detail page that submits the report with the value "1";
 * RejectClickListener passes "0" to the same method.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class ApproveClickListener implements TopBarCallback {
	final WeeklyDetailActivity activity;

	ApproveClickListener(WeeklyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View v) {
		activity.submit("1");
	}
}
