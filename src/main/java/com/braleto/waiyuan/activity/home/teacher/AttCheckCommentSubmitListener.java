/*
 * Checks the rejection comment in the activity's action dialog; an empty comment only shows a
 * toast and leaves the dialog open.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import com.braleto.waiyuan.util.StringUtils;

/**
 * 类 名 称：AttCheckCommentSubmitListener
 * 功 能：驳回评语提交按钮事件监听器
 */
class AttCheckCommentSubmitListener implements View.OnClickListener {
	final AttCheckActivity activity;

	AttCheckCommentSubmitListener(AttCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (StringUtils.isEmpty(activity.actionDialog.getReason())) {
			activity.showToast("请输入驳回评语");
		} else {
			activity.actionDialog.dismiss();
			// Sends "0" together with the reason for selectedItem's exemptId, so selectedItem must
			// be non-null by the time this runs.
			activity.approveAttendance(activity.selectedItem.exemptId, "0", activity.actionDialog.getReason());
		}
	}
}
