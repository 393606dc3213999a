/*
 * OK handler for the page alert dialog: it finishes the web activity only when the alert text
 * equals one fixed string, and any other message just closes the dialog.
 */
package com.braleto.waiyuan.activity.common;

import android.content.DialogInterface;

class WebViewAlertOkListener implements DialogInterface.OnClickListener {

	final WebViewChromeClient chromeClient;
	final String message;

	WebViewAlertOkListener(WebViewChromeClient chromeClient, String message) {
		this.chromeClient = chromeClient;
		this.message = message;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (message.equals("您已成功提交问卷")) {
			this.chromeClient.activity.finish();
		}
	}

}
