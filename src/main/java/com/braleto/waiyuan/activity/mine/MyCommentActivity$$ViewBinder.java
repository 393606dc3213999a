/*
 * Binds MyCommentActivity's six view fields by id from the given source and hooks the two tab
 * labels' clicks to commpanyToMe and meToCommpany; unbind clears the same fields. Each lookup is
 * required, and its description string names the field, plus the method where one is wired, for
 * the error raised when the view is absent.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class MyCommentActivity$$ViewBinder implements ViewBinder<MyCommentActivity> {
  @Override
  public void bind(Finder finder, final MyCommentActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tvTopTabActiveAll, "field 'tvTopTabActiveAll' and method 'commpanyToMe'");
    target.tvTopTabActiveAll = finder.castView(view, R.id.tvTopTabActiveAll, "field 'tvTopTabActiveAll'");
    // A tap on the first tab label calls commpanyToMe, which selects tab 0; the second label below
    // does the same for meToCommpany and tab 1.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          target.commpanyToMe();
        }
      });
    view = finder.findRequiredView(source, R.id.tvTopTabActiveAllDriver, "field 'tvTopTabActiveAllDriver'");
    target.tvTopTabActiveAllDriver = finder.castView(view, R.id.tvTopTabActiveAllDriver, "field 'tvTopTabActiveAllDriver'");
    view = finder.findRequiredView(source, R.id.tvTopTabMyQuestion, "field 'tvTopTabMyQuestion' and method 'meToCommpany'");
    target.tvTopTabMyQuestion = finder.castView(view, R.id.tvTopTabMyQuestion, "field 'tvTopTabMyQuestion'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          target.meToCommpany();
        }
      });
    view = finder.findRequiredView(source, R.id.tvTopTabMyQuestionDriver, "field 'tvTopTabMyQuestionDriver'");
    target.tvTopTabMyQuestionDriver = finder.castView(view, R.id.tvTopTabMyQuestionDriver, "field 'tvTopTabMyQuestionDriver'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  @Override
  public void unbind(MyCommentActivity target) {
    // Only the field references are dropped; the click listeners set in bind stay on their views.
    target.topBar = null;
    target.tvTopTabActiveAll = null;
    target.tvTopTabActiveAllDriver = null;
    target.tvTopTabMyQuestion = null;
    target.tvTopTabMyQuestionDriver = null;
    target.list = null;
  }
}
