/*
 * Binds a CompletePersonActivity to its layout. The top bar and the list are stored in its fields,
 * and the next button receives a click listener built from this binder and the target.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class CompletePersonActivity$$ViewBinder implements ViewBinder<CompletePersonActivity> {
  @Override
  public void bind(Finder finder, final CompletePersonActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.list, "field 'listPersonInfo'");
    target.listPersonInfo = finder.castView(view, R.id.list, "field 'listPersonInfo'");
    // tvNext is never stored in a field, which is why unbind clears only topBar and
    // listPersonInfo.
    view = finder.findRequiredView(source, R.id.tvNext, "method 'next'");
    view.setOnClickListener(new CompletePersonNextListener(this, target));
  }

  @Override
  public void unbind(CompletePersonActivity target) {
    target.topBar = null;
    target.listPersonInfo = null;
  }
}
