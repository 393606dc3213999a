/*
 * Handles the server reply for practice companies. On failure the server message is shown as a
 * toast. On success the "enterpriseList" array is parsed into Enterprise objects, which replace
 * the activity's companies list, and updateList is then called to refresh the screen.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Enterprise;

import java.util.ArrayList;

import org.json.JSONArray;

class PracticeCompanyResponseCallback extends ResponseHandler {
    final ChoosePracticeCompanyActivity activity;

    PracticeCompanyResponseCallback(ChoosePracticeCompanyActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable error, int code, String message) {
        super.onFailure(error, code, message);
        this.activity.showToast(message);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        // The success flag is not checked here; only the presence of a data object gates parsing.
        if (response.dataObject != null) {
            JSONArray array = response.dataObject.optJSONArray("enterpriseList");
            if ((array != null) && (array.length() > 0)) {
                // A new list is built only when the array has entries, so a missing or empty array
                // keeps the previous companies.
                activity.companies = new ArrayList();
                for (int i = 0; ; i++) {
                    if (i >= array.length()) {
                        // updateList runs once, after the last entry has been added.
                        this.activity.updateList();
                        break;
                    }
                    Enterprise enterprise = new Enterprise().fromJson(array.optJSONObject(i));
                    activity.companies.add(enterprise);
                }
            }
        }
    }
}
