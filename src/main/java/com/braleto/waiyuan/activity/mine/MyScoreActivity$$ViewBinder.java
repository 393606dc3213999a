/*
 * Wires the four bound fields of MyScoreActivity (topBar, list, tvMyScoreAll, tvWeekMinePlan) to
 * views found in the given source. bind looks each id up with findRequiredView, which fails when
 * the view is absent, then casts it to the field's declared type. unbind nulls the same four
 * fields so the activity no longer holds those views.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.braleto.waiyuan.R;

public class MyScoreActivity$$ViewBinder implements ButterKnife.ViewBinder<MyScoreActivity> {
  @Override public void bind(final Finder finder, final MyScoreActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.tvMyScoreAll, "field 'tvMyScoreAll'");
    target.tvMyScoreAll = finder.castView(view, R.id.tvMyScoreAll, "field 'tvMyScoreAll'");
    view = finder.findRequiredView(source, R.id.tvWeekMinePlan, "field 'tvWeekMinePlan'");
    target.tvWeekMinePlan = finder.castView(view, R.id.tvWeekMinePlan, "field 'tvWeekMinePlan'");
  }

  @Override public void unbind(MyScoreActivity target) {
    target.topBar = null;
    target.list = null;
    target.tvMyScoreAll = null;
    target.tvWeekMinePlan = null;
  }
}
