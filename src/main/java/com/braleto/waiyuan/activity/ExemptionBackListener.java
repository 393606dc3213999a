/*
 * Top bar callback that closes the exemption screen by finishing its activity, whichever top bar
 * view was clicked.
 */
package com.braleto.waiyuan.activity;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * 返回监听器
 *
 */
class ExemptionBackListener implements TopBarCallback {
	final ExemptionActivity activity;
	
	ExemptionBackListener(ExemptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View view) {
		activity.finish();
	}
	
}
