/*
 * Handles the reply to a collect or uncollect request. On success it flips isCollected, redraws
 * the icon and moves the count shown in collectView by one.
 */
package com.braleto.waiyuan.activity.active;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class QuestionDetailFollowCallback extends ResponseHandler {

	final QuestionDetailActivity activity;

	QuestionDetailFollowCallback(QuestionDetailActivity activity,
			Context context, boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		// The flag is flipped only after a successful reply, so a failed request leaves the icon
		// and count unchanged.
		activity.isCollected = !activity.isCollected;
		activity.setCollectIcon(activity.context, activity.collectView,
				activity.isCollected);
		// The count is read back from the view's text, which must hold a plain integer; for
		// example, "5" becomes "6" after collecting and "4" after uncollecting.
		int count = Integer.parseInt(activity.collectView.getText().toString());
		if (activity.isCollected) {
			activity.collectView.setText((count + 1) + "");
		} else {
			activity.collectView.setText((count - 1) + "");
		}
	}

	@Override
	public void onFailure(Throwable e, int httpStatus, String hint) {
		super.onFailure(e, httpStatus, hint);
		activity.showToast(hint);
	}

}
