package com.braleto.waiyuan.activity.common;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Grade;

import java.util.ArrayList;

import org.json.JSONArray;

class GradeResponseCallback extends ResponseHandler {

    final ChooseGradeActivity activity;

    GradeResponseCallback(ChooseGradeActivity activity, Context paramContext, boolean paramBoolean) {
        super(paramContext, paramBoolean);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse paramApiResponse) {
        super.onSuccess(paramApiResponse);
        // A failed reply, no data object, or a missing or empty gradeList leaves the list
        // untouched.
        if ((paramApiResponse.success) && (paramApiResponse.dataObject != null)) {
            JSONArray localJSONArray = paramApiResponse.dataObject.optJSONArray("gradeList");
            if ((localJSONArray != null) && (localJSONArray.length() > 0)) {
                ArrayList localArrayList = new ArrayList();
                for (int i = 0; ; i++) {
                    // After the last index the parsed grades go to showGrades.
                    if (i >= localJSONArray.length()) {
                        this.activity.showGrades(localArrayList);
                        break;
                    }
                    // optJSONObject yields null for a non-object entry; that null goes to
                    // parseFromJson.
                    localArrayList.add(new Grade().parseFromJson(localJSONArray.optJSONObject(i)));
                }
            }
        }
    }

}
