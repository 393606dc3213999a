/*
 * Handles the teacher profile request. On failure it shows the server message. On success it
 * parses dataObject into a UserInfo, stores it on the fragment, saves it and then displays it.
 */
package com.braleto.waiyuan.fragment;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.UserInfo;

class MineTeacherInfoCallback extends ResponseHandler {
	final MineTeacherFragment fragment;

	MineTeacherInfoCallback(MineTeacherFragment fragment, Context context,
			boolean showProgress) {
		super(context, showProgress);
		this.fragment = fragment;
	}

	@Override
	public void onFailure(Throwable error, int statusCode,
			String message) {
		super.onFailure(error, statusCode, message);
		this.fragment.showToast(message);
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		// When the data object is missing, the "no data" string is shown instead and the
		// fragment's previous userInfo stays in place.
		if (response.dataObject != null) {
			this.fragment.userInfo = new UserInfo().parseJson(response.dataObject);
			this.fragment.saveUserInfo(this.fragment.userInfo);
			this.fragment.showUserInfo(this.fragment.userInfo);
			return;
		}
		this.fragment.showToast(this.fragment.getResString(R.string.request_no_data));
	}
}
