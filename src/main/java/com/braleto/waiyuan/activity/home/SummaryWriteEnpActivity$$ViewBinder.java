/*
 * Connects SummaryWriteEnpActivity to its layout. bind assigns the top bar, title edit, type label
 * and content edit by id, then hooks a listener onto the next view; unbind clears the four fields.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.braleto.waiyuan.R;

public class SummaryWriteEnpActivity$$ViewBinder implements ButterKnife.ViewBinder<SummaryWriteEnpActivity> {
  @Override
  public void bind(ButterKnife.Finder finder, SummaryWriteEnpActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.etSummaryWriteTitle, "field 'etSummaryWriteTitle'");
    target.etSummaryWriteTitle = finder.castView(view, R.id.etSummaryWriteTitle, "field 'etSummaryWriteTitle'");
    view = finder.findRequiredView(source, R.id.tvSummaryWriteType, "field 'tvSummaryWriteType'");
    target.tvSummaryWriteType = finder.castView(view, R.id.tvSummaryWriteType, "field 'tvSummaryWriteType'");
    view = finder.findRequiredView(source, R.id.etSummaryWriteContent, "field 'etSummaryWriteContent'");
    target.etSummaryWriteContent = finder.castView(view, R.id.etSummaryWriteContent, "field 'etSummaryWriteContent'");
    // The next view is looked up only to get its click listener, so it has no field. The listener
    // receives this binder and the target.
    view = finder.findRequiredView(source, R.id.tvSummaryWriteNext, "method 'next'");
    view.setOnClickListener(new SummaryWriteEnpNextClickListener(this, target));
  }

  @Override
  public void unbind(SummaryWriteEnpActivity target) {
    // The click listener on the next view is not removed here.
    target.topBar = null;
    target.etSummaryWriteTitle = null;
    target.tvSummaryWriteType = null;
    target.etSummaryWriteContent = null;
  }
}
