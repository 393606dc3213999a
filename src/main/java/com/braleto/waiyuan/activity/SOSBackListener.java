/*
 * Top bar callback that closes the SOS screen by finishing its activity.
 */
package com.braleto.waiyuan.activity;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * 返回监听
 *
 */
class SOSBackListener implements TopBarCallback {

	final SOSActivity activity;
	
	SOSBackListener(SOSActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTopBarClick(View view) {
		activity.finish();
	}

}
