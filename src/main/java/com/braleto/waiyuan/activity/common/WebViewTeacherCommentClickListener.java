/*
 * Checks the reason in commentDialog before submitting. When StringUtils.isEmpty reports it empty,
 * the dialog stays and a toast asks for it. Otherwise the dialog closes and submitComment runs
 * with "0".
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import com.braleto.waiyuan.util.StringUtils;

class WebViewTeacherCommentClickListener implements View.OnClickListener {

	final WebViewTeacherActivity activity;

	WebViewTeacherCommentClickListener(WebViewTeacherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (StringUtils.isEmpty(activity.commentDialog.getReason())) {
			activity.showToast("请输入驳回评语");
		} else {
			activity.commentDialog.dismiss();
			activity.submitComment("0");
		}
	}

}
