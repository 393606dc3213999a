/*
 * Handles the reply to a grade-list request. On success it replaces the activity's grade options
 * with Grade entries parsed from gradeList and builds a choose dialog over them with the activity
 * as third argument. Unlike the class callback, it does not show the dialog here. On failure the
 * error text is shown as a toast.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Grade;
import com.braleto.waiyuan.view.PracticePlanChooseDialog;

import java.util.ArrayList;

import org.json.JSONArray;

class ApplyPlanGradeLoadCallback extends ResponseHandler {
    final ApplyPracticePlanActivity activity;

    ApplyPlanGradeLoadCallback(ApplyPracticePlanActivity activity, Context context, boolean showProgressDialog) {
        super(context, showProgressDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        super.onSuccess(apiResponse);
        if (apiResponse.dataObject != null) {
            // Any reply with a data object empties gradeOptions, even when gradeList is missing or
            // empty; in that case gradePickerDialog keeps whatever it held before.
            this.activity.gradeOptions = new ArrayList<>();
            JSONArray gradeList = apiResponse.dataObject.optJSONArray("gradeList");
            if (gradeList != null && gradeList.length() > 0) {
                for (int i = 0; i < gradeList.length(); i++) {
                    this.activity.gradeOptions.add(new Grade().parseFromJson(gradeList.optJSONObject(i)));
                }
                this.activity.gradePickerDialog = new PracticePlanChooseDialog(this.activity.context, this.activity.gradeOptions, this.activity);
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable, int stateCode, String error) {
        super.onFailure(throwable, stateCode, error);
        this.activity.showToast(error);
    }
}
