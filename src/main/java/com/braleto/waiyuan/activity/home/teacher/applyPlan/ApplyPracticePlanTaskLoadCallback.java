/*
 * Loads the task templates from getTaskList into the activity's taskTemplates and builds the
 * JobListDialog2 picker over them, with the activity as its listener. Failures show the error text
 * as a toast.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Task;
import com.braleto.waiyuan.view.JobListDialog2;

import java.util.ArrayList;

import org.json.JSONArray;

class ApplyPracticePlanTaskLoadCallback extends ResponseHandler {
  final ApplyPracticePlanTaskActivity activity;

  ApplyPracticePlanTaskLoadCallback(ApplyPracticePlanTaskActivity activity, Context context, boolean isShowDialog) {
    super(context, isShowDialog);
    this.activity = activity;
  }

  @Override public void onSuccess(ApiResponse response) {
    super.onSuccess(response);
    if (response.dataObject != null) {
      JSONArray jsonArray = response.dataObject.optJSONArray("getTaskList");
      // When the array is missing or empty, taskTemplates and taskDialog are left unchanged, so
      // any dialog from an earlier load stays in place, or none exists.
      if (jsonArray != null && jsonArray.length() > 0) {
        // A new list replaces earlier templates, so repeated loads do not pile up duplicates.
        activity.taskTemplates = new ArrayList<Task>();
        for (int i = 0; i < jsonArray.length(); i++) {
          activity.taskTemplates.add(new Task().fromJson(jsonArray.optJSONObject(i)));
        }
        // The dialog is built only after parsing finishes, so it gets the full template list.
        activity.taskDialog = new JobListDialog2(activity.context, activity.taskTemplates, activity);
      }
    }
  }

  @Override public void onFailure(Throwable t, int statusCode, String errMessage) {
    super.onFailure(t, statusCode, errMessage);
    activity.showToast(errMessage);
  }
}
