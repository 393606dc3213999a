/*
 * Click handler that only closes the upload dialog of the upload screen; no request is sent and
 * the activity stays open.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

class PhotoUploadDismissClickListener implements View.OnClickListener {

	final PhotoUploadActivity activity;

	PhotoUploadDismissClickListener(PhotoUploadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.uploadDialog.dismiss();
	}
}
