/*
 * Send-code button handler. It reads the phone field and, only when checkPhone accepts it, starts
 * a 60-second countdown with an immediate first tick, then asks the server to send a code to that
 * number.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.api.ApiClient;

class EditUserInfoSendCodeListener implements View.OnClickListener {

	final EditUserIinfoActivity activity;

	EditUserInfoSendCodeListener(EditUserIinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.phone = activity.etPhone.getText().toString();
		if(activity.checkPhone()) {
			activity.countdown = 60;
			activity.countdownTask.run();
			new ApiClient().goIntoSentIdentifyCode(activity.context, activity.phone, activity.progressCallback);
		}
	}
}
