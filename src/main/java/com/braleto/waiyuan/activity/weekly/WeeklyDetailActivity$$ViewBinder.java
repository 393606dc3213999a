/*
 * Binds the nine image views of WeeklyDetailActivity from a source object and releases them again.
 * There are three numbered slots, and each slot has an iv view, an image view and a delete view.
 * Every lookup uses findRequiredView, so a layout that lacks any of these ids fails the whole
 * bind.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class WeeklyDetailActivity$$ViewBinder<T extends WeeklyDetailActivity> implements ViewBinder<T> {
  /**
   * Each pair first finds the view by id and then casts it to the field's type, with the field
   * name used in the error message. A missing id fails at the find step, and a view of the wrong
   * type fails at the cast.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.image1, "field 'ivDetailImage1'");
    target.ivDetailImage1 = finder.castView(view, R.id.image1, "field 'ivDetailImage1'");
    view = finder.findRequiredView(source, R.id.ivDelete1, "field 'ivDelete1'");
    target.ivDelete1 = finder.castView(view, R.id.ivDelete1, "field 'ivDelete1'");
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.image2, "field 'ivDetailImage2'");
    target.ivDetailImage2 = finder.castView(view, R.id.image2, "field 'ivDetailImage2'");
    view = finder.findRequiredView(source, R.id.ivDelete2, "field 'ivDelete2'");
    target.ivDelete2 = finder.castView(view, R.id.ivDelete2, "field 'ivDelete2'");
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.image3, "field 'ivDetailImage3'");
    target.ivDetailImage3 = finder.castView(view, R.id.image3, "field 'ivDetailImage3'");
    view = finder.findRequiredView(source, R.id.ivDelete3, "field 'ivDelete3'");
    target.ivDelete3 = finder.castView(view, R.id.ivDelete3, "field 'ivDelete3'");
  }

  /**
   * Nulls the same nine fields that bind sets, so the activity stops holding references to the
   * views.
   */
  @Override public void unbind(T target) {
    target.iv1 = null;
    target.ivDetailImage1 = null;
    target.ivDelete1 = null;
    target.iv2 = null;
    target.ivDetailImage2 = null;
    target.ivDelete2 = null;
    target.iv3 = null;
    target.ivDetailImage3 = null;
    target.ivDelete3 = null;
  }
}
