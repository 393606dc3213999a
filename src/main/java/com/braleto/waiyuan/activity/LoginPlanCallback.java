/*
 * Handles a plan response during login and then completes the login as LoginCallback does: it
 * parses the user, stores the uid and account, saves the user and navigates on.
 */
package com.braleto.waiyuan.activity;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.UserInfo;
import com.braleto.waiyuan.util.LocalStore;
import com.braleto.waiyuan.util.PrefUtils;

/**
 * 获取时间安排
 *
 */
class LoginPlanCallback extends ResponseHandler {
	final LoginActivity activity;
	
	LoginPlanCallback(LoginActivity activity, Context context,
			boolean showLoadingDialog) {
		super(context, showLoadingDialog);
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		// With no data object nothing happens here, with no toast and no navigation.
		if (response.dataObject != null) {
			UserInfo user = new UserInfo().parseJson(response.dataObject);
			// Stores today's plan status from the start and end times saved in preferences, each
			// read as 0 if never saved; this UserInfo is a fresh instance, separate from the
			// parsed user.
			new UserInfo().saveTodayPlanStatus(activity.context,
					PrefUtils.getLong(activity.context,"KEY_PLAN_START_TIME",0L),
					PrefUtils.getLong(activity.context,"KEY_PLAN_END_TIME",0L));
			//set account locally
			LocalStore ls = new LocalStore(activity.context);
			ls.saveUid(user.uid);
			ls.saveAccount(new String[]{String.valueOf(user.uid), String.valueOf(user.userType),
					String.valueOf(user.session)});
			activity.saveUserInfo(user);
			activity.navigateAfterLogin(user);
		}
	}
	
	@Override
	public void onFailure(Throwable arg0, int arg1, String msg) {
		super.onFailure(arg0, arg1, msg);
		activity.showToast(msg);
	}
}
