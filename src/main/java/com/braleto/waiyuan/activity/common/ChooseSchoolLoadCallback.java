/*
 * Handles the school-list response. After the base handler's onSuccess runs, it turns each entry
 * of the "schoolList" array in the response data into a School. It then passes the whole list to
 * the activity's showSchools.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.School;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

class ChooseSchoolLoadCallback extends ResponseHandler {
    final ChooseSchoolActivity activity;

    ChooseSchoolLoadCallback(final ChooseSchoolActivity activity, final Context context, final boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(final ApiResponse response) {
        super.onSuccess(response);
        if (response.success && response.dataObject != null) {
            JSONArray array = response.dataObject.optJSONArray("schoolList");
            // A missing or empty array skips showSchools, so the screen keeps the list it had. An
            // unsuccessful response or one without data does the same.
            if (array != null && array.length() > 0) {
                List<School> schools = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    schools.add(new School().parseFromJson(array.optJSONObject(i)));
                }
                activity.showSchools(schools);
            }
        }
    }
}
