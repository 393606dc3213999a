/*
 * Click handler on the write page that opens PhotoUploadWeeklyActivity under the request code
 * given at construction, so separate instances can be told apart in onActivityResult.
 */
package com.braleto.waiyuan.activity.weekly;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.common.PhotoUploadWeeklyActivity;

class PhotoUploadClickListener implements View.OnClickListener {
	final WeeklyWriteActivity activity;
	private int requestCode;

	public PhotoUploadClickListener(WeeklyWriteActivity activity, int requestCode) {
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, PhotoUploadWeeklyActivity.class);
		activity.startActivityForResult(intent, requestCode);
	}
}
