/*
 * Wires the score form's views into an ApplyPracticePlanScoreActivity. bind looks up each required
 * view in source through the Finder and casts it into the matching target field. The four check
 * icons and the next button each get a debouncing click listener that forwards to target.onClick,
 * which then dispatches on the view id. unbind clears the same fields afterwards.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.braleto.waiyuan.R;

public class ApplyPracticePlanScoreActivity$$ViewBinder implements ViewBinder<ApplyPracticePlanScoreActivity> {
  @Override
  public void bind(final Finder finder, final ApplyPracticePlanScoreActivity target, Object source) {
    // findRequiredView fails instead of returning null when the id is absent from the layout, and
    // the quoted description names the field or method in that failure message.
    target.topBar = finder.castView((View) finder.findRequiredView(source, R.id.topBar, "field 'topBar'"), R.id.topBar, "field 'topBar'");
    View view;
    // One lookup serves both the field and the listener, so the stored view is the one that gets
    // clicked. The local view variable is reused for each clickable view below.
    view = finder.findRequiredView(source, R.id.ivScoreFormCheckWork, "field 'ivScoreFormCheckWork' and method 'onClick'");
    target.ivScoreFormCheckWork = finder.castView(view, R.id.ivScoreFormCheckWork, "field 'ivScoreFormCheckWork'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
    target.etScoreFormWorkPercent = finder.castView((View) finder.findRequiredView(source, R.id.etScoreFormWorkPercent, "field 'etScoreFormWorkPercent'"), R.id.etScoreFormWorkPercent, "field 'etScoreFormWorkPercent'");
    view = finder.findRequiredView(source, R.id.ivScoreFormCheckWeekly, "field 'ivScoreFormCheckWeekly' and method 'onClick'");
    target.ivScoreFormCheckWeekly = finder.castView(view, R.id.ivScoreFormCheckWeekly, "field 'ivScoreFormCheckWeekly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
    target.etScoreFormWeeklyPercent = finder.castView((View) finder.findRequiredView(source, R.id.etScoreFormWeeklyPercent, "field 'etScoreFormWeeklyPercent'"), R.id.etScoreFormWeeklyPercent, "field 'etScoreFormWeeklyPercent'");
    view = finder.findRequiredView(source, R.id.ivScoreFormCheckApp, "field 'ivScoreFormCheckApp' and method 'onClick'");
    target.ivScoreFormCheckApp = finder.castView(view, R.id.ivScoreFormCheckApp, "field 'ivScoreFormCheckApp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
    target.etScoreFormAppPercent = finder.castView((View) finder.findRequiredView(source, R.id.etScoreFormAppPercent, "field 'etScoreFormAppPercent'"), R.id.etScoreFormAppPercent, "field 'etScoreFormAppPercent'");
    view = finder.findRequiredView(source, R.id.ivScoreFormCheckSum, "field 'ivScoreFormCheckSum' and method 'onClick'");
    target.ivScoreFormCheckSum = finder.castView(view, R.id.ivScoreFormCheckSum, "field 'ivScoreFormCheckSum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
    target.etScoreFormSumPercent = finder.castView((View) finder.findRequiredView(source, R.id.etScoreFormSumPercent, "field 'etScoreFormSumPercent'"), R.id.etScoreFormSumPercent, "field 'etScoreFormSumPercent'");
    target.tvScoreFormSum = finder.castView((View) finder.findRequiredView(source, R.id.tvScoreFormSum, "field 'tvScoreFormSum'"), R.id.tvScoreFormSum, "field 'tvScoreFormSum'");
    // The next button is bound only for clicks and has no target field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.tvPlanScoreNext, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the ten bound fields are set to null; the click listeners stay attached to their views.
   */
  @Override
  public void unbind(ApplyPracticePlanScoreActivity target) {
    target.topBar = null;
    target.ivScoreFormCheckWork = null;
    target.etScoreFormWorkPercent = null;
    target.ivScoreFormCheckWeekly = null;
    target.etScoreFormWeeklyPercent = null;
    target.ivScoreFormCheckApp = null;
    target.etScoreFormAppPercent = null;
    target.ivScoreFormCheckSum = null;
    target.etScoreFormSumPercent = null;
    target.tvScoreFormSum = null;
  }
}
