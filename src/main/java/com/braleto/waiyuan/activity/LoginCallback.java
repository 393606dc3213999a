/*
 * Handles the login response. On success with data it starts the repeating location upload service
 * when userType2 is "1", parses the user and stores the uid and account locally. It then hands the
 * user to the activity to save and to navigate. Missing data or a failed request only shows a
 * toast.
 */
package com.braleto.waiyuan.activity;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.UserInfo;
import com.braleto.waiyuan.service.UploadLocService;
import com.braleto.waiyuan.util.LocalStore;
import com.braleto.waiyuan.util.ServiceUtils;

/**
 * 登录网络请求结果处理
 *
 */
class LoginCallback extends ResponseHandler {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity, Context context,
                  boolean showLoadingDialog){
        super(context, showLoadingDialog);
        this.activity=activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        if (response.dataObject != null) {

            // userType2 is set by the type toggle listeners, so this depends on the choice made
            // before login, not on the user type the server returns.
            if(activity.userType2.equals("1")){//学生端，启动上传位置服务
                // Passes the value 1800 together with the service class and its full class name.
                ServiceUtils.startRepeatingService(
                        activity.context, 1800,
                        UploadLocService.class,
                        "com.braleto.waiyuan.service.UploadLocService"
                );
            }
            UserInfo user = new UserInfo().parseJson(response.dataObject);
            //set account locally
            LocalStore ls = new LocalStore(activity.context);
            ls.saveUid(user.uid);
            // The account is stored as three strings in this order: uid, userType, session; for
            // example, uid 12 and type 1 give {"12", "1", session}.
            ls.saveAccount(new String[]{String.valueOf(user.uid), String.valueOf(user.userType),
                    String.valueOf(user.session)});
            activity.saveUserInfo(user);
            activity.navigateAfterLogin(user);
        } else {
            activity.showToast(activity.getResString(R.string.request_no_data));
        }
    }

    @Override
    public void onFailure(Throwable arg0, int arg1, String msg) {
        super.onFailure(arg0, arg1, msg);
        activity.showToast(msg);
    }
}
