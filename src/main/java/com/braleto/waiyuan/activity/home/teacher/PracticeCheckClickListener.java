/*
 * Confirm handler for PracticeCheckActivity's reject dialog; a blank reason only shows a toast and
 * leaves the dialog open.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import com.braleto.waiyuan.util.StringUtils;

class PracticeCheckClickListener implements View.OnClickListener {
	final PracticeCheckActivity activity;

	PracticeCheckClickListener(PracticeCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (StringUtils.isBlank(activity.rejectDialog.getReason()))
			activity.showToast("请输入驳回评语");
		else {
			activity.rejectDialog.dismiss();
			// Passes the current change's changeAppId, the fixed value "0" and the reason, which
			// is read again from the dialog.
			activity.passOrRejectChange(activity.changeInfo.changeAppId, "0", activity.rejectDialog.getReason());
		}
	}
}
