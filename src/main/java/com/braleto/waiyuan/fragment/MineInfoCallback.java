/*
 * Response handler for the user info request: after the base handling, it parses the data object
 * into a UserInfo, keeps it on the fragment, saves it and shows it.
 */
package com.braleto.waiyuan.fragment;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.UserInfo;

class MineInfoCallback extends ResponseHandler {
    final MineFragment fragment;

    MineInfoCallback(MineFragment fragment, Context context, boolean showDialog) {
        super(context, showDialog);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        if (response.dataObject != null) {
            // Stored on the fragment first so saveUserInfo and showUserInfo both get the same
            // parsed object.
            fragment.userInfo = new UserInfo().parseJson(response.dataObject);
            fragment.saveUserInfo(fragment.userInfo);
            fragment.showUserInfo(fragment.userInfo);
        }
        else {
            // With no data the earlier userInfo stays as it was; only a toast is shown.
            fragment.showToast(fragment.getResString(R.string.request_no_data));
        }
    }
}
