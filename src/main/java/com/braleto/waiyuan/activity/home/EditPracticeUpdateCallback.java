/*
 * Handles the reply to an update of the edited practice. When the response reports success, a
 * fixed confirmation toast is shown and the activity finishes. A reply with success false does
 * nothing beyond the base handler, and a failure shows the server's message.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Context;
import android.widget.Toast;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class EditPracticeUpdateCallback extends ResponseHandler {
    final EditPracticeActivity activity;

    EditPracticeUpdateCallback(EditPracticeActivity activity, Context
            context, boolean showLoadingDialog) {
        super(context, showLoadingDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        if (response.success) {
            // The toast is shown from activity.context just before finish(). A toast stays on
            // screen after the activity closes, so the user still sees it.
            Toast.makeText(this.activity.context, "已提交修改", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    @Override
    public void onFailure(Throwable error, int code, String message) {
        super.onFailure(error, code, message);
        Toast.makeText(this.activity.context, message, Toast.LENGTH_SHORT).show();
    }
}
