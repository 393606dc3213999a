/*
 * Guards the submit button of AddCompanyActivity, so a submission starts only once province, city,
 * both industry ids and enterprise type all hold text.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import com.braleto.waiyuan.util.StringUtils;

class AddCompanySubmitListener implements View.OnClickListener {
    final AddCompanyActivity activity;

    AddCompanySubmitListener(AddCompanyActivity addCompanyActivity) {
        activity = addCompanyActivity;
    }

    @Override
    public void onClick(View v) {
        // A single empty field is enough to block the request, and the toast asks the user to fill
        // in every starred field.
        if (StringUtils.isEmpty(activity.province) || StringUtils.isEmpty(activity.city) || StringUtils.isEmpty(activity.industryParentId)
                || StringUtils.isEmpty(activity.industryChildId) || StringUtils.isEmpty(activity.enterpriseType)) {
            activity.showToast("带＊为必填项，请填写完整");
        } else {
            activity.submit();
        }
    }
}
