/*
 * Connects SummaryWriteJobActivity to its layout. bind assigns the top bar, type label and content
 * edit by id and puts a click listener on the next view; unbind sets those three fields back to
 * null.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.braleto.waiyuan.R;

public class SummaryWriteJobActivity$$ViewBinder implements ButterKnife.ViewBinder<SummaryWriteJobActivity> {
  @Override
  public void bind(ButterKnife.Finder finder, SummaryWriteJobActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tvSummaryWriteType, "field 'tvSummaryWriteType'");
    target.tvSummaryWriteType = finder.castView(view, R.id.tvSummaryWriteType, "field 'tvSummaryWriteType'");
    view = finder.findRequiredView(source, R.id.etSummaryWriteContent, "field 'etSummaryWriteContent'");
    target.etSummaryWriteContent = finder.castView(view, R.id.etSummaryWriteContent, "field 'etSummaryWriteContent'");
    // The listener is built with this binder and the target, and the description names the
    // target's next method.
    view = finder.findRequiredView(source, R.id.tvSummaryWriteNext, "method 'next'");
    view.setOnClickListener(new SummaryWriteJobNextClickListener(this, target));
  }

  @Override
  public void unbind(SummaryWriteJobActivity target) {
    target.topBar = null;
    target.tvSummaryWriteType = null;
    target.etSummaryWriteContent = null;
  }
}
