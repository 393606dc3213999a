/*
 * Top-bar callback for the top-level industry screen: a tap finishes the activity and sets no
 * result here.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class IndustryParentBackListener implements TopBarCallback {

	final IndustryParentActivity activity;

	IndustryParentBackListener(IndustryParentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View v) {
		activity.finish();
	}

}
