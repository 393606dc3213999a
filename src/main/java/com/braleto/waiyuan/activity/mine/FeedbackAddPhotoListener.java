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
        int requestCode = 10000;

        // 使用第一个空位对应的请求码
        if (!activity.img1.isShown()) {
            requestCode = 10000;
        } else if (!activity.img2.isShown()) {
            requestCode = 20000;
        } else if (!activity.img3.isShown()) {
            requestCode = 30000;
        }

        if (activity.img1.isShown() && activity.img2.isShown() && activity.img3.isShown()) {
            activity.showToast("最多上传三张截图");
        } else {
            Intent intent = new Intent(activity.context, FeedbackPhotoUploadActivity.class);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
