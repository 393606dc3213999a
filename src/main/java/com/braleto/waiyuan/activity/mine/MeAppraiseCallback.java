/*
 * Loads meToEnterpriseAppraiseList into the comment screen's questionComments as StudentAppraisal
 * entries. It switches to tab 1 only when the activity's needRefresh flag is set. On failure, the
 * message is logged under pageTag and shown as a toast.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Context;
import android.util.Log;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.StudentAppraisal;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: MeAppraiseCallback
 */
class MeAppraiseCallback extends ResponseHandler {
    final MyCommentActivity activity;

    MeAppraiseCallback(MyCommentActivity myCommentActivity, Context context, boolean hasDialog) {
        super(context, hasDialog);
        this.activity = myCommentActivity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        if (response.success && response.dataObject != null) {
            JSONArray jsonArray = response.dataObject.optJSONArray("meToEnterpriseAppraiseList");

            // A missing or empty array leaves questionComments holding whatever list it had
            // before. The first-tab callback, by contrast, always resets its list.
            if (jsonArray != null && jsonArray.length() > 0) {
                this.activity.questionComments = new ArrayList();
                for (int i = 0; i < jsonArray.length(); i++) {
                    this.activity.questionComments.add(new StudentAppraisal()
                        .fromJson(jsonArray.optJSONObject(i)));
                }
                // Without needRefresh, the new list is stored but tab 1 is not selected here.
                if (this.activity.needRefresh) {
                    this.activity.selectTab(1);
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable, int statusCode, String strMsg) {
        super.onFailure(throwable, statusCode, strMsg);
        Log.e(MyCommentActivity.pageTag, "strMsg->" + strMsg);
        this.activity.showToast(strMsg);
    }
}
