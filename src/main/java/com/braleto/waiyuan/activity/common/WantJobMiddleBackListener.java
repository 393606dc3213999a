/*
 * Top-bar callback for the middle job screen: a tap finishes the activity and sets no result here.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class WantJobMiddleBackListener implements TopBarCallback {

	final WantJobMiddleActivity activity;

	WantJobMiddleBackListener(WantJobMiddleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View v) {
		activity.finish();
	}

}
