/*
 * Parses the selectable students from studentSelectList into a new StudentInfo list on the
 * choose-student activity and redraws it. Failures show the error text as a toast.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.StudentInfo;

import java.util.ArrayList;

import org.json.JSONArray;

class ChooseStudentLoadCallback extends ResponseHandler {
  final ChooseStudentActivity activity;

  ChooseStudentLoadCallback(ChooseStudentActivity activity, Context context, boolean isShowDialog) {
    super(context, isShowDialog);
    this.activity = activity;
  }

  @Override public void onSuccess(ApiResponse response) {
    super.onSuccess(response);
    if (response.dataObject != null) {
      JSONArray jsonArray = response.dataObject.optJSONArray("studentSelectList");
      // Only a non-empty array replaces students, so a missing or empty one leaves the previous
      // list and rows on screen.
      if (jsonArray != null && jsonArray.length() > 0) {
        activity.students = new ArrayList<StudentInfo>();
        for (int i = 0; i < jsonArray.length(); i++) {
          activity.students.add(new StudentInfo().parseJson(jsonArray.optJSONObject(i)));
        }
        activity.refreshStudentList();
      }
    }
  }

  @Override public void onFailure(Throwable t, int statusCode, String errMessage) {
    super.onFailure(t, statusCode, errMessage);
    activity.showToast(errMessage);
  }
}
