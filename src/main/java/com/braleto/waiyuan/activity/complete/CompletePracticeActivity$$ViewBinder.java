/*
 * Connects CompletePracticeActivity's topBar, tvNext and listPersonInfo fields to the views with
 * ids topBar, tvNext and list, and sets them back to null on unbind. Each lookup is required, so a
 * layout without one of these ids fails at bind time instead of leaving a field null. No click
 * listener is attached here.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class CompletePracticeActivity$$ViewBinder implements ViewBinder<CompletePracticeActivity> {
  @Override public void bind(Finder finder, final CompletePracticeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tvNext, "field 'tvNext'");
    target.tvNext = finder.castView(view, R.id.tvNext, "field 'tvNext'");
    view = finder.findRequiredView(source, R.id.list, "field 'listPersonInfo'");
    target.listPersonInfo = finder.castView(view, R.id.list, "field 'listPersonInfo'");
  }

  @Override public void unbind(CompletePracticeActivity target) {
    target.topBar = null;
    target.tvNext = null;
    target.listPersonInfo = null;
  }
}
