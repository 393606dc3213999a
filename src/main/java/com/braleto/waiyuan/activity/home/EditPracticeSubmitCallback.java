/*
 * Handles a server reply that carries a practice record. On a successful response with a data
 * object, it builds a PracticeDetail from that object and has the activity fill its form with it.
 * On failure it shows the server's message as a short toast.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Context;
import android.widget.Toast;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.PracticeDetail;

class EditPracticeSubmitCallback extends ResponseHandler {
    final EditPracticeActivity activity;

    EditPracticeSubmitCallback(EditPracticeActivity activity, Context context, boolean
            showLoadingDialog) {
        super(context, showLoadingDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        // If success is false, or if success is set but dataObject is null, the form is left
        // untouched.
        if ((response.success) && (response.dataObject != null)) {
            PracticeDetail detail = new PracticeDetail().fromJson(response
                    .dataObject);
            this.activity.fillForm(detail);
        }
    }

    @Override
    public void onFailure(Throwable error, int code, String message) {
        super.onFailure(error, code, message);
        Toast.makeText(this.activity.context, message, Toast.LENGTH_SHORT).show();
    }
}
