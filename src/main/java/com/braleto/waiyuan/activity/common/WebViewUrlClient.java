package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.braleto.waiyuan.activity.home.ApplyPracticeActivity;
import com.braleto.waiyuan.activity.home.EditPracticeActivity;

class WebViewUrlClient extends WebViewClient {

	final WebViewActivity activity;

	WebViewUrlClient(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Log.e(WebViewActivity.pageTag, "url-->" + url);
		if (url.equals("edit://")) {
			// 修改实习计划
			Intent intent2 = new Intent(activity.context,
					EditPracticeActivity.class);
			intent2.putExtra("planId",
					activity.planId2);
			intent2.putExtra("appId",
					activity.appId2);
			activity.startActivityForResult(intent2, 1000);
		} else if (url.equals("cancel://")) {
			// 撤销申请
			activity.confirmDialog2.show();
		} else if (url.equals("add://")) {
			// 提交实习计划
			Intent intent2 = new Intent(activity.context,
					ApplyPracticeActivity.class);
			activity.startActivityForResult(intent2, 1000);
			activity.finish();
		}
		// Every URL gets true, matched or not, so WebView never loads a link itself.
		return true;
	}
}
