/*
 * Links the title bar and eight text views of PracticeSummaryDetailActivity to their layout ids,
 * and sends clicks on the submit text to the activity's submit method. unbind clears every field
 * it set, but the click listener stays on the view.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.braleto.waiyuan.R;

public class PracticeSummaryDetailActivity$$ViewBinder<T extends com.braleto.waiyuan.activity.home.PracticeSummaryDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with its quoted description when the layout lacks the id.
    // Binding stops at the first view that is absent.
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tvSummaryDetailTitle, "field 'tvSummaryDetailTitle'");
    target.tvSummaryDetailTitle = finder.castView(view, R.id.tvSummaryDetailTitle, "field 'tvSummaryDetailTitle'");
    view = finder.findRequiredView(source, R.id.tvSummaryDetailEnpIntroduction, "field 'tvSummaryDetailEnpIntroduction'");
    target.tvSummaryDetailEnpIntroduction = finder.castView(view, R.id.tvSummaryDetailEnpIntroduction, "field 'tvSummaryDetailEnpIntroduction'");
    view = finder.findRequiredView(source, R.id.tvSummaryDetailJobIntroduction, "field 'tvSummaryDetailJobIntroduction'");
    target.tvSummaryDetailJobIntroduction = finder.castView(view, R.id.tvSummaryDetailJobIntroduction, "field 'tvSummaryDetailJobIntroduction'");
    view = finder.findRequiredView(source, R.id.tvSummaryDetailPracticeProcess, "field 'tvSummaryDetailPracticeProcess'");
    target.tvSummaryDetailPracticeProcess = finder.castView(view, R.id.tvSummaryDetailPracticeProcess, "field 'tvSummaryDetailPracticeProcess'");
    view = finder.findRequiredView(source, R.id.tvSummaryDetailSuggest, "field 'tvSummaryDetailSuggest'");
    target.tvSummaryDetailSuggest = finder.castView(view, R.id.tvSummaryDetailSuggest, "field 'tvSummaryDetailSuggest'");
    view = finder.findRequiredView(source, R.id.tvSummaryDetailContent, "field 'tvSummaryDetailContent'");
    target.tvSummaryDetailContent = finder.castView(view, R.id.tvSummaryDetailContent, "field 'tvSummaryDetailContent'");
    // The description names both a field and a method, because this one view backs the
    // tvSummaryDetailSubmit field and the submit click handler.
    view = finder.findRequiredView(source, R.id.tvSummaryDetailSubmit, "field 'tvSummaryDetailSubmit' and method 'submit'");
    target.tvSummaryDetailSubmit = finder.castView(view, R.id.tvSummaryDetailSubmit, "field 'tvSummaryDetailSubmit'");
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // submit only opens the confirmation dialog. The actual request is sent from that dialog.
        target.submit();
      }
    });
    view = finder.findRequiredView(source, R.id.tvSummaryDetailEvaluate, "field 'tvSummaryDetailEvaluate'");
    target.tvSummaryDetailEvaluate = finder.castView(view, R.id.tvSummaryDetailEvaluate, "field 'tvSummaryDetailEvaluate'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are released here. The submit listener set in bind stays attached
    // to the view itself.
    target.topBar = null;
    target.tvSummaryDetailTitle = null;
    target.tvSummaryDetailEnpIntroduction = null;
    target.tvSummaryDetailJobIntroduction = null;
    target.tvSummaryDetailPracticeProcess = null;
    target.tvSummaryDetailSuggest = null;
    target.tvSummaryDetailContent = null;
    target.tvSummaryDetailSubmit = null;
    target.tvSummaryDetailEvaluate = null;
  }
}
