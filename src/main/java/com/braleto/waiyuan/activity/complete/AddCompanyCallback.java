/*
 * Handles the server reply to an add-company request. On a successful reply with a data object, it
 * builds an Enterprise from the returned id and name, returns it under the "companyType" extra
 * with result code 101, and closes the activity. On failure, it shows the error message as a
 * toast.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Context;
import android.content.Intent;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Enterprise;

class AddCompanyCallback extends ResponseHandler {
  final AddCompanyActivity activity;

  AddCompanyCallback(AddCompanyActivity activity, Context context, boolean show) {
    super(context, show);
    this.activity = activity;
  }

  @Override public void onSuccess(ApiResponse response) {
    super.onSuccess(response);
    // A successful reply without a data object leaves the activity open and returns nothing.
    if (response.success && response.dataObject != null) {
      String companyId = response.dataObject.optString("enterpriseId");
      String companyName = response.dataObject.optString("enterpriseName");
      Enterprise e = new Enterprise(companyId, companyName);
      Intent data = new Intent();
      data.putExtra("companyType", e);
      activity.setResult(101, data);
      activity.finish();
    }
  }

  @Override public void onFailure(Throwable e, int errorCode, String errorMessage) {
    super.onFailure(e, errorCode, errorMessage);
    activity.showToast(errorMessage);
  }
}
