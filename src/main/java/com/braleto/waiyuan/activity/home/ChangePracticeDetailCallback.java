/*
 * Loads the existing practice record into ChangePracticeActivity. On a successful reply that
 * carries a data object it copies the start and end times, province, city and address into the
 * activity's fields, then calls initDateViews, which needs those fields already set; on failure it
 * only toasts the message.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class ChangePracticeDetailCallback extends ResponseHandler {
    final ChangePracticeActivity activity;

    ChangePracticeDetailCallback(ChangePracticeActivity changePracticeActivity, Context context, boolean showLoadingHint) {
        super(context, showLoadingHint);
        this.activity = changePracticeActivity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        if (response.success && response.dataObject != null) {
            // optLong returns 0 when the key is missing or not numeric, so an absent date arrives
            // here as 0.
            this.activity.startTime = response.dataObject.optLong("startDate");
            // The earliest allowed end time starts equal to the loaded start time; picking a new
            // start date later overwrites it.
            this.activity.minEndTime = this.activity.startTime;
            this.activity.endTime = response.dataObject.optLong("endDate");
            this.activity.province = response.dataObject.optString("province");
            this.activity.city = response.dataObject.optString("city");
            this.activity.addressDetail = response.dataObject.optString("address");
            this.activity.initDateViews();
        }
    }

    @Override
    public void onFailure(Throwable error, int code, String message) {
        super.onFailure(error, code, message);
        this.activity.showToast(message);
    }
}
