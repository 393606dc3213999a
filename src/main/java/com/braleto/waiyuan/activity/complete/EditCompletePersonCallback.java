/*
 * Handles the response to EditCompletePersonActivity's save request. After the base handler runs,
 * a response closes the screen; a failure keeps the screen open and shows the server's message.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class EditCompletePersonCallback extends ResponseHandler {
    final EditCompletePersonActivity activity;

    EditCompletePersonCallback(EditCompletePersonActivity editCompletePersonActivity, Context context, boolean showDialog) {
        super(context, showDialog);
        activity = editCompletePersonActivity;
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        // The base handler runs before the activity is touched, and the screen closes without
        // checking apiResponse.success.
        super.onSuccess(apiResponse);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable throwable, int errorNo, String strMsg) {
        super.onFailure(throwable, errorNo, strMsg);
        activity.showToast(strMsg);
    }
}
