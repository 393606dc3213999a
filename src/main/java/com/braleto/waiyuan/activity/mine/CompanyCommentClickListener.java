/*
 * Opens the company comment screen from the practice company page. The page's requestType decides
 * whether an isComment extra is sent.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.view.View;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: CompanyCommentClickListener
 */
class CompanyCommentClickListener implements View.OnClickListener {
    final PracticeCompanyActivity activity;

    CompanyCommentClickListener(PracticeCompanyActivity practiceCompanyActivity) {
        this.activity = practiceCompanyActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity.context, CompanyCommentActivity.class);
        // requestType holds the company detail's isAppraise. The value "1" sends no extra, and any
        // other value is passed on as isComment.
        if (!this.activity.requestType.equals("1")) {
            intent.putExtra("isComment", this.activity.requestType);
        }
        this.activity.startActivity(intent);
    }
}
