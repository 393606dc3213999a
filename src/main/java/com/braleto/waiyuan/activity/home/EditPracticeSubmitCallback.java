package com.braleto.waiyuan.activity.home;

import android.content.Context;
import android.widget.Toast;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.PracticeDetail;

/**
 * Loads an existing practice record into the form.
 */
class EditPracticeSubmitCallback extends ResponseHandler {
    final EditPracticeActivity activity;

    EditPracticeSubmitCallback(EditPracticeActivity activity, Context context, boolean
            showLoadingDialog) {
        super(context, showLoadingDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse paramResponse) {
        super.onSuccess(paramResponse);
        // The form is filled only when the response is successful and has data. Otherwise it stays
        // as it was.
        if ((paramResponse.success) && (paramResponse.dataObject != null)) {
            PracticeDetail localPracticeDetail = new PracticeDetail().fromJson(paramResponse
                    .dataObject);
            this.activity.fillForm(localPracticeDetail);
        }
    }

    @Override
    public void onFailure(Throwable paramThrowable, int paramInt, String paramString) {
        super.onFailure(paramThrowable, paramInt, paramString);
        // The failure text is shown as a short toast, and the screen stays open.
        Toast.makeText(this.activity.context, paramString, 0).show();
    }
}
