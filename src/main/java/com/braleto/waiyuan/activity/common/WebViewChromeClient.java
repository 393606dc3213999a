/*
 * Shows JavaScript alerts from the page as a native dialog whose OK button is handled by
 * WebViewAlertOkListener.
 */
package com.braleto.waiyuan.activity.common;

import android.app.AlertDialog;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewChromeClient extends WebChromeClient {

	final WebViewActivity activity;

	WebViewChromeClient(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		Log.e(WebViewActivity.pageTag, "message-> " + message + " url-> " + url
				+ " result-> " + result.toString());
		new AlertDialog.Builder(activity.context)
				.setTitle("提示")
				.setMessage(message)
				.setPositiveButton("确定",
						new WebViewAlertOkListener(this, message)).create()
				.show();
		// The result is confirmed at once, before the user taps, so the page script resumes
		// without waiting; returning true tells WebView the alert is handled.
		result.confirm();
		return true;
	}

}
