/*
 * Opens FeedbackPhotoUploadActivity for the third screenshot slot with request code 30000, the
 * same code FeedbackAddPhotoListener picks for that slot.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.view.View;

class FeedbackPhotoSlot3Listener implements View.OnClickListener {

    FeedbackActivity activity;

    FeedbackPhotoSlot3Listener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, FeedbackPhotoUploadActivity.class);
        activity.startActivityForResult(intent, 30000);
    }
}
