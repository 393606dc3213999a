/*
 * Parses the server's job list into JobOption objects, stores them in JobChangeActivity.jobList
 * and then calls showJobDialog. A failed request only shows its error text.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.JobOption;

import java.util.ArrayList;

import org.json.JSONArray;

class JobListCallback extends ResponseHandler {

    JobChangeActivity activity;

    JobListCallback(JobChangeActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);

        if (response.dataObject != null) {
            JSONArray jobArray = response.dataObject.optJSONArray("jobList");

            // A missing or empty "jobList" array leaves the activity's previous jobList untouched
            // and opens no dialog.
            if (jobArray != null && jobArray.length() > 0) {
                // Each successful response replaces the list instead of appending to it, so
                // repeated requests do not duplicate entries.
                activity.jobList = new ArrayList<>();

                for (int i = 0; i < jobArray.length(); i++) {
                    JobOption job = new JobOption().fromJson(jobArray.optJSONObject(i));
                    activity.jobList.add(job);
                }

                activity.showJobDialog();
            }
        }
    }

    @Override
    public void onFailure(Throwable t, int statusCode, String info) {
        super.onFailure(t, statusCode, info);
        activity.showToast(info);
    }
}
