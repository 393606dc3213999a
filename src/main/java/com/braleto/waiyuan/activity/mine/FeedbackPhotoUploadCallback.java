/*
 * Closes the photo upload screen once the server accepts the photo, returning the local cropped
 * file path as "nativePath" with RESULT_OK. On failure it toasts the error and keeps the screen
 * open without setting a result.
 */
package com.braleto.waiyuan.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class FeedbackPhotoUploadCallback extends ResponseHandler {

    FeedbackPhotoUploadActivity activity;

    FeedbackPhotoUploadCallback(FeedbackPhotoUploadActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);

        // Only the file path goes back to the caller; the image bytes are not included in this
        // result.
        Intent intent = new Intent();
        intent.putExtra("nativePath", activity.croppedPhotoPath);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable t, int statusCode, String info) {
        super.onFailure(t, statusCode, info);

        activity.showToast(info);
    }
}
