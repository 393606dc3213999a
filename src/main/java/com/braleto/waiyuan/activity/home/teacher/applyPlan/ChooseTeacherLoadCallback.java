/*
 * Parses teachers from teacherSelectList into a new TeacherInfo list on the choose-teacher
 * activity and redraws it. Failures show the error text as a toast.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.TeacherInfo;

import java.util.ArrayList;

import org.json.JSONArray;

class ChooseTeacherLoadCallback extends ResponseHandler {
  final ChooseTeacherActivity activity;

  ChooseTeacherLoadCallback(ChooseTeacherActivity activity, Context context, boolean isShowDialog) {
    super(context, isShowDialog);
    this.activity = activity;
  }

  /**
   * An absent teacherSelectList leaves teachers and the shown list untouched; an empty one shows an
   * empty list.
   */
  @Override public void onSuccess(ApiResponse response) {
    super.onSuccess(response);
    if (response.dataObject != null) {
      JSONArray jsonArray = response.dataObject.optJSONArray("teacherSelectList");
      if (jsonArray != null) {
        // A new list is built for every reply, so results replace earlier teachers rather than
        // adding to them.
        activity.teachers = new ArrayList<TeacherInfo>();
        for (int i = 0; i < jsonArray.length(); i++){
          activity.teachers.add(new TeacherInfo().parseJson(jsonArray.optJSONObject(i)));
        }
        activity.refreshTeacherList();
      }
    }
  }

  @Override public void onFailure(Throwable t, int statusCode, String errMessage) {
    super.onFailure(t, statusCode, errMessage);
    activity.showToast(errMessage);
  }
}
