package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * Top-bar action. It stores the edited text as detail.practiceProcess and returns it under "detail" with
 * result 1007.
 */
class SummaryWriteProcessSubmitListener implements TopBarCallback {
    final SummaryWriteProcessActivity activity;

    SummaryWriteProcessSubmitListener(SummaryWriteProcessActivity summaryWriteProcessActivity) {
        this.activity = summaryWriteProcessActivity;
    }

    @Override
    public void onTopBarClick(View view) {
        this.activity.detail.practiceProcess = this.activity.etSummaryWriteContent.getText().toString();
        Intent i = new Intent();
        i.putExtra("detail", this.activity.detail);
        this.activity.setResult(1007, i);
        this.activity.finish();
    }
}
