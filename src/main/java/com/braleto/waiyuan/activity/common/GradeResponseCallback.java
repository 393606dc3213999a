/*
 * Handles the server reply for the grade list. After the base handler has run, a successful
 * reply's "gradeList" array is parsed into Grade objects and handed to the activity to display.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Grade;

import java.util.ArrayList;

import org.json.JSONArray;

class GradeResponseCallback extends ResponseHandler {

    final ChooseGradeActivity activity;

    GradeResponseCallback(ChooseGradeActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        if ((response.success) && (response.dataObject != null)) {
            JSONArray array = response.dataObject.optJSONArray("gradeList");
            // A missing or empty array leaves the screen unchanged, because showGrades is never
            // called.
            if ((array != null) && (array.length() > 0)) {
                ArrayList list = new ArrayList();
                // The loop stops when i reaches the array length, so the activity receives the
                // list once, after every entry is parsed. For example, three entries are parsed at
                // indices 0, 1 and 2, and showGrades is called at i = 3.
                for (int i = 0; ; i++) {
                    if (i >= array.length()) {
                        this.activity.showGrades(list);
                        break;
                    }
                    list.add(new Grade().parseFromJson(array.optJSONObject(i)));
                }
            }
        }
    }

}
