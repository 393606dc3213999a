/*
 * Hands each Enterprise marked selected in the company dialog's adapter to the JobChangeActivity
 * given as context, then closes the dialog.
 */
package com.braleto.waiyuan.view;

import android.content.Context;
import android.view.View;

import com.braleto.waiyuan.model.Enterprise;
import com.braleto.waiyuan.activity.mine.JobChangeActivity;

/**
 * 选中公司时的点击事件
 */
class JobChangeConfirmListener implements View.OnClickListener {
    final JobChangeDialog dialog;
    final Context context;

    JobChangeConfirmListener(JobChangeDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // 循环找出选中的公司，并交给JobChangeActivity处理
        for (int i = 0; i < dialog.adapter.getItems().size(); ++i) {
            // After any row tap, the dialog's item listener leaves exactly one item flagged, so
            // one company is reported. Without a tap, only items already flagged on arrival are
            // reported.
            if (((Enterprise) dialog.adapter.getItems().get(i)).selected) {
                ((JobChangeActivity) context).onCompanyPicked((Enterprise) dialog.adapter.getItems().get(i));
            }
        }
        dialog.dismiss();
    }
}
