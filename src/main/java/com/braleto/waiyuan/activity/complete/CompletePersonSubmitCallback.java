/*
 * Handles the personal-info submission reply. On success it starts CompleteFamilyActivity and
 * finishes this screen, so back navigation does not return here. On failure it shows the error
 * message as a toast after the base handling.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Context;
import android.content.Intent;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class CompletePersonSubmitCallback extends ResponseHandler {
  final CompletePersonActivity activity;

  CompletePersonSubmitCallback(CompletePersonActivity activity, Context context, boolean show) {
    super(context, show);
    this.activity = activity;
  }

  @Override public void onSuccess(ApiResponse response) {
    super.onSuccess(response);
    if (response.success) {
      activity.startActivity(new Intent(activity.context, CompleteFamilyActivity.class));
      activity.finish();
    }
  }

  @Override public void onFailure(Throwable e, int errorCode, String errorMessage) {
    super.onFailure(e, errorCode, errorMessage);
    activity.showToast(errorMessage);
  }
}
