/*
 * Binds the top bar, the confirm text view and the list of EditPracticeActivity from a view
 * source, and clears all three fields on unbind.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import butterknife.ButterKnife;

import com.braleto.waiyuan.R;

public class EditPracticeActivity$$ViewBinder implements ButterKnife.ViewBinder<EditPracticeActivity> {
  @Override public void bind(final ButterKnife.Finder finder, final EditPracticeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tvNext, "field 'tvNext'");
    target.tvNext = finder.castView(view, R.id.tvNext, "field 'tvNext'");
    // The layout id list is stored in listPersonInfo, whose rows EditPracticeActivity edits by
    // index.
    view = finder.findRequiredView(source, R.id.list, "field 'listPersonInfo'");
    target.listPersonInfo = finder.castView(view, R.id.list, "field 'listPersonInfo'");
  }

  /**
   * Nulls all three bound fields so the activity stops referencing the views.
   */
  @Override public void unbind(EditPracticeActivity target) {
    target.topBar = null;
    target.tvNext = null;
    target.listPersonInfo = null;
  }
}
