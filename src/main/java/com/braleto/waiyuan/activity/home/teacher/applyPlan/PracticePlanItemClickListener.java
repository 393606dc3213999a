/*
 * Opens the details of a tapped practice plan in the teacher web view. It passes a title, the plan
 * id as a query fragment, and web view type 5.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.activity.common.WebViewTeacherActivity;
import com.braleto.waiyuan.model.PlanInfo;

/**
 * 单个计划项点击
 */
class PracticePlanItemClickListener implements AdapterView.OnItemClickListener {

  final PracticePlanActivity activity;

  PracticePlanItemClickListener(PracticePlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(activity.context, WebViewTeacherActivity.class);
    intent.putExtra("title", "实习计划详情");
    // The row position is reduced by one before indexing the adapter's items, so row 1 opens item
    // 0. The id is appended after the text &planId=.
    intent.putExtra("params", "&planId=" + ((PlanInfo) activity.adapter.getItems().get(position - 1)).planId);
    intent.putExtra("webViewType", 5);
    // Request code 100 marks this launch for the activity's result handling.
    activity.startActivityForResult(intent, 100);
  }

}
