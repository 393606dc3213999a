package com.braleto.waiyuan.activity.home;

import android.content.Context;
import android.widget.Toast;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.JobCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the dream job list in MyApplication, then asks the activity to request the plan.
 */
class EditPracticeDreamJobCallback extends ResponseHandler {
    final EditPracticeActivity activity;

    EditPracticeDreamJobCallback(EditPracticeActivity activity, Context context, boolean
            showLoadingDialog) {
        super(context, showLoadingDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse paramResponse) {
        super.onSuccess(paramResponse);
        // A missing or empty "dreamJobList" skips both the store and requestPlan(). The plan is
        // requested only after at least one entry arrives.
        if ((paramResponse.dataObject.optJSONArray("dreamJobList") != null) && (paramResponse
                .dataObject.optJSONArray("dreamJobList").length() > 0)) {
            List<JobCategory> localList = new ArrayList();
            for (int i = 0; i < paramResponse.dataObject.optJSONArray("dreamJobList").length(); i++) {
                localList.add(new JobCategory().parseJson(paramResponse.dataObject.optJSONArray
                        ("dreamJobList").optJSONObject(i)));
            }
            MyApplication.setDreamJobList(localList);
            activity.requestPlan();
        }
    }

    @Override
    public void onFailure(Throwable paramThrowable, int paramInt, String paramString) {
        super.onFailure(paramThrowable, paramInt, paramString);
        // Duration 0 is Toast.LENGTH_SHORT. The server's failure message is shown as it is.
        Toast.makeText(activity.context, paramString, 0).show();
    }
}
