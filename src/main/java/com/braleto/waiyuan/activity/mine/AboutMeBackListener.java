/*
 * Top-bar callback for the about screen: tapping the bound top-bar view finishes AboutMeActivity,
 * closing that screen.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class AboutMeBackListener implements TopBarCallback {

	final AboutMeActivity activity;

	AboutMeBackListener(AboutMeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View view) {
		activity.finish();
	}
}
