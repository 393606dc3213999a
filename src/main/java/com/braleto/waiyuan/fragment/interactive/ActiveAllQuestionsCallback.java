/*
 * Turns a page of the all-questions reply into Question objects and hands them to the fragment.
 * When the page is empty, it marks paging as exhausted and, after a filter change, clears the
 * rows.
 */
package com.braleto.waiyuan.fragment.interactive;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Question;

import java.util.ArrayList;

import org.json.JSONArray;

class ActiveAllQuestionsCallback extends ResponseHandler {
    final ActiveAllQuestionFragment fragment;

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        // The refresh indicator is stopped first, so it ends whatever the payload holds.
        fragment.finishRefresh(fragment.listView);
        if (response.dataObject != null) {
            JSONArray jsonarray = response.dataObject
                    .optJSONArray("questionList");
            if (jsonarray != null && jsonarray.length() > 0) {
                // A fresh list is built per page, since ActiveAllRefreshRunnable adds the whole of
                // questions to the adapter.
                fragment.questions = new ArrayList();
                for (int i = 0; i < jsonarray.length(); i++) {
                    fragment.questions.add((new Question())
                            .parseFromJson(jsonarray
                                    .optJSONObject(i)));

                }

                fragment.updateListOnUiThread();
            } else {
                // An empty page while not refreshing means paging has run out, and
                // ActiveAllLoadMoreListener then stops asking.
                if (!fragment.refreshing) {
                    fragment.noMoreData = true;
                }
                if (fragment.reset) {
                    fragment.adapter.getItems().clear();
                    fragment.adapter.getItems().addAll(new ArrayList());
                    fragment.adapter.notifyDataSetChanged();
                }
            }
        } else {
            // A reply with no data object only shows a toast and leaves the rows and paging flags
            // as they were.
            fragment.showToast(fragment.getResString(R.string.request_no_data));
        }
    }

    @Override
    public void onFailure(Throwable throwable, int i, String s) {
        super.onFailure(throwable, i, s);
        fragment.showToast(s);
        fragment.finishRefresh(fragment.listView);
    }

    ActiveAllQuestionsCallback(
            ActiveAllQuestionFragment fragment, Context context,
            boolean flag) {
        super(context, flag);
        this.fragment = fragment;
    }
}
