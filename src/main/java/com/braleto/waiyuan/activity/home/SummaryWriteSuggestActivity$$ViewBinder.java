/*
 * Wires SummaryWriteSuggestActivity's views from its layout. bind looks up the required top bar,
 * type label and content field, and casts each into the activity's matching field. It then
 * attaches a SummaryWriteSuggestNextClickListener to the next button. unbind clears the three view
 * fields again.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class SummaryWriteSuggestActivity$$ViewBinder implements ViewBinder<SummaryWriteSuggestActivity> {
  public void bind(Finder finder, final SummaryWriteSuggestActivity target, Object source) {
    View view;
    // findRequiredView fails when an id is missing from the inflated layout. Each of these ids
    // must therefore stay in the layout the activity uses.
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tvSummaryWriteType, "field 'tvSummaryWriteType'");
    target.tvSummaryWriteType = finder.castView(view, R.id.tvSummaryWriteType, "field 'tvSummaryWriteType'");
    view = finder.findRequiredView(source, R.id.etSummaryWriteContent, "field 'etSummaryWriteContent'");
    target.etSummaryWriteContent = finder.castView(view, R.id.etSummaryWriteContent, "field 'etSummaryWriteContent'");
    view = finder.findRequiredView(source, R.id.tvSummaryWriteNext, "method 'next'");
    view.setOnClickListener(new SummaryWriteSuggestNextClickListener(this, target));
  }

  public void unbind(SummaryWriteSuggestActivity target) {
    target.topBar = null;
    target.tvSummaryWriteType = null;
    target.etSummaryWriteContent = null;
  }
}
