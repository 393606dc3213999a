/*
 * Opens student selection for one class row. It passes the activity's plan id, the tapped class's
 * id, and the activity's classId under the depId key.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.model.ClassInfo;

/**
 * 班级列表项点击
 */
class AssignTeacherClassClickListener implements View.OnClickListener {

  final AssignTeacherActivity activity;

  final ClassInfo classInfo;

  AssignTeacherClassClickListener(AssignTeacherActivity activity, ClassInfo classInfo) {
    this.activity = activity;
    this.classInfo = classInfo;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity.context, ChooseStudentActivity.class);
    intent.putExtra("KEY_PLAN_ID", activity.planId);
    intent.putExtra("classId", classInfo.classId);
    // The activity's classId field holds the value the load callback read from the depId key, so
    // this extra carries a department id.
    intent.putExtra("depId", activity.classId);
    // Request code 1000 marks this launch for the activity's result handling.
    activity.startActivityForResult(intent, 1000);
  }

}
