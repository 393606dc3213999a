/*
 * Top-bar callback that closes WeeklyCheckActivity through finish whenever the bar is tapped.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class WeeklyCheckBackListener implements TopBarCallback {
	final WeeklyCheckActivity activity;

	WeeklyCheckBackListener(WeeklyCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View view) {
		activity.finish();
	}
}
