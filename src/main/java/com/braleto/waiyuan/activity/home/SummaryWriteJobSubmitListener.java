package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * Top-bar action. It stores the edited text as summaryDetail.jobIntroduction and returns it under "detail"
 * with result 1007.
 */
class SummaryWriteJobSubmitListener implements TopBarCallback {
    final SummaryWriteJobActivity activity;

    SummaryWriteJobSubmitListener(SummaryWriteJobActivity summaryWriteJobActivity) {
        this.activity = summaryWriteJobActivity;
    }

    @Override
    public void onTopBarClick(View view) {
        this.activity.summaryDetail.jobIntroduction = this.activity.etSummaryWriteContent.getText().toString();
        Intent i = new Intent();
        i.putExtra("detail", this.activity.summaryDetail);
        this.activity.setResult(1007, i);
        this.activity.finish();
    }
}
