package com.braleto.waiyuan.activity.common;

import android.util.Base64;
import android.view.View;

class PhotoUploadSaveClickListener implements View.OnClickListener {

	final PhotoUploadActivity activity;
	final byte[] data;

	PhotoUploadSaveClickListener(PhotoUploadActivity activity, byte[] data) {
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		// The dialog closes before the bytes are encoded as text and passed to uploadImage.
		activity.uploadDialog.dismiss();
		activity.uploadImage(Base64.encodeToString(data, Base64.DEFAULT));
	}

}
