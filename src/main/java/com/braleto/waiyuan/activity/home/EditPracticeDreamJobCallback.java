/*
 * Handles the server reply that carries the dream-job list for the edit-practice screen. On
 * success it parses each entry of the "dreamJobList" array into a JobCategory and caches the list
 * for the whole app through MyApplication. Only after that does it ask the activity to request the
 * plan. An absent or empty array ends the chain there, so requestPlan is not called. On failure,
 * the server's message is shown as a short toast.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Context;
import android.widget.Toast;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.JobCategory;

import java.util.ArrayList;
import java.util.List;

class EditPracticeDreamJobCallback extends ResponseHandler {
    final EditPracticeActivity activity;

    EditPracticeDreamJobCallback(EditPracticeActivity activity, Context context, boolean
            showLoadingDialog) {
        super(context, showLoadingDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        if ((response.dataObject.optJSONArray("dreamJobList") != null) && (response
                .dataObject.optJSONArray("dreamJobList").length() > 0)) {
            List<JobCategory> list = new ArrayList();
            for (int i = 0; i < response.dataObject.optJSONArray("dreamJobList").length(); i++) {
                list.add(new JobCategory().parseJson(response.dataObject.optJSONArray
                        ("dreamJobList").optJSONObject(i)));
            }
            // The cache is filled before requestPlan starts, so the dream-job list is already in
            // place when the plan request begins.
            MyApplication.setDreamJobList(list);
            activity.requestPlan();
        }
    }

    @Override
    public void onFailure(Throwable error, int code, String message) {
        super.onFailure(error, code, message);
        // The server's failure message is shown as it is.
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }
}
