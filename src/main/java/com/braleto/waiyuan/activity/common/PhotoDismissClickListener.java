/*
 * Click handler that only closes the activity's upload dialog; nothing is uploaded and the screen
 * stays open.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

class PhotoDismissClickListener implements View.OnClickListener {

	final PhotoActivity activity;

	PhotoDismissClickListener(PhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.uploadDialog.dismiss();
	}
}
