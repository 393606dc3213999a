/*
 * On a load reply, parses the data object into a new UserInfo and stores it in the activity's
 * profile field. It then calls loadItems, so the form is built from that profile.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.UserInfo;

class CompleteFamilyLoadCallback extends ResponseHandler {
  final CompleteFamilyActivity activity;

  CompleteFamilyLoadCallback(CompleteFamilyActivity activity, Context context, boolean show) {
    super(context, show);
    this.activity = activity;
  }

  @Override public void onSuccess(ApiResponse response) {
    super.onSuccess(response);
    activity.profile = new UserInfo().parseJson(response.dataObject);
    activity.loadItems();
  }
}
