/*
 * Connects ApplyScoreActivity's layout to the activity. bind looks up each required view by id,
 * casts it into the matching field, and attaches a debounced click handler to the submit button
 * that calls submit. unbind nulls the five view fields. bind must run before the activity reads
 * any of these fields.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braleto.waiyuan.R;

public class ApplyScoreActivity$$ViewBinder implements ButterKnife.ViewBinder<ApplyScoreActivity> {

  @Override public void bind(ButterKnife.Finder finder, final ApplyScoreActivity target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated layout; the description string
    // names the field in that error.
    target.topBar = finder.castView(finder.findRequiredView(source, R.id.topBar, "field 'topBar'"), R.id.topBar, "field 'topBar'");
    target.list = finder.castView(finder.findRequiredView(source, R.id.list, "field 'list'"), R.id.list, "field 'list'");
    target.etApplySumScore = finder.castView(finder.findRequiredView(source, R.id.etApplySumScore, "field 'etApplySumScore'"), R.id.etApplySumScore, "field 'etApplySumScore'");
    target.tvWeekMinePlan = finder.castView(finder.findRequiredView(source, R.id.tvWeekMinePlan, "field 'tvWeekMinePlan'"), R.id.tvWeekMinePlan, "field 'tvWeekMinePlan'");
    target.llApplyScoreLayout = finder.castView(finder.findRequiredView(source, R.id.llApplyScoreLayout, "field 'llApplyScoreLayout'"), R.id.llApplyScoreLayout, "field 'llApplyScoreLayout'");
    // The submit button is held only in the local variable, so unbind has no field to clear for
    // it.
    view = finder.findRequiredView(source, R.id.tvApplyScoreSubmit, "method 'submit'");
    // ButterKnife's debouncing listener drops a click that arrives while a previous one is still
    // being dispatched, so a fast double tap calls submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override public void unbind(ApplyScoreActivity target) {
    target.topBar = null;
    target.list = null;
    target.etApplySumScore = null;
    target.tvWeekMinePlan = null;
    target.llApplyScoreLayout = null;
  }
}
