/*
 * Handles the reply to a praise request on one answer. On success it adds one to the praise count
 * of the row at activity.replyIndex; on failure it shows the hint.
 */
package com.braleto.waiyuan.activity.active;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class QuestionDetailAnswerCountCallback extends ResponseHandler {

	final QuestionDetailActivity activity;

	QuestionDetailAnswerCountCallback(QuestionDetailActivity activity,
			Context context, boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		// praiseNum is held as a decimal string, so it is parsed, incremented and turned back into
		// text; for example, "12" becomes "13". replyIndex must still point at the praised row
		// when the reply arrives.
		activity.answerAdapter.getItems().get(activity.replyIndex).praiseNum = (Integer
				.parseInt(activity.answerAdapter.getItems()
						.get(activity.replyIndex).praiseNum) + 1)
				+ "";
		// The row is changed in place, so a redraw shows the new count on any loaded page.
		activity.answerAdapter.notifyDataSetChanged();
	}

	@Override
	public void onFailure(Throwable e, int httpStatus, String hint) {
		super.onFailure(e, httpStatus, hint);
		activity.showToast(hint);
	}
}
