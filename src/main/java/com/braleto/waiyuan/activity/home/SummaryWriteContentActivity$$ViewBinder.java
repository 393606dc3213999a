/*
 * Connects SummaryWriteContentActivity to its layout. bind fills the five view fields from source
 * by id and attaches click listeners to the save and review views, and unbind clears those fields
 * again.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.braleto.waiyuan.R;

public class SummaryWriteContentActivity$$ViewBinder implements ButterKnife.ViewBinder<SummaryWriteContentActivity> {
  @Override
  public void bind(ButterKnife.Finder finder, SummaryWriteContentActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is not in source, and the quoted text names the member in
    // that error. castView then checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tvSummaryWriteNext, "field 'tvSummaryWriteNext'");
    target.tvSummaryWriteNext = finder.castView(view, R.id.tvSummaryWriteNext, "field 'tvSummaryWriteNext'");
    view = finder.findRequiredView(source, R.id.tvSummaryWriteType, "field 'tvSummaryWriteType'");
    target.tvSummaryWriteType = finder.castView(view, R.id.tvSummaryWriteType, "field 'tvSummaryWriteType'");
    view = finder.findRequiredView(source, R.id.etSummaryWriteContent, "field 'etSummaryWriteContent'");
    target.etSummaryWriteContent = finder.castView(view, R.id.etSummaryWriteContent, "field 'etSummaryWriteContent'");
    view = finder.findRequiredView(source, R.id.llSummaryWriteSave, "field 'llSummaryWriteSave'");
    target.llSummaryWriteSave = finder.castView(view, R.id.llSummaryWriteSave, "field 'llSummaryWriteSave'");
    view = finder.findRequiredView(source, R.id.tvSummaryWriteSave, "method 'save'");
    // Each listener gets both this binder and the target; the description strings tie them to the
    // target's save and review methods.
    view.setOnClickListener(new SummaryWriteContentSaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvSummaryWriteReview, "method 'review'");
    view.setOnClickListener(new SummaryWriteContentReviewClickListener(this, target));
  }

  @Override
  public void unbind(SummaryWriteContentActivity target) {
    // Only the five fields are cleared; the click listeners set in bind stay on their views.
    target.topBar = null;
    target.tvSummaryWriteNext = null;
    target.tvSummaryWriteType = null;
    target.etSummaryWriteContent = null;
    target.llSummaryWriteSave = null;
  }
}
