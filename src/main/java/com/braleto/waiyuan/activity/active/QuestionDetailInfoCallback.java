/*
 * Handles the question detail reply. It parses the data object into a Question, sets isOwner and
 * isCollected from its flags, then passes it to bindDetail. With no data object, or on failure, it
 * only shows a toast.
 */
package com.braleto.waiyuan.activity.active;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Question;

class QuestionDetailInfoCallback extends ResponseHandler {

	final QuestionDetailActivity activity;

	QuestionDetailInfoCallback(QuestionDetailActivity activity,
			Context context, boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		if (response.dataObject != null) {
			Question info = new Question().parseFromJson(response.dataObject);
			// Only the string "1" counts as true; any other value clears the flag. Both flags are
			// set before bindDetail runs.
			if (info.isMyQuestion.equals("1")) {
				activity.isOwner = true;
			} else {
				activity.isOwner = false;
			}
			if (info.isMyCollect.equals("1")) {
				activity.isCollected = true;
			} else {
				activity.isCollected = false;
			}
			activity.bindDetail(info);
		} else {
			activity.showToast(activity.getResString(R.string.request_no_data));
		}
	}

	@Override
	public void onFailure(Throwable e, int httpStatus, String hint) {
		super.onFailure(e, httpStatus, hint);
		activity.showToast(hint);
	}
}
