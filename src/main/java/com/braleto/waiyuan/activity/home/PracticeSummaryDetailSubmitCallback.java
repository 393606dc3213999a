/*
 * Handles the result of submitting a summary. On success it sets result code 1001 and closes the
 * screen. On failure it shows the server message.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

/**
 * 提交回调
 */
class PracticeSummaryDetailSubmitCallback extends ResponseHandler
{
    final PracticeSummaryDetailActivity activity;

    PracticeSummaryDetailSubmitCallback(PracticeSummaryDetailActivity activity, Context context, boolean showDialog)
    {
      super(context, showDialog);
      this.activity = activity;
    }

    @Override
    public void onFailure(Throwable error, int code, String message)
    {
      super.onFailure(error, code, message);
      this.activity.showToast(message);
    }

    @Override
    public void onSuccess(ApiResponse result)
    {
      super.onSuccess(result);
      if (result.success)
      {
        // 1001 is set before finish so the launching screen can tell that a submission succeeded.
        // An unsuccessful response leaves the screen open with no message.
        this.activity.setResult(1001);
        this.activity.finish();
      }
    }
}
