/*
 * Calls the summary detail activity's submit on a tap of its submit button. The ButterKnife
 * debouncing base class drops rapid repeat taps.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PracticeSummaryDetailSubmitClickListener extends DebouncingOnClickListener
{
    final PracticeSummaryDetailActivity$$ViewBinder binder;
    final PracticeSummaryDetailActivity activity;

    PracticeSummaryDetailSubmitClickListener(PracticeSummaryDetailActivity$$ViewBinder binder, PracticeSummaryDetailActivity activity)
    {
      this.binder = binder;
      this.activity = activity;
    }

    public void doClick(View view)
    {
      // Debouncing keeps a double tap from starting two submit flows.
      this.activity.submit();
    }
}
