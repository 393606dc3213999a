/*
 * Fills the first tab of the comment screen from enterpriseToMyAppraiseList and shows the averages
 * avg1 to avg5 both as text and as rating bars. Each entry becomes a StudentAppraisal in the
 * activity's activeComments, and then tab 0 is selected. On failure, the message is logged under
 * the activity's pageTag and shown as a toast.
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
 * 类描述: EnterpriseAppraiseCallback
 */
class EnterpriseAppraiseCallback extends ResponseHandler {
    final MyCommentActivity activity;

    EnterpriseAppraiseCallback(MyCommentActivity myCommentActivity, Context context,
        boolean hasDialog) {
        super(context, hasDialog);
        this.activity = myCommentActivity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        // The response must report success and include a data object. Otherwise nothing on screen
        // changes, including the list, the score texts and the rating bars.
        if (response.success && response.dataObject != null) {
            JSONArray jsonArray = response.dataObject.optJSONArray("enterpriseToMyAppraiseList");
            // activeComments is replaced even when the array is missing or empty. In that case tab
            // 0 shows an empty list instead of entries from an earlier response.
            this.activity.activeComments = new ArrayList();
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    this.activity.activeComments.add(new StudentAppraisal().fromJson(jsonArray
                        .optJSONObject(i)));
                }
            }
            // selectTab(0) is called after the list is filled, so the tab is drawn from the new
            // entries.
            this.activity.selectTab(0);
            // Each average is shown with the 分 suffix, e.g. "4.5" becomes "4.5分"; the rating bars
            // read the same values, 0 when one is missing.
            this.activity.score1View.setText(response.dataObject.optString("avg1") + "分");
            this.activity.score2View.setText(response.dataObject.optString("avg2") + "分");
            this.activity.score3View.setText(response.dataObject.optString("avg3") + "分");
            this.activity.score4View.setText(response.dataObject.optString("avg4") + "分");
            this.activity.score5View.setText(response.dataObject.optString("avg5") + "分");

            // optDouble also gives 0 for a value that cannot be read as a number. For example,
            // avg1 "3.5" shows three and a half stars. The text above uses optString, which gives
            // "" for a missing key, so that label reads only "分".
            activity.ratingBar1.setRating((float) response.dataObject.optDouble("avg1", 0));
            activity.ratingBar2.setRating((float) response.dataObject.optDouble("avg2", 0));
            activity.ratingBar3.setRating((float) response.dataObject.optDouble("avg3", 0));
            activity.ratingBar4.setRating((float) response.dataObject.optDouble("avg4", 0));
            activity.ratingBar5.setRating((float) response.dataObject.optDouble("avg5", 0));
        }
    }

    @Override
    public void onFailure(Throwable throwable, int statusCode, String strMsg) {
        super.onFailure(throwable, statusCode, strMsg);
        // The log entry keeps the failure message in logcat after the toast has gone.
        Log.e(MyCommentActivity.pageTag, "strMsg->" + strMsg);
        this.activity.showToast(strMsg);
    }
}
