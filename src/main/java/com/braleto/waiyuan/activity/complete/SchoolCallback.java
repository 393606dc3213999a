/*
 * On a successful reply, stores "1" under the KEY_BINDDING and KEY_REG_CHECK_STATUS preferences,
 * shows a toast, sets result code 3000 and finishes. On failure, it shows the server's error
 * message as a toast. A reply that reaches onSuccess without success leaves the screen open.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.util.PrefUtils;

class SchoolCallback extends ResponseHandler {
  final CompleteSchoolActivity activity;

  SchoolCallback(CompleteSchoolActivity activity, Context context, boolean isShowLoadingDialog) {
    super(context, isShowLoadingDialog);
    this.activity = activity;
  }

  @Override public void onSuccess(ApiResponse response) {
    super.onSuccess(response);
    if (response.success) {
      PrefUtils.save(activity.context, "KEY_BINDDING", "1");
      PrefUtils.save(activity.context, "KEY_REG_CHECK_STATUS", "1");
      activity.showToast("绑定成功");
      activity.setResult(3000);
      activity.finish();
    }
  }

  @Override public void onFailure(Throwable e, int errorCode, String errorMessage) {
    super.onFailure(e, errorCode, errorMessage);
    activity.showToast(errorMessage);
  }
}
