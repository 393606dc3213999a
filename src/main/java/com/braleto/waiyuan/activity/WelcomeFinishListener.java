/*
 * Closes the welcome screen when the bound view is clicked.
 */
package com.braleto.waiyuan.activity;

import android.view.View;

/**
 * 点击关闭欢迎页
 *
 */
class WelcomeFinishListener implements View.OnClickListener {
	
	final WelcomeActivity activity;
	
	WelcomeFinishListener(WelcomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
