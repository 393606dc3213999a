/*
 * Handles the reply to a class-list request. On success it rebuilds the activity's class options
 * from the response's classList array and opens a multi-select dialog over them. On failure it
 * shows the error text as a toast. Both paths call the base handler first, which receives the
 * context and the progress-dialog flag.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.ClassInfo;
import com.braleto.waiyuan.view.CheckSelectDialog;

import java.util.ArrayList;

import org.json.JSONArray;

class ApplyPlanClassLoadCallback extends ResponseHandler {
    final ApplyPracticePlanActivity activity;

    ApplyPlanClassLoadCallback(ApplyPracticePlanActivity activity, Context context, boolean showProgressDialog) {
        super(context, showProgressDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        super.onSuccess(apiResponse);
        if (apiResponse.dataObject != null) {
            // classOptions is rebuilt on every response. If classList is missing or empty, no
            // dialog is created or shown.
            this.activity.classOptions = new ArrayList<>();
            JSONArray classList = apiResponse.dataObject.optJSONArray("classList");
            if (classList != null && classList.length() > 0) {
                for (int i = 0; i < classList.length(); i++) {
                    // One ClassInfo per element, in server order; optJSONObject hands
                    // parseFromJson a null for any element that is not a JSON object.
                    this.activity.classOptions.add(new ClassInfo().parseFromJson(classList.optJSONObject(i)));
                }
                // The activity is passed to the dialog as its third argument, and the new dialog
                // replaces any earlier one in loadingDialog.
                this.activity.loadingDialog = new CheckSelectDialog(this.activity.context, this.activity.classOptions, this.activity);
                this.activity.loadingDialog.show();
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable, int stateCode, String error) {
        super.onFailure(throwable, stateCode, error);
        this.activity.showToast(error);
    }
}
