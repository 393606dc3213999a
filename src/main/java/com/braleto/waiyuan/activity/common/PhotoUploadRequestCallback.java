/*
 * Reacts to the image upload request. On success the activity's local image path is returned under
 * "nativePath" with result code 101 and the screen closes. On failure the message is toasted and
 * the user can try again.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Context;
import android.content.Intent;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class PhotoUploadRequestCallback extends ResponseHandler {

	final PhotoUploadActivity activity;

	PhotoUploadRequestCallback(PhotoUploadActivity activity, Context context,
			boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		Intent intent = new Intent();
		intent.putExtra("nativePath", activity.imagePath);
		activity.setResult(101, intent);
		activity.finish();
	}

	@Override
	public void onFailure(Throwable error, int code, String message) {
		super.onFailure(error, code, message);
		activity.showToast(message);
	}

}
