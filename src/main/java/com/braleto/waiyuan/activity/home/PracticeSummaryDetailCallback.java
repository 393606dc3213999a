/*
 * Handles the summary detail response on the summary list screen. It parses the data into a
 * SummaryDetail and opens the editor or the detail screen, depending on canEdit. Both screens get
 * the detail and type "2", and both start for a result. Failures only show the server message.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Context;
import android.content.Intent;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.SummaryDetail;

class PracticeSummaryDetailCallback extends ResponseHandler
{
    final PracticeSummaryActivity activity;

    PracticeSummaryDetailCallback(PracticeSummaryActivity activity, Context context, boolean showDialog)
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
      // An unsuccessful response or one without data opens nothing.
      if ((result.success) && (result.dataObject != null))
      {
        SummaryDetail detail = new SummaryDetail().fromJson(result.dataObject);
        Intent intent = new Intent();
        // canEdit exactly "1" opens SummaryWriteEnpActivity. Any other value opens
        // PracticeSummaryDetailActivity.
        if (detail.canEdit.equals("1"))
          intent.setClass(this.activity.context, SummaryWriteEnpActivity.class);
        else
          intent.setClass(this.activity.context, PracticeSummaryDetailActivity.class);
        intent.putExtra("SUMMARY_DETAIL", detail);
        intent.putExtra("type", "2");
        // Request code 100 matches the code used when a new summary is written, so one result path
        // handles both.
        this.activity.startActivityForResult(intent, 100);
      }
    }

}
