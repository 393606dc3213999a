/*
 * Handles the server reply to submitting a reviewed plan. On success with a data object it shows a
 * publish toast, sets result code 2003 for the caller and closes the screen; on failure it shows
 * the server's error text as a toast.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class ApplyPlanReviewSubmitCallback extends ResponseHandler {
  final ApplyPlanReviewActivity activity;

  ApplyPlanReviewSubmitCallback(ApplyPlanReviewActivity activity, Context context, boolean isShowDialog) {
    super(context, isShowDialog);
    this.activity = activity;
  }

  @Override public void onSuccess(ApiResponse response) {
    super.onSuccess(response);
    // A success reply with no data object leaves the screen open, with no toast and no result set.
    if (response.dataObject != null) {
      activity.showToast("发布成功");
      // The result has to be set before finish so the launching activity receives 2003 in
      // onActivityResult.
      activity.setResult(2003);
      activity.finish();
    }
  }

  @Override public void onFailure(Throwable t, int statusCode, String errMessage) {
    super.onFailure(t, statusCode, errMessage);
    activity.showToast(errMessage);
  }
}
