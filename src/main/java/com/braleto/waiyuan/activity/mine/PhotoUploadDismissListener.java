/*
 * Cancel action of the photo confirm dialog: it closes confirmDialog3 without setting a result or
 * finishing FeedbackPhotoUploadActivity.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

class PhotoUploadDismissListener implements View.OnClickListener {

    FeedbackPhotoUploadActivity activity;

    PhotoUploadDismissListener(FeedbackPhotoUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmDialog3.dismiss();
    }
}
