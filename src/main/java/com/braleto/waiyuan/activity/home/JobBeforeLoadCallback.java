/*
 * Handles replies for the paged pre-job education list. Every reply first ends the list's refresh
 * or load-more state. On success it parses "prejobEducationList" into EducationNotice objects and
 * hands them to the activity's updateList. On failure it shows the server message in the header
 * text view instead of a toast.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.EducationNotice;

class JobBeforeLoadCallback extends ResponseHandler {
    final JobBeforeActivity activity;

    JobBeforeLoadCallback(JobBeforeActivity activity, Context context, boolean
            showLoadingDialog) {
        super(context, showLoadingDialog);
        this.activity = activity;
    }

    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        // This runs before the success check, so the indicator also stops when the response
        // reports failure or carries no data.
        activity.finishRefresh(activity.listMessage);
        if ((response.success) && (response.dataObject != null)) {
            JSONArray array = response.dataObject.optJSONArray("prejobEducationList");
            // An empty or missing page is handled by mode. During a refresh it clears the list by
            // passing an empty one. During load-more it sets noMoreData, which makes
            // JobBeforeLoadListener stop requesting further pages.
            if ((array == null) || (array.length() <= 0)) {
                if (!activity.isRefreshing) {
                    activity.noMoreData = true;
                } else {
                    this.activity.updateList(new ArrayList());
                }
            } else {
                ArrayList list = new ArrayList();
                for (int i = 0; i < array.length(); i++) {
                    list.add(new EducationNotice().parseFromJson(array.optJSONObject
                            (i)));
                }
                this.activity.updateList(list);
            }
        }
    }

    public void onFailure(Throwable error, int code, String message) {
        super.onFailure(error, code, message);
        // The refresh state ends here as well, so a failed request does not leave the indicator
        // spinning.
        activity.finishRefresh(activity.listMessage);
        // Failures are shown in the header text rather than as a toast.
        activity.headTextView.setVisibility(View.VISIBLE);
        activity.headTextView.setText(message);
    }
}
