/*
 * Opens the task editor for one existing task row and records the tapped task on the activity
 * before launching.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.model.Task;

/**
 * 任务列表单项点击
 */
class ApplyPracticePlanTaskItemClickListener implements View.OnClickListener {

  final ApplyPracticePlanTaskActivity activity;

  final Task task;

  ApplyPracticePlanTaskItemClickListener(ApplyPracticePlanTaskActivity activity, Task task) {
    this.activity = activity;
    this.task = task;
  }

  @Override
  public void onClick(View v) {
    // editedTask is set before the editor starts, so the activity still holds the tapped task when
    // the result arrives.
    activity.editedTask = task;
    Intent intent = new Intent(activity.context, EditPlanTaskActivity.class);
    intent.putExtra("TASK", task);
    // TASK_ADD is always false here because this listener is attached to an existing row.
    intent.putExtra("TASK_ADD", false);
    // Request code 1000 identifies this editor launch in the activity's onActivityResult.
    activity.startActivityForResult(intent, 1000);
  }

}
