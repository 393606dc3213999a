/*
 * Handles the class-list response. After the base handler's onSuccess runs, it turns each entry of
 * the "classList" array in the response data into a ClassInfo. It then passes the whole list to
 * the activity's showClasses.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.ClassInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

class ChooseSchoolClassLoadCallback extends ResponseHandler {
    final ChooseSchoolClassActivity activity;

    ChooseSchoolClassLoadCallback(final ChooseSchoolClassActivity activity, final Context context, final boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(final ApiResponse response) {
        super.onSuccess(response);
        if (response.success && response.dataObject != null) {
            JSONArray array = response.dataObject.optJSONArray("classList");
            // A missing or empty array skips showClasses, so the screen keeps the list it had. An
            // unsuccessful response or one without data does the same.
            if (array != null && array.length() > 0) {
                List<ClassInfo> classInfos = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    classInfos.add(new ClassInfo().parseFromJson(array.optJSONObject(i)));
                }
                activity.showClasses(classInfos);
            }
        }
    }
}
