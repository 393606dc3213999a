/*
 * Binds WeeklyMineFragment's topBar field to its required view by id through ButterKnife's Finder,
 * and unbind clears that field.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.view.TopBar;

public class WeeklyMineFragment$$ViewBinder implements ViewBinder<WeeklyMineFragment> {
  @Override
  public void bind(final Finder finder, final WeeklyMineFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
  }

  @Override
  public void unbind(WeeklyMineFragment target) {
    target.topBar = null;
  }
}
