/*
 * Top-bar action. It stores the edited text as detail.suggest and returns the whole detail object
 * under "detail" with result 1007, then closes.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class SummaryWriteSuggestSubmitListener implements TopBarCallback {
    final SummaryWriteSuggestActivity activity;

    SummaryWriteSuggestSubmitListener(SummaryWriteSuggestActivity summaryWriteSuggestActivity) {
        this.activity = summaryWriteSuggestActivity;
    }

    @Override
    public void onTopBarClick(View view) {
        // Written before putExtra so the returned object carries the current edit.
        this.activity.detail.suggest = this.activity.etSummaryWriteContent.getText().toString();
        Intent i = new Intent();
        i.putExtra("detail", this.activity.detail);
        this.activity.setResult(1007, i);
        this.activity.finish();
    }
}
