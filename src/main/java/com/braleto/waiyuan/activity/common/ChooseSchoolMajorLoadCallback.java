/*
 * Handles the major-list response. After the base handler's onSuccess runs, it turns each entry of
 * the "depProfessionList" array in the response data into a Profession. It then passes the whole
 * list to the activity's showMajors.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Profession;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

class ChooseSchoolMajorLoadCallback extends ResponseHandler {
    final ChooseSchoolMajorActivity activity;

    ChooseSchoolMajorLoadCallback(final ChooseSchoolMajorActivity activity, final Context context, final boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(final ApiResponse response) {
        super.onSuccess(response);
        if (response.success && response.dataObject != null) {
            JSONArray array = response.dataObject.optJSONArray("depProfessionList");
            // A missing or empty array skips showMajors, so the screen keeps the list it had. An
            // unsuccessful response or one without data does the same.
            if (array != null && array.length() > 0) {
                List<Profession> professions = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    professions.add(new Profession().parseFromJson(array.optJSONObject(i)));
                }
                activity.showMajors(professions);
            }
        }
    }
}
