/*
 * Appends the tasks already chosen for a plan, read from getChooseTaskList, to the activity's
 * taskList and redraws the list. Failures show the error text as a toast.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Task;

import org.json.JSONArray;

class ApplyPracticePlanTaskChooseCallback extends ResponseHandler {
  final ApplyPracticePlanTaskActivity activity;

  ApplyPracticePlanTaskChooseCallback(ApplyPracticePlanTaskActivity activity, Context context, boolean isShowDialog) {
    super(context, isShowDialog);
    this.activity = activity;
  }

  @Override public void onSuccess(ApiResponse response) {
    super.onSuccess(response);
    if (response.dataObject != null) {
      JSONArray jsonArray = response.dataObject.optJSONArray("getChooseTaskList");
      // A missing or empty array adds nothing. Entries already in taskList are kept because tasks
      // are appended, not replaced.
      if (jsonArray != null && jsonArray.length() > 0) {
        for (int i = 0; i < jsonArray.length(); i++) {
          Task task = new Task().fromJson(jsonArray.optJSONObject(i));
          activity.taskList.add(task);
          // The redraw runs once for each added task, so a reply with three tasks causes three
          // refreshes.
          activity.refreshTaskList();
        }
      }
    }
  }

  @Override public void onFailure(Throwable t, int statusCode, String errMessage) {
    super.onFailure(t, statusCode, errMessage);
    activity.showToast(errMessage);
  }
}
