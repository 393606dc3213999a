/*
 * Handles the practice record list response. It stops the refresh indicator and rebuilds the
 * activity's records list from practiceRecordList. It then calls updateRecordList, whose updater
 * replaces the adapter contents. Failures and data-less responses only stop the indicator and show
 * a toast.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.PracticeRecord;

import java.util.ArrayList;

import org.json.JSONArray;

class PracticeRecordCallback extends ResponseHandler
{
    final PracticeRecordActivity activity;

    PracticeRecordCallback(PracticeRecordActivity activity, Context context, boolean showDialog)
    {
      super(context, showDialog);
      this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse result)
    {
      super.onSuccess(result);
      // The indicator is stopped before any check, on every success callback.
      activity.finishRefresh(this.activity.listWeeklyMine);
      if (result.dataObject != null)
      {
        JSONArray array = result.dataObject.optJSONArray("practiceRecordList");
        // A new list is made on each response, so records always holds just the latest response,
        // never earlier pages.
        this.activity.records = new ArrayList();
        if ((array != null) && (array.length() > 0))
          for (int i = 0; i < array.length(); i++)
          	activity.records.add(new PracticeRecord().fromJson(array.optJSONObject(i)));
        // Called even when the array is missing or empty, so the displayed list is then cleared.
        activity.updateRecordList();
        return;
      }
      // With no data object, records and the list stay as they were and only the no-data message
      // appears.
      this.activity.showToast(this.activity.getResString(R.string.request_no_data));
    }

    @Override
    public void onFailure(Throwable error, int code, String message)
    {
      super.onFailure(error, code, message);
      // Failure also stops the indicator and shows the server message, leaving records unchanged.
      activity.finishRefresh(this.activity.listWeeklyMine);
      this.activity.showToast(message);
    }

}
