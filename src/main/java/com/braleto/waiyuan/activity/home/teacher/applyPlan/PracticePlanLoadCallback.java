/*
 * Handles one page of school practice plans. Success and failure both end the list's refresh
 * state. On success with data, it parses schoolPracticePlanList into a new practiceList and asks
 * the activity to redraw; on failure, it shows the error text.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.PlanInfo;

import java.util.ArrayList;

import org.json.JSONArray;

class PracticePlanLoadCallback extends ResponseHandler {
  final PracticePlanActivity activity;

  PracticePlanLoadCallback(PracticePlanActivity activity, Context context, boolean isDialog) {
    super(context, isDialog);
    this.activity = activity;
  }

  @Override public void onSuccess(ApiResponse response) {
    super.onSuccess(response);
    // The refresh state ends before the data-object check, so it also ends for replies that carry
    // no data.
    activity.finishRefresh(activity.list);
    if (response.dataObject != null) {
      // practiceList is rebuilt for each reply, so it holds only this reply's plans.
      activity.practiceList = new ArrayList<PlanInfo>();
      JSONArray jsonArray = response.dataObject.optJSONArray("schoolPracticePlanList");
      if (jsonArray != null && jsonArray.length() > 0) {
        for (int i = 0; i < jsonArray.length(); i++) {
          activity.practiceList.add(new PlanInfo().fromJson(jsonArray.optJSONObject(i)));
        }
      } else {
        // An empty page sets noMoreData only when isRefreshing is false. That flag stops
        // PracticePlanRefreshListener from asking for further pages.
        if (!activity.isRefreshing) {
          activity.noMoreData = true;
        }
      }
      // The redraw runs even for an empty page, so the view reflects every reply that carries
      // data.
      activity.refreshList();
    }
  }

  @Override public void onFailure(Throwable t, int statusCode, String errMessage) {
    super.onFailure(t, statusCode, errMessage);
    activity.finishRefresh(activity.list);
    activity.showToast(errMessage);
  }
}
