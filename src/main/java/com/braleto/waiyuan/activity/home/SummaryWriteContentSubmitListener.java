/*
 * Top-bar action. It stores the edited text as summaryDetail.content and returns the whole detail
 * object under "detail" with result 1007, then closes.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class SummaryWriteContentSubmitListener implements TopBarCallback {
    final SummaryWriteContentActivity activity;

    SummaryWriteContentSubmitListener(SummaryWriteContentActivity summaryWriteContentActivity) {
        this.activity = summaryWriteContentActivity;
    }

    @Override
    public void onTopBarClick(View view) {
        // Written before putExtra so the returned object carries the current edit.
        this.activity.summaryDetail.content = this.activity.etSummaryWriteContent.getText().toString();
        Intent i = new Intent();
        i.putExtra("detail", this.activity.summaryDetail);
        this.activity.setResult(1007, i);
        this.activity.finish();
    }
}
