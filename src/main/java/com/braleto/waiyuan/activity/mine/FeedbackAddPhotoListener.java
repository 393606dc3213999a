/*
 * Opens the photo upload screen for the first free screenshot slot on FeedbackActivity, or refuses
 * once all three slots are shown.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.view.View;

class FeedbackAddPhotoListener implements View.OnClickListener {

    FeedbackActivity activity;

    FeedbackAddPhotoListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The codes match the slot listeners: 10000, 20000 and 30000 for slots one to three. For
        // example, if image one is shown and image two is hidden, the result is 20000.
        int requestCode = 10000;

        // 使用第一个空位对应的请求码
        if (!activity.imageView1.isShown()) {
            requestCode = 10000;
        } else if (!activity.imageView2.isShown()) {
            requestCode = 20000;
        } else if (!activity.imageView3.isShown()) {
            requestCode = 30000;
        }

        if (activity.imageView1.isShown() && activity.imageView2.isShown() && activity.imageView3.isShown()) {
            activity.showToast("最多上传三张截图");
        } else {
            Intent intent = new Intent(activity.context, FeedbackPhotoUploadActivity.class);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
