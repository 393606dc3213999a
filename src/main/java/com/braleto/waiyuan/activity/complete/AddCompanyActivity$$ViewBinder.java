/*
 * Binds an AddCompanyActivity to its layout. bind looks up the top bar, the next button and the
 * list by id, casts each one and stores it in the activity's field. unbind clears the same three
 * fields.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class AddCompanyActivity$$ViewBinder implements ViewBinder<AddCompanyActivity> {
  @Override
  public void bind(Finder finder, final AddCompanyActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if source has no view with this id, so a
    // layout missing any of the three ids stops binding.
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tvNext, "field 'tvNext'");
    target.tvNext = finder.castView(view, R.id.tvNext, "field 'tvNext'");
    view = finder.findRequiredView(source, R.id.list, "field 'listPersonInfo'");
    target.listPersonInfo = finder.castView(view, R.id.list, "field 'listPersonInfo'");
  }

  @Override
  public void unbind(AddCompanyActivity target) {
    target.topBar = null;
    target.tvNext = null;
    target.listPersonInfo = null;
  }
}
