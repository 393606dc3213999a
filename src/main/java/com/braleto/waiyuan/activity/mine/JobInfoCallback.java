/*
 * Handles the practice job response. It parses the data into a JobDetail on the activity, reveals
 * the right top-bar item when the job allows it, and then calls showJob. A missing data object
 * gives a no-data toast, and a failure shows the server message.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.JobDetail;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: JobInfoCallback
 */
class JobInfoCallback extends ResponseHandler {
    final PracticeJobActivity activity;

    JobInfoCallback(PracticeJobActivity practiceJobActivity, Context context, boolean hasDialog) {
        super(context, hasDialog);
        this.activity = practiceJobActivity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        if (response.dataObject != null) {
            // job is replaced on every response. The dial and map listeners read it when they are
            // tapped.
            this.activity.job = new JobDetail().fromJson(response.dataObject);

            // The right top-bar item is shown only when isChangeJob equals "1".
            if (activity.job.isChangeJob.equals("1")) {
                activity.topBar.showView(R.id.tv_right);
            }

            // showJob is called after job and the top bar have been updated.
            this.activity.showJob();
            return;
        }
        // With no data object, job and the top bar stay as before, and only the toast appears.
        this.activity.showToast(this.activity.getResString(R.string.request_no_data));
    }

    @Override
    public void onFailure(Throwable throwable, int statusCode, String strMsg) {
        super.onFailure(throwable, statusCode, strMsg);
        this.activity.showToast(strMsg);
    }
}
