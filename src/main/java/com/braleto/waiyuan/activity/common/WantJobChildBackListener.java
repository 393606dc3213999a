/*
 * Top-bar callback for the child job screen: a tap finishes the activity and sets no result here.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class WantJobChildBackListener implements TopBarCallback {

	final WantJobChildActivity activity;

	WantJobChildBackListener(WantJobChildActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View v) {
		activity.finish();
	}

}
