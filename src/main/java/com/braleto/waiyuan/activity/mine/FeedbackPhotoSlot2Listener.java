/*
 * Opens FeedbackPhotoUploadActivity for the second screenshot slot with request code 20000, the
 * same code FeedbackAddPhotoListener picks for that slot.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.view.View;

class FeedbackPhotoSlot2Listener implements View.OnClickListener {

    FeedbackActivity activity;

    FeedbackPhotoSlot2Listener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, FeedbackPhotoUploadActivity.class);
        activity.startActivityForResult(intent, 20000);
    }
}
