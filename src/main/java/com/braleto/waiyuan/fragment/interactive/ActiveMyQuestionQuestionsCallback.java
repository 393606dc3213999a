/*
 * Parses each page of the user's own questions into Question objects and always posts them to the
 * fragment, even when empty, so a refresh returning nothing empties the list. A missing data
 * object or a failure shows a toast.
 */
package com.braleto.waiyuan.fragment.interactive;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Question;

import java.util.ArrayList;

import org.json.JSONArray;

class ActiveMyQuestionQuestionsCallback extends ResponseHandler {
    final ActiveMyQuestionFragment fragment;

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        // Stopped before the payload is checked, so the refresh indicator ends on every successful
        // reply.
        fragment.finishRefresh(fragment.listView);
        if (response.dataObject != null) {
            JSONArray jsonarray = response.dataObject
                    .optJSONArray("questionList");
            // Each page replaces questions; the runnable then copies it into the adapter, so an
            // empty refresh shows an empty list.
            fragment.questions = new ArrayList();
            if (jsonarray != null && jsonarray.length() > 0) {
                for (int i = 0; i < jsonarray.length(); i++) {
                    fragment.questions.add((new Question())
                            .parseFromJson(jsonarray
                                    .optJSONObject(i)));

                }
            } else if (!fragment.refreshing) {
                // An empty page while not refreshing means paging has run out.
                fragment.noMoreData = true;
            }
            fragment.updateListOnUiThread();
        } else {
            // With no data object, the rows and paging flags stay as they were.
            fragment.showToast(fragment.getResString(R.string.request_no_data));
        }
    }

    @Override
    public void onFailure(Throwable throwable, int i, String s) {
        super.onFailure(throwable, i, s);
        // Here the indicator is stopped before the message is shown.
        fragment.finishRefresh(fragment.listView);
        fragment.showToast(s);
    }

    ActiveMyQuestionQuestionsCallback(
            ActiveMyQuestionFragment fragment, Context context,
            boolean flag) {
        super(context, flag);
        this.fragment = fragment;
    }
}
