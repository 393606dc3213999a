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

    PracticeSummaryDetailSubmitCallback(PracticeSummaryDetailActivity paramPracticeSummaryDetailActivity, Context paramContext, boolean paramBoolean)
    {
      super(paramContext, paramBoolean);
      this.activity = paramPracticeSummaryDetailActivity;
    }

    @Override
    public void onFailure(Throwable paramThrowable, int paramInt, String paramString)
    {
      super.onFailure(paramThrowable, paramInt, paramString);
      this.activity.showToast(paramString);
    }

    @Override
    public void onSuccess(ApiResponse result)
    {
      super.onSuccess(result);
      if (result.success)
      {
        // Result 1001 tells the caller that the submit succeeded. Failures show a toast and keep
        // the screen open.
        this.activity.setResult(1001);
        this.activity.finish();
      }
    }
}
