/*
 * Dialog button that closes the confirm dialog and then reloads the page through the activity's
 * loadUrl.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

class WebViewCancelListener implements View.OnClickListener {

	final WebViewActivity activity;

	WebViewCancelListener(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.confirmDialog2.dismiss();
		activity.loadUrl();
	}

}
