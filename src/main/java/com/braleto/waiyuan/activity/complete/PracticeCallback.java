/*
 * On a successful reply with a data object, parses the returned user profile and saves it through
 * the activity. It then opens MainActivity with that profile as the userInfo extra and finishes
 * this screen. Any other reply gets only the base handler's processing and leaves the screen open.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Context;
import android.content.Intent;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.fragment.MainActivity;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.UserInfo;

class PracticeCallback extends ResponseHandler {
  final CompletePracticeActivity activity;

  PracticeCallback(CompletePracticeActivity activity, Context context, boolean show) {
    super(context, show);
    this.activity = activity;
  }

  @Override public void onSuccess(ApiResponse response) {
    super.onSuccess(response);
    if (response.success && response.dataObject != null) {
      UserInfo userInfo = new UserInfo().parseJson(response.dataObject);
      activity.saveUserInfo(userInfo);
      Intent intent = new Intent(activity.context, MainActivity.class);
      intent.putExtra("userInfo", userInfo);
      activity.startActivity(intent);
      activity.finish();
    }
  }
}
