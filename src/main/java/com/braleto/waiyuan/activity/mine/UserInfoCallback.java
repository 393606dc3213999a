/*
 * Turns a user info response into a UserInfo on the activity and then calls showUserInfo. A
 * missing data object gives a no-data toast, and a failure shows the server message.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.UserInfo;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: UserInfoCallback
 */
class UserInfoCallback extends ResponseHandler {

    final UserInfoActivity activity;

    UserInfoCallback(UserInfoActivity userInfoActivity, Context context, boolean hasDialog) {
        super(context, hasDialog);
        this.activity = userInfoActivity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        if (response.dataObject != null) {
            // userInfo is assigned before showUserInfo is called. A missing data object leaves the
            // previous userInfo in place.
            this.activity.userInfo = new UserInfo().parseJson(response.dataObject);
            this.activity.showUserInfo();
        } else {
            this.activity.showToast(this.activity.getResString(R.string.request_no_data));
        }
    }

    @Override
    public void onFailure(Throwable throwable, int statusCode, String strMsg) {
        super.onFailure(throwable, statusCode, strMsg);
        this.activity.showToast(strMsg);
    }
}
