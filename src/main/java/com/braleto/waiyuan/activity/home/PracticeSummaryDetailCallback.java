package com.braleto.waiyuan.activity.home;

import android.content.Context;
import android.content.Intent;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.SummaryDetail;

class PracticeSummaryDetailCallback extends ResponseHandler
{
    final PracticeSummaryActivity activity;

    PracticeSummaryDetailCallback(PracticeSummaryActivity paramPracticeSummaryActivity, Context paramContext, boolean paramBoolean)
    {
      super(paramContext, paramBoolean);
      this.activity = paramPracticeSummaryActivity;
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
      if ((result.success) && (result.dataObject != null))
      {
        // canEdit is compared with "1" by calling equals on the field, so the parsed detail must
        // have a non-null canEdit.
        SummaryDetail localSummaryDetail = new SummaryDetail().fromJson(result.dataObject);
        Intent localIntent = new Intent();
        // Editable summaries open the writing screen; all others open read-only.
        if (localSummaryDetail.canEdit.equals("1"))
          localIntent.setClass(this.activity.context, SummaryWriteEnpActivity.class);
        else
          localIntent.setClass(this.activity.context, PracticeSummaryDetailActivity.class);
        localIntent.putExtra("SUMMARY_DETAIL", localSummaryDetail);
        localIntent.putExtra("type", "2");
        // Both targets return under request code 100, the same code the item listener uses.
        this.activity.startActivityForResult(localIntent, 100);
      }
    }

}
