package com.braleto.waiyuan.activity.common;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Enterprise;

import java.util.ArrayList;

import org.json.JSONArray;

class PracticeCompanyResponseCallback extends ResponseHandler {
    final ChoosePracticeCompanyActivity activity;

    PracticeCompanyResponseCallback(ChoosePracticeCompanyActivity activity, Context paramContext, boolean paramBoolean) {
        super(paramContext, paramBoolean);
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable paramThrowable, int paramInt, String paramString) {
        super.onFailure(paramThrowable, paramInt, paramString);
        // Failure message is shown as a toast after the base handling.
        this.activity.showToast(paramString);
    }

    @Override
    public void onSuccess(ApiResponse paramApiResponse) {
        super.onSuccess(paramApiResponse);
        // Parses any reply carrying a data object, whatever its success flag.
        if (paramApiResponse.dataObject != null) {
            JSONArray localJSONArray = paramApiResponse.dataObject.optJSONArray("enterpriseList");
            // companies is replaced only when enterpriseList has entries; an empty list keeps the
            // previous companies.
            if ((localJSONArray != null) && (localJSONArray.length() > 0)) {
                activity.companies = new ArrayList();
                for (int i = 0; ; i++) {
                    if (i >= localJSONArray.length()) {
                        // updateList runs once, after the last entry is parsed.
                        this.activity.updateList();
                        break;
                    }
                    Enterprise localEnterprise = new Enterprise().fromJson(localJSONArray.optJSONObject(i));
                    activity.companies.add(localEnterprise);
                }
            }
        }
    }
}
