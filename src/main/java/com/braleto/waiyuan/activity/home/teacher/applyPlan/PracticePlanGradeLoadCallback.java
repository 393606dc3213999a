/*
 * Builds the grade filter for the practice plan list. It parses gradeList into Grade entries
 * placed after an all-grades entry with id "0", then creates PracticePlanChooseDialog over them
 * with the activity as listener. Failures show the error text as a toast.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Grade;
import com.braleto.waiyuan.view.PracticePlanChooseDialog;

import java.util.ArrayList;

import org.json.JSONArray;

class PracticePlanGradeLoadCallback extends ResponseHandler {
  final PracticePlanActivity activity;

  PracticePlanGradeLoadCallback(PracticePlanActivity activity, Context context, boolean isShowDialog) {
    super(context, isShowDialog);
    this.activity = activity;
  }

  @Override public void onSuccess(ApiResponse response) {
    super.onSuccess(response);
    if (response.dataObject != null) {
      // gradeList is replaced before the array is checked. A missing or empty array therefore
      // leaves an empty list, while gradeDialog keeps any earlier instance.
      activity.gradeList = new ArrayList<Grade>();
      JSONArray jsonArray = response.dataObject.optJSONArray("gradeList");
      if (jsonArray != null && jsonArray.length() > 0) {
        // With two grades from the server the list holds three: the all entry at index 0 and the
        // server grades at 1 and 2.
        activity.gradeList.add(0, new Grade("0", "全部", false));
        for (int i = 0; i < jsonArray.length(); i++) {
          activity.gradeList.add(new Grade().parseFromJson(jsonArray.optJSONObject(i)));
        }
        activity.gradeDialog = new PracticePlanChooseDialog(activity.context, activity.gradeList, activity);
      }
    }
  }

  @Override public void onFailure(Throwable t, int statusCode, String errMessage) {
    super.onFailure(t, statusCode, errMessage);
    activity.showToast(errMessage);
  }
}
