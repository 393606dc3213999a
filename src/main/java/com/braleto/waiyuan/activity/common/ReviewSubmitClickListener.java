/*
 * Submits the review comment typed into the summary dialog. An empty comment shows a prompt and
 * keeps the dialog open; otherwise the dialog closes, and the web view type decides which submit
 * call runs.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import com.braleto.waiyuan.util.StringUtils;

class ReviewSubmitClickListener implements View.OnClickListener {
    final WebViewTeacherActivity activity;

    ReviewSubmitClickListener(WebViewTeacherActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(this.activity.sumDialog.getReason()))
            this.activity.showToast("请输入批阅评语");
        else {
            this.activity.sumDialog.dismiss();
            // Type 3 submits a summary and type 4 a weekly report; any other type only closes the
            // dialog.
            if (this.activity.webViewType == 3)
                this.activity.submitSumm();
            if (this.activity.webViewType == 4)
                this.activity.submitWeekly();
        }
    }
}
