/*
 * After a successful family-info submission, opens MainActivity with the activity's current
 * profile as the userInfo extra and finishes this screen. An unsuccessful reply gets only the base
 * handler's processing and leaves the screen open.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Context;
import android.content.Intent;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.fragment.MainActivity;
import com.braleto.waiyuan.model.ApiResponse;

class CompleteFamilySubmitCallback extends ResponseHandler {
  final CompleteFamilyActivity activity;

  CompleteFamilySubmitCallback(CompleteFamilyActivity activity, Context context, boolean show) {
    super(context, show);
    this.activity = activity;
  }

  @Override public void onSuccess(ApiResponse response) {
    super.onSuccess(response);
    if (response.success) {
      Intent intent = new Intent(activity.context, MainActivity.class);
      intent.putExtra("userInfo", activity.profile);
      activity.startActivity(intent);
      activity.finish();
    }
  }
}
