/*
 * Builds the department filter for choosing a teacher. It parses getAllDepList into Department
 * entries placed after an all-departments entry with id "0", then creates TeacherChooseDialog over
 * them with the activity as listener. Failures show the error text as a toast.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Department;
import com.braleto.waiyuan.view.TeacherChooseDialog;

import java.util.ArrayList;

import org.json.JSONArray;

class ChooseTeacherDepartmentLoadCallback extends ResponseHandler {
  final ChooseTeacherActivity activity;

  ChooseTeacherDepartmentLoadCallback(ChooseTeacherActivity activity, Context context, boolean isShowDialog) {
    super(context, isShowDialog);
    this.activity = activity;
  }

  @Override public void onSuccess(ApiResponse response) {
    super.onSuccess(response);
    if (response.dataObject != null) {
      // departments is replaced before the array is checked. A missing or empty array therefore
      // leaves an empty list, while depDialog keeps any earlier instance.
      activity.departments = new ArrayList<Department>();
      JSONArray jsonArray = response.dataObject.optJSONArray("getAllDepList");
      if (jsonArray != null && jsonArray.length() > 0) {
        // The combined entry goes in at index 0 first, so three departments from the server give a
        // list of four, with the server's first at index 1.
        activity.departments.add(0, new Department("0", "所有院系", false));
        for (int i = 0; i < jsonArray.length(); i++) {
          activity.departments.add(new Department().parseFromJson(jsonArray.optJSONObject(i)));
        }
        activity.depDialog = new TeacherChooseDialog(activity.context, activity.departments, activity);
      }
    }
  }

  @Override public void onFailure(Throwable t, int statusCode, String errMessage) {
    super.onFailure(t, statusCode, errMessage);
    activity.showToast(errMessage);
  }
}
