/*
 * Handles the reply to a review submission from the teacher web view. On failure the server
 * message is shown as a toast. A successful reply marks the activity as loaded and reloads its
 * page via loadUrl.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class ReviewResponseCallback extends ResponseHandler {
    final WebViewTeacherActivity activity;

    ReviewResponseCallback(WebViewTeacherActivity activity, Context context, boolean showDialog)
    {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable throwable, int i, String s) {
        super.onFailure(throwable, i, s);
        activity.showToast(s);
    }

    @Override
    public void onSuccess(ApiResponse apiresponse) {
        super.onSuccess(apiresponse);
        // A reply without the success flag does nothing further and leaves the page as it was.
        if (apiresponse.success) {
            activity.loaded = true;
            activity.loadUrl();
        }
    }
}
