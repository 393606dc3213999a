/*
 * Binds the two sex-choice text views of EditCompletePersonActivity from a view source, gives each
 * a click listener built from this binder and the target, and clears both fields on unbind.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import butterknife.ButterKnife;

import com.braleto.waiyuan.R;

public class EditCompletePersonActivity$$ViewBinder implements ButterKnife.ViewBinder<EditCompletePersonActivity> {
  @Override public void bind(final ButterKnife.Finder finder, final EditCompletePersonActivity target, Object source) {
    View view;
    // The description string names the field and method for ButterKnife's error if the view is
    // absent, so the layout must contain both ids.
    view = finder.findRequiredView(source, R.id.tvSexMan, "field 'tvSexMan' and method 'chooseMan'");
    target.tvSexMan = finder.castView(view, R.id.tvSexMan, "field 'tvSexMan'");
    view.setOnClickListener(new EditChooseManListener(this, target));
    view = finder.findRequiredView(source, R.id.tvSexWoman, "field 'tvSexWoman' and method 'chooseWoman'");
    target.tvSexWoman = finder.castView(view, R.id.tvSexWoman, "field 'tvSexWoman'");
    view.setOnClickListener(new EditChooseWomanListener(this, target));
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(EditCompletePersonActivity target) {
    target.tvSexMan = null;
    target.tvSexWoman = null;
  }
}
