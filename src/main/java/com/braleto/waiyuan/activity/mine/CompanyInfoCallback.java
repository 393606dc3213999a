/*
 * Handles the company detail response. It parses the data into an EnterpriseDetail, copies its
 * isAppraise into the activity's requestType, and shows the company. A missing data object gives a
 * no-data toast, and a failure shows the server message.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.EnterpriseDetail;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: CompanyInfoCallback
 */
class CompanyInfoCallback extends ResponseHandler {

    final PracticeCompanyActivity activity;

    CompanyInfoCallback(PracticeCompanyActivity practiceCompanyActivity, Context context,
        boolean hasDialog) {
        super(context, hasDialog);
        this.activity = practiceCompanyActivity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        if (response.dataObject != null) {
            EnterpriseDetail detail = new EnterpriseDetail().fromJson(response.dataObject);
            // CompanyCommentClickListener reads requestType when tapped, so this value controls
            // the isComment extra.
            this.activity.requestType = detail.isAppraise;
            this.activity.showCompany(detail);
            return;
        }
        // With no data object, requestType and the page stay as they were, and only the toast
        // appears.
        this.activity.showToast(this.activity.getResString(R.string.request_no_data));
    }

    @Override
    public void onFailure(Throwable throwable, int statusCode, String strMsg) {
        super.onFailure(throwable, statusCode, strMsg);
        this.activity.showToast(strMsg);
    }
}
