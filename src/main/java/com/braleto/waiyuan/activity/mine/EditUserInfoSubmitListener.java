/*
 * Submit handler for the user info editor that validates input according to the activity's type
 * string before anything is saved.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.util.ValidatorUtils;

class EditUserInfoSubmitListener implements View.OnClickListener {

	final EditUserIinfoActivity activity;

	EditUserInfoSubmitListener(EditUserIinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Type "1" is a phone change: password, phone and new phone are read, and saveNewPhone is
		// sent with the typed code only if checkPhoneChange accepts them.
		if (activity.type.equals("1")) {
			activity.pass = activity.etPass.getText().toString();
			activity.phone = activity.etPhone.getText().toString();
			activity.newPhone = activity.etNewPhone.getText().toString();
			if (activity.checkPhoneChange()) {
				new ApiClient().saveNewPhone(activity.context, activity.newPhone, activity.etCode.getText().toString(), activity.pass, activity.requestCallback);
			}
		} else {
			activity.content = activity.etContent.getText().toString();
			if (activity.submittable) {
				if(activity.type.equals("5")) {
					// Type "5" submits the address text instead of etContent, and stops with a
					// toast if no area has been picked.
					activity.content = activity.etAddress.getText().toString();
					if(StringUtils.isEmpty(activity.etArea.getText().toString())) {
						activity.showToast("请选择省市地区");
						return;
					}
				}

				// For type "10", empty content skips the ID-card check; any other text must pass
				// validate(3, …) or submission stops with a toast.
				if(!StringUtils.isEmpty(activity.content) && activity.type.equals("10")) {
					if(!ValidatorUtils.validate(3, activity.content)) {
						activity.showToast("身份证格式不正确");
						return;
					}
				}
				activity.submit();
			}
		}
	}
}
