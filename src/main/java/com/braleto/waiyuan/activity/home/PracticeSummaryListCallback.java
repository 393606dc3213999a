/*
 * Handles the practice plan list response for the summary screen. It ends the pull-to-refresh
 * state on success and failure, and parses practicePlanList into SummaryCheck rows for updateList.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.SummaryCheck;

import java.util.ArrayList;

import org.json.JSONArray;

class PracticeSummaryListCallback extends ResponseHandler
{
    final PracticeSummaryActivity activity;

    PracticeSummaryListCallback(PracticeSummaryActivity activity, Context context, boolean showDialog)
    {
      super(context, showDialog);
      this.activity = activity;
    }

    @Override
    public void onFailure(Throwable error, int code, String message)
    {
      super.onFailure(error, code, message);
      // Without this the list would stay in its refreshing state after an error.
      this.activity.list.onRefreshComplete();
      this.activity.showToast(message);
    }

    @Override
    public void onSuccess(ApiResponse result)
    {
      super.onSuccess(result);
      this.activity.list.onRefreshComplete();
      if ((result.success) && (result.dataObject != null))
      {
        JSONArray array = result.dataObject.optJSONArray("practicePlanList");
        // A missing or empty array skips updateList, so the rows already shown stay unchanged.
        if ((array != null) && (array.length() > 0))
        {
          ArrayList list = new ArrayList();
          for (int i = 0; i < array.length(); i++)
            list.add(new SummaryCheck().fromJson(array.optJSONObject(i)));
          this.activity.updateList(list);
        }
      }
    }
}
