/*
 * Confirm button of the photo dialog on FeedbackPhotoUploadActivity. It closes confirmDialog3,
 * then checks the photo's byte size. Photos up to 2 MB go back as Base64 text in "data" together
 * with "nativePath". Larger photos trigger a size toast and finish with a result intent that
 * carries no extras.
 */
package com.braleto.waiyuan.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;
import android.view.View;

class PhotoUploadConfirmListener implements View.OnClickListener {

    FeedbackPhotoUploadActivity activity;
    byte[] photoBytes;

    PhotoUploadConfirmListener(FeedbackPhotoUploadActivity activity, byte[] photoBytes) {
        this.activity = activity;
        this.photoBytes = photoBytes;
    }

    @Override
    public void onClick(View view) {

        activity.confirmDialog3.dismiss();

        Log.e(FeedbackPhotoUploadActivity.pageTag, "" + photoBytes.length);

        // The limit is 1024 × 1024 × 2 = 2,097,152 bytes, so a photo of exactly that size is still
        // accepted.
        if (photoBytes.length > (1024 * 1024 * 2)) {
            activity.showToast("图片不能大于2MB");

            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();

        } else {
            Intent intent = new Intent();
            intent.putExtra("data", Base64.encodeToString(photoBytes, Base64.DEFAULT));
            intent.putExtra("nativePath", activity.croppedPhotoPath);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
