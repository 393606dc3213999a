/*
 * Top-bar callback for the top-level job screen: a tap finishes the activity and sets no result
 * here.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class WantJobParentBackListener implements TopBarCallback {

	final WantJobParentActivity activity;

	WantJobParentBackListener(WantJobParentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View v) {
		activity.finish();
	}

}
