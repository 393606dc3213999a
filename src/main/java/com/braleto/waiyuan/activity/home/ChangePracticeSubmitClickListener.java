/*
 * Validates the change form before asking for confirmation. The reason is checked before the
 * detail address, so only the first empty field is reported; when both are filled, a notice dialog
 * summarising the new dates is prepared and shown.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.util.StringUtils;

class ChangePracticeSubmitClickListener implements View.OnClickListener {
    final ChangePracticeActivity activity;

    ChangePracticeSubmitClickListener(ChangePracticeActivity changePracticeActivity) {
        this.activity = changePracticeActivity;
    }

    @Override
    public void onClick(View view) {
        if (StringUtils.isEmpty(this.activity.etChangePracticeReason.getText().toString())) {
            this.activity.showToast("请填写实习变更原因");
        } else if (StringUtils.isEmpty(this.activity.etChangePracticeAddressDetail.getText().toString())) {
            this.activity.showToast("请填写工作详细地址");
        } else {
            if (this.activity.startDateEditable) {
                // When the start date is editable both pending dates are listed; otherwise the
                // message names only the new end date.
                this.activity.showNoticeDialog("您当前的实习时间即将变更为\n开始时间:" + this.activity.pendingStartDate + "\n结束时间:" + this.activity.pendingEndDate);
            } else {
                this.activity.showNoticeDialog("您当前的实习结束时间即将变更为" + this.activity.pendingEndDate);
            }
            // Shown after showNoticeDialog has been given the message text.
            this.activity.noticeDialog.show();
        }
    }
}
