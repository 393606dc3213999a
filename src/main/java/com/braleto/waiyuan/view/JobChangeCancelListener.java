/*
 * Only dismisses the company dialog. No onCompanyPicked call is made, so JobChangeActivity
 * receives nothing.
 */
package com.braleto.waiyuan.view;

import android.view.View;

/**
 * 取消选中公司对话框的点击事件
 */
class JobChangeCancelListener implements View.OnClickListener {
    final JobChangeDialog dialog;

    JobChangeCancelListener(JobChangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
