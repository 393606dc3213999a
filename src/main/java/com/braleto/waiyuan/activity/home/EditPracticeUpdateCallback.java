package com.braleto.waiyuan.activity.home;

import android.content.Context;
import android.widget.Toast;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

/**
 * Handles the response to sending the edited practice record.
 */
class EditPracticeUpdateCallback extends ResponseHandler {
    final EditPracticeActivity activity;

    EditPracticeUpdateCallback(EditPracticeActivity activity, Context
            context, boolean showLoadingDialog) {
        super(context, showLoadingDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse paramResponse) {
        super.onSuccess(paramResponse);
        // Only success shows the confirmation and closes the screen. A response with success false
        // leaves it open with no toast from here.
        if (paramResponse.success) {
            Toast.makeText(this.activity.context, "已提交修改", 0).show();
            activity.finish();
        }
    }

    @Override
    public void onFailure(Throwable paramThrowable, int paramInt, String paramString) {
        super.onFailure(paramThrowable, paramInt, paramString);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity.context, paramString, 0).show();
    }
}
