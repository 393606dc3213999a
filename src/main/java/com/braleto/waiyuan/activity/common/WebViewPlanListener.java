/*
 * Top-bar action that shows the plan chooser through planAdapter.show() when planList holds at
 * least one plan, and a toast when it is null or empty.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class WebViewPlanListener implements TopBarCallback {

	final WebViewActivity activity;

	WebViewPlanListener(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View v) {
		if (activity.planList != null && activity.planList.size() > 0) {
			activity.planAdapter.show();
		} else {
			activity.showToast("当前无实习计划");
		}
	}

}
