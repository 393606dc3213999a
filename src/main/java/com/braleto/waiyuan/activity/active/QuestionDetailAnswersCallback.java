/*
 * Handles one page of answers for the question detail screen. Every outcome first stops the footer
 * load-more spinner. A non-empty answerList is parsed into a fresh activity.answers list and
 * handed to onAnswersLoaded, and an empty list marks the end of paging. A missing data object or a
 * failure shows a toast.
 */
package com.braleto.waiyuan.activity.active;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.AnswerInfo;
import com.braleto.waiyuan.model.ApiResponse;

import java.util.ArrayList;

import org.json.JSONArray;

class QuestionDetailAnswersCallback extends ResponseHandler {

	final QuestionDetailActivity activity;

	QuestionDetailAnswersCallback(QuestionDetailActivity activity,
			Context context, boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		activity.pullToRefresh.finishLoadMore();
		if (response.dataObject != null) {
			JSONArray array = response.dataObject.optJSONArray("answerList");
			if (array != null && array.length() > 0) {
				// A new list holds only this page's answers; putting them into the adapter is left
				// to onAnswersLoaded.
				activity.answers = new ArrayList<AnswerInfo>();
				for (int i = 0; i < array.length(); i++) {
					activity.answers.add(new AnswerInfo().parseJson(array
							.optJSONObject(i)));
				}
				activity.onAnswersLoaded();
			} else {
				// An empty page during a refresh does not set noMoreData, so later load-more pulls
				// still request pages.
				if (!activity.isRefreshing) {
					activity.noMoreData = true;
				}
			}
		} else {
			activity.pullToRefresh.finishLoadMore();
			activity.showToast(activity.getResString(R.string.request_no_data));
		}
	}

	@Override
	public void onFailure(Throwable e, int httpStatus, String hint) {
		super.onFailure(e, httpStatus, hint);
		activity.pullToRefresh.finishLoadMore();
		activity.showToast(hint);
	}
}
