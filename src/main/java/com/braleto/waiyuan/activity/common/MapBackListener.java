/*
 * Top-bar callback for the map screen: a tap just finishes the activity.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class MapBackListener implements TopBarCallback {

	final MapActivity activity;

	MapBackListener(MapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View v) {
		activity.finish();
	}

}
