/*
 * Handles the department-list response. After the base handler's onSuccess runs, it turns each
 * entry of the "schoolDepList" array in the response data into a Department. It then passes the
 * whole list to the activity's showDepartments.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Department;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

class ChooseSchoolDepLoadCallback extends ResponseHandler {
    final ChooseSchoolDepActivity activity;

    ChooseSchoolDepLoadCallback(final ChooseSchoolDepActivity activity, final Context context, final boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(final ApiResponse response) {
        super.onSuccess(response);
        if (response.success && response.dataObject != null) {
            JSONArray array = response.dataObject.optJSONArray("schoolDepList");
            // A missing or empty array skips showDepartments, so the screen keeps the list it had.
            // An unsuccessful response or one without data does the same.
            if (array != null && array.length() > 0) {
                List<Department> departments = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    departments.add(new Department().parseFromJson(array.optJSONObject(i)));
                }
                activity.showDepartments(departments);
            }
        }
    }
}
