/*
 * Reload handler that puts the practice plan activity back into its refresh state and then
 * requests the plans again.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import com.braleto.waiyuan.view.OnPromptCancelListener;

/**
 * 重新加载
 */
class PracticePlanReloadListener implements OnPromptCancelListener {
  final PracticePlanActivity activity;

  PracticePlanReloadListener(PracticePlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    activity.startRefresh();
    activity.loadPracticePlans();
  }

}
