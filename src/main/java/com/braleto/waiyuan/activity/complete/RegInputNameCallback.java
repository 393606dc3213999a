/*
 * Handles the registration response for RegInputNameActivity. On success it starts the repeating
 * location upload service, parses the user, and saves the uid and the full profile. It then routes
 * to the next screen and closes this one. On failure it shows the server's message and leaves the
 * form in place.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.UserInfo;
import com.braleto.waiyuan.service.UploadLocService;
import com.braleto.waiyuan.util.LocalStore;
import com.braleto.waiyuan.util.ServiceUtils;

class RegInputNameCallback extends ResponseHandler {
    final RegInputNameActivity activity;

    RegInputNameCallback(RegInputNameActivity regInputNameActivity, Context context, boolean showDialog) {
        super(context, showDialog);
        activity = regInputNameActivity;
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        super.onSuccess(apiResponse);
        if (apiResponse.success) {
            // 30 * 60, that is 1800, is passed as the repeat interval of the location upload
            // service.
            ServiceUtils.startRepeatingService(activity.context, 30 * 60, UploadLocService.class, "com.braleto.waiyuan.service.UploadLocService");
            UserInfo userInfo = new UserInfo().parseJson(apiResponse.dataObject);
            // The uid is kept through LocalStore here, and again in preferences by saveUserInfo.
            new LocalStore(activity.context).saveUid(userInfo.uid);
            activity.saveUserInfo(userInfo);
            activity.routeByUserStatus(userInfo);
            // The screen finishes even when routeByUserStatus started nothing, as happens for user
            // type "2".
            activity.finish();
        }
    }

    @Override
    public void onFailure(Throwable throwable, int errorNo, String strMsg) {
        super.onFailure(throwable, errorNo, strMsg);
        activity.showToast(strMsg);
    }
}
