/*
 * Handles the user info response. On success with a data object, it parses a UserInfo into the
 * fragment, passes the stored plan start and end times to saveTodayPlanStatus, saves the user info
 * and refreshes the sign-in UI. On failure it shows the message as a toast.
 */
package com.braleto.waiyuan.fragment.home;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.UserInfo;

class PlanLoadCallback extends ResponseHandler {
    final HomeStudentFragment fragment;

    PlanLoadCallback(HomeStudentFragment fragment, Context activity, boolean showPD) {
        super(activity, showPD);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        // With no data object, only the base handler's work runs and the fragment keeps its
        // previous userInfo.
        if (response.dataObject != null) {
            this.fragment.userInfo = new UserInfo().parseJson(response.dataObject);
            // Plan times that were never stored are read as 0.
            new UserInfo().saveTodayPlanStatus(this.fragment.context, PrefUtils.getLong(this.fragment.context, "KEY_PLAN_START_TIME", 0L), PrefUtils.getLong(this.fragment.context, "KEY_PLAN_END_TIME", 0L));

            this.fragment.saveUserInfo(this.fragment.userInfo);
            this.fragment.updateSignUi(this.fragment.userInfo);
        }
    }

    @Override
    public void onFailure(Throwable throwable, int i, String msg) {
        super.onFailure(throwable, i, msg);
        this.fragment.showToast(msg);
    }
}
