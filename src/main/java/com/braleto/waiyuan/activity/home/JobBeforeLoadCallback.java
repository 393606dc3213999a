package com.braleto.waiyuan.activity.home;

import android.content.Context;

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

    public void onSuccess(ApiResponse paramResponse) {
        super.onSuccess(paramResponse);
        // The refresh indicator is stopped before parsing, so it also stops when the response is
        // unsuccessful or has no data.
        activity.finishRefresh(activity.listMessage);
        if ((paramResponse.success) && (paramResponse.dataObject != null)) {
            JSONArray localJSONArray = paramResponse.dataObject.optJSONArray("prejobEducationList");
            // An empty page marks the end of data only while loading more. An empty refresh leaves
            // noMoreData unchanged.
            if ((localJSONArray == null) || (localJSONArray.length() <= 0)) {
                if (!activity.isRefreshing) {
                    activity.noMoreData = true;
                } else {
                    this.activity.updateList(new ArrayList());
                }
            } else {
                ArrayList localArrayList = new ArrayList();
                for (int i = 0; i < localJSONArray.length(); i++) {
                    localArrayList.add(new EducationNotice().parseFromJson(localJSONArray.optJSONObject
                            (i)));
                }
                this.activity.updateList(localArrayList);
            }
        }
    }

    public void onFailure(Throwable paramThrowable, int paramInt, String paramString) {
        super.onFailure(paramThrowable, paramInt, paramString);
        activity.finishRefresh(activity.listMessage);
        // 0 is View.VISIBLE. Failures are shown in the header text rather than as a toast.
        activity.headTextView.setVisibility(0);
        activity.headTextView.setText(paramString);
    }
}
