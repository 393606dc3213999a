/*
 * Links the title bar and refreshable list of PracticeSummaryActivity to their ids, and releases
 * both on unbind.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class PracticeSummaryActivity$$ViewBinder<T extends com.braleto.waiyuan.activity.home.PracticeSummaryActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks either id, findRequiredView fails and names the field in its message.
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  @Override
  public void unbind(T target) {
    target.topBar = null;
    target.list = null;
  }
}
