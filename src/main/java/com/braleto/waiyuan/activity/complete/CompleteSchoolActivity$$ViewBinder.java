/*
 * Connects CompleteSchoolActivity's topBar, tvNext and listPersonInfo fields to views by id, and
 * sets them back to null on unbind. tvNext also gets a DebouncingOnClickListener that calls
 * submit(), which ignores clicks arriving in quick succession. The description for that lookup
 * names both the field and the method, so a missing view reports both.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.braleto.waiyuan.R;

public class CompleteSchoolActivity$$ViewBinder implements ViewBinder<CompleteSchoolActivity> {
  @Override public void bind(Finder finder, final CompleteSchoolActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'submit'");
    target.tvNext = finder.castView(view, R.id.tvNext, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit();
      }
    });
    view = finder.findRequiredView(source, R.id.list, "field 'listPersonInfo'");
    target.listPersonInfo = finder.castView(view, R.id.list, "field 'listPersonInfo'");
  }

  @Override public void unbind(CompleteSchoolActivity target) {
    target.topBar = null;
    target.tvNext = null;
    target.listPersonInfo = null;
  }
}
