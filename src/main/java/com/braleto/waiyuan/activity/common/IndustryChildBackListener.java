/*
 * Top-bar callback for the industry child screen: a tap finishes the activity and sets no result
 * here.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class IndustryChildBackListener implements TopBarCallback {

	final IndustryChildActivity activity;

	IndustryChildBackListener(IndustryChildActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View v) {
		activity.finish();
	}

}
