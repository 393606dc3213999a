/*
 * Opens the phone dialer with the practice company's phone number already filled in, if a number
 * is set.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.braleto.waiyuan.util.StringUtils;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: CompanyDialClickListener
 */
class CompanyDialClickListener implements View.OnClickListener {

    final PracticeCompanyActivity activity;

    CompanyDialClickListener(PracticeCompanyActivity practiceCompanyActivity) {
        this.activity = practiceCompanyActivity;
    }

    @Override
    public void onClick(View v) {
        // An empty number makes the tap do nothing. ACTION_DIAL only fills the dialer, for example
        // with tel:12345, and does not place the call.
        if (!StringUtils.isEmpty(this.activity.companyPhone)) {
            this.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:" + this.activity.companyPhone)));
        }
    }
}
