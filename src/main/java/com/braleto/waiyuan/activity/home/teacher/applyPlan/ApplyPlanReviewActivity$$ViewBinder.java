/*
 * Binds the review screen's views to the activity's fields and attaches click handling to its two
 * action views. bind looks up each view by id in the source, casts it to the target field's type
 * and assigns it. The push and edit views get separate listener objects, each built with this
 * binder and the target activity. unbind clears the same thirteen view fields so the activity
 * stops holding them once the layout is gone.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class ApplyPlanReviewActivity$$ViewBinder implements ViewBinder<ApplyPlanReviewActivity> {
  /**
   * Every lookup uses findRequiredView, so a layout without one of these ids fails here with an
   * exception naming the field or method in the quoted description. It does not leave a null field
   * behind. The assignments follow the same order as the field declarations in the activity.
   */
  @Override public void bind(final Finder finder, final ApplyPlanReviewActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    // castView converts the found View to the declared type of the field, such as TopBar, TextView
    // or LinearLayout. A view of the wrong type in the layout fails at this point, again reported
    // with the description text.
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tvReviewPlanName, "field 'tvReviewPlanName'");
    target.tvReviewPlanName = finder.castView(view, R.id.tvReviewPlanName, "field 'tvReviewPlanName'");
    view = finder.findRequiredView(source, R.id.tvReviewPlanDep, "field 'tvReviewPlanDep'");
    target.tvReviewPlanDep = finder.castView(view, R.id.tvReviewPlanDep, "field 'tvReviewPlanDep'");
    view = finder.findRequiredView(source, R.id.tvReviewPlanGrade, "field 'tvReviewPlanGrade'");
    target.tvReviewPlanGrade = finder.castView(view, R.id.tvReviewPlanGrade, "field 'tvReviewPlanGrade'");
    view = finder.findRequiredView(source, R.id.tvReviewClass, "field 'tvReviewClass'");
    target.tvReviewClass = finder.castView(view, R.id.tvReviewClass, "field 'tvReviewClass'");
    view = finder.findRequiredView(source, R.id.tvReviewPlanTime, "field 'tvReviewPlanTime'");
    target.tvReviewPlanTime = finder.castView(view, R.id.tvReviewPlanTime, "field 'tvReviewPlanTime'");
    view = finder.findRequiredView(source, R.id.tvReviewPlanType, "field 'tvReviewPlanType'");
    target.tvReviewPlanType = finder.castView(view, R.id.tvReviewPlanType, "field 'tvReviewPlanType'");
    view = finder.findRequiredView(source, R.id.tvReviewPlanWork, "field 'tvReviewPlanWork'");
    target.tvReviewPlanWork = finder.castView(view, R.id.tvReviewPlanWork, "field 'tvReviewPlanWork'");
    view = finder.findRequiredView(source, R.id.tvReviewPlanWeekly, "field 'tvReviewPlanWeekly'");
    target.tvReviewPlanWeekly = finder.castView(view, R.id.tvReviewPlanWeekly, "field 'tvReviewPlanWeekly'");
    view = finder.findRequiredView(source, R.id.tvReviewPlanCompany, "field 'tvReviewPlanCompany'");
    target.tvReviewPlanCompany = finder.castView(view, R.id.tvReviewPlanCompany, "field 'tvReviewPlanCompany'");
    view = finder.findRequiredView(source, R.id.tvReviewPlanSummary, "field 'tvReviewPlanSummary'");
    target.tvReviewPlanSummary = finder.castView(view, R.id.tvReviewPlanSummary, "field 'tvReviewPlanSummary'");
    view = finder.findRequiredView(source, R.id.llReviewPlanTask, "field 'llReviewPlanTask'");
    target.llReviewPlanTask = finder.castView(view, R.id.llReviewPlanTask, "field 'llReviewPlanTask'");
    view = finder.findRequiredView(source, R.id.tvReviewPlanContent, "field 'tvReviewPlanContent'");
    target.tvReviewPlanContent = finder.castView(view, R.id.tvReviewPlanContent, "field 'tvReviewPlanContent'");
    // No field is kept for the push and edit views. They are only looked up so that a listener can
    // be attached to each.
    view = finder.findRequiredView(source, R.id.tvReviewPlanPush, "method 'onClick'");
    view.setOnClickListener(
      new ApplyPlanReviewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvReviewPlanEdit, "method 'onClick'");
    view.setOnClickListener(
      new ApplyPlanReviewClickListener2(this, target));
  }

  /**
   * Only the fields assigned in bind are set to null here. The click listeners stay attached to
   * their views.
   */
  @Override public void unbind(ApplyPlanReviewActivity target) {
    target.topBar = null;
    target.tvReviewPlanName = null;
    target.tvReviewPlanDep = null;
    target.tvReviewPlanGrade = null;
    target.tvReviewClass = null;
    target.tvReviewPlanTime = null;
    target.tvReviewPlanType = null;
    target.tvReviewPlanWork = null;
    target.tvReviewPlanWeekly = null;
    target.tvReviewPlanCompany = null;
    target.tvReviewPlanSummary = null;
    target.llReviewPlanTask = null;
    target.tvReviewPlanContent = null;
  }
}
