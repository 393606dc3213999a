/*
 * Sends the feedback form when its text is non-empty, posting the text, the three screenshot paths
 * and the activity's shared callback. Empty text instead shows a toast asking the user to describe
 * the problem.
 */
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
        if (!StringUtils.isEmpty(activity.feedbackContent.getText().toString())) {

            // The screenshot paths are passed exactly as the activity holds them at the moment of
            // the click.
            new ApiClient().feedback(activity.context, activity.feedbackContent.getText().toString(),
                    activity.imagePath1, activity.imagePath2, activity.imagePath3,
                    activity.requestCallback);
        } else {
            activity.showToast("请简要描述你的问题和意见");
        }
    }
}
