package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.util.StringUtils;

class FeedbackSubmitListener implements View.OnClickListener {

    FeedbackActivity activity;

    FeedbackSubmitListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!StringUtils.isEmpty(activity.etContent.getText().toString())) {

            new ApiClient().feedback(activity.context, activity.etContent.getText().toString(),
                    activity.photo1Path, activity.photo2Path, activity.photo3Path,
                    activity.requestCallback);
        } else {
            activity.showToast("请简要描述你的问题和意见");
        }
    }
}
