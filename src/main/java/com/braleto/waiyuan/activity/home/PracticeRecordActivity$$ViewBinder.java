/*
 * Links the three view fields of PracticeRecordActivity to its layout by id, and clears them again
 * on unbind.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class PracticeRecordActivity$$ViewBinder<T extends com.braleto.waiyuan.activity.home.PracticeRecordActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the layout lacks the id, so the
    // layout must contain all three views.
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.listWeeklyMine, "field 'listWeeklyMine'");
    target.listWeeklyMine = finder.castView(view, R.id.listWeeklyMine, "field 'listWeeklyMine'");
    view = finder.findRequiredView(source, R.id.tvWeekMinePlan, "field 'tvWeekMinePlan'");
    target.tvWeekMinePlan = finder.castView(view, R.id.tvWeekMinePlan, "field 'tvWeekMinePlan'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the activity drop its view references once it is unbound.
    target.topBar = null;
    target.listWeeklyMine = null;
    target.tvWeekMinePlan = null;
  }
}
