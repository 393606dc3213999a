/*
 * Reacts to a prompt's cancel callback by calling startRefresh and then loadList on
 * AttCheckActivity, the same sequence used after an operation reply reports success.
 */
package com.braleto.waiyuan.activity.home.teacher;

import com.braleto.waiyuan.view.OnPromptCancelListener;

/**
 * 类 名 称：AttCheckActionListener
 * 功 能：从第一页重新加载列表
 */
class AttCheckActionListener implements OnPromptCancelListener {
	final AttCheckActivity activity;

	AttCheckActionListener(AttCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {
		activity.startRefresh();
		activity.loadList();
	}
}
