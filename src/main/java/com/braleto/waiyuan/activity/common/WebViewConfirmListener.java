/*
 * Dialog button that closes the confirm dialog before calling submitApplication on the activity.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

class WebViewConfirmListener implements View.OnClickListener {

	final WebViewActivity activity;

	WebViewConfirmListener(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.confirmDialog2.dismiss();
		activity.submitApplication();
	}

}
