/*
 * Response handler for the weekly write request. On success it lets the base class dismiss the
 * loading dialog, then sets result code 2001 and closes the activity. On failure it runs the base
 * handling and shows the message as a toast.
 */
package com.braleto.waiyuan.activity.weekly;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class WriteResponseHandler extends ResponseHandler {

    final WeeklyWriteActivity activity;

    WriteResponseHandler(WeeklyWriteActivity weeklyWriteActivity, Context context,
                         boolean b) {
        super(context, b);
        this.activity = weeklyWriteActivity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        activity.setResult(2001);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable arg0, int errorNo, String strMsg) {
        super.onFailure(arg0, errorNo, strMsg);
        activity.showToast(strMsg);
    }
}
