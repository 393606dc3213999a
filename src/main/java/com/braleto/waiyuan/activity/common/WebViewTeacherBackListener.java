/*
 * A back tap finishes the teacher page, first setting result code 10001 when the activity's loaded
 * flag is set.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class WebViewTeacherBackListener implements TopBarCallback {

	final WebViewTeacherActivity activity;

	WebViewTeacherBackListener(WebViewTeacherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View v) {
		if (activity.loaded) {
			activity.setResult(10001);
		}
		activity.finish();
	}

}
