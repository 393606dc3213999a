/*
 * Fills EditPracticeActivity with the user's saved employment intention once the load request
 * returns.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.EmploymentIntention;

class EditPracticeLoadCallback extends ResponseHandler {
    final EditPracticeActivity activity;

    EditPracticeLoadCallback(EditPracticeActivity editPracticeActivity, Context context, boolean showDialog) {
        super(context, showDialog);
        activity = editPracticeActivity;
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        super.onSuccess(apiResponse);
        // Both checks are needed. A failed response, or one without a data object, leaves the form
        // untouched instead of parsing a null object.
        if (apiResponse.success && apiResponse.dataObject != null) {
            activity.fillFromInfo(new EmploymentIntention().parseFromJson(apiResponse.dataObject));
        }
    }
}
