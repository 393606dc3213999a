/*
 * On tap, reads the typed phone. If checkContent passes, it sets countdown to 60 and runs the
 * countdown task at once, so 60 becomes "59s" before any reply, then requests a code through
 * progressCallback.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.api.ApiClient;

class EditTeacherNameSubmitListener implements View.OnClickListener {

	final EditTeacherNameActivity activity;

	EditTeacherNameSubmitListener(EditTeacherNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.phone = activity.etPhone.getText().toString();

		if(activity.checkContent()) {
			activity.countdown = 60;
			activity.countdownTask.run();
			new ApiClient().goIntoSentIdentifyCode(activity.context, activity.phone, activity.progressCallback);
		}
	}
}
