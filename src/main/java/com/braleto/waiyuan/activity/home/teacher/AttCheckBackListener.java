/*
 * Top-bar callback that finishes AttCheckActivity on any click the bar reports; the view passed in
 * is never examined.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * 类 名 称：AttCheckBackListener
 * 功 能：顶栏点击后关闭页面
 */
class AttCheckBackListener implements TopBarCallback {
	final AttCheckActivity activity;

	AttCheckBackListener(AttCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View v) {
		activity.finish();
	}
}
