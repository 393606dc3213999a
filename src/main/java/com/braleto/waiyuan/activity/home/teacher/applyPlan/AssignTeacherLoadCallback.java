/*
 * Fills the assign-teacher screen from the server reply. It stores the department name and id,
 * shows the name in tvAssignTeacherDep, then parses classList into ClassInfo entries and asks the
 * activity to show them. Failures show the error text as a toast.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.ClassInfo;

import java.util.ArrayList;

import org.json.JSONArray;

class AssignTeacherLoadCallback extends ResponseHandler {
  final AssignTeacherActivity activity;

  AssignTeacherLoadCallback(AssignTeacherActivity activity, Context context, boolean isShowDialog) {
    super(context, isShowDialog);
    this.activity = activity;
  }

  @Override public void onSuccess(ApiResponse response) {
    super.onSuccess(response);
    if (response.dataObject != null) {
      // Field and key names are crossed: depId receives the depName value and classId receives the
      // depId value. The class-row listener sends classId as its depId extra.
      activity.depId = response.dataObject.optString("depName");
      activity.classId = response.dataObject.optString("depId");
      activity.tvAssignTeacherDep.setText(activity.depId);
      JSONArray jsonArray = response.dataObject.optJSONArray("classList");
      // With a missing or empty classList, the department label is still updated, but classList
      // and the shown rows keep their earlier state.
      if (jsonArray != null && jsonArray.length() > 0) {
        activity.classList = new ArrayList<ClassInfo>();
        for (int i = 0; i < jsonArray.length(); i++) {
          activity.classList.add(new ClassInfo().parseFromJson(jsonArray.optJSONObject(i)));
        }
        activity.showClassList();
      }
    }
  }

  @Override public void onFailure(Throwable t, int statusCode, String errMessage) {
    super.onFailure(t, statusCode, errMessage);
    activity.showToast(errMessage);
  }
}
