package com.braleto.waiyuan.activity.common;

import android.content.Context;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.City;

import java.util.ArrayList;

class ProvinceResponseCallback extends ResponseHandler {
    final ChooseProvinceActivity activity;

    ProvinceResponseCallback(ChooseProvinceActivity activity, Context paramContext, boolean paramBoolean) {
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
        // An absent or empty cityList shows an error toast instead of a list.
        if ((paramApiResponse.dataObject.optJSONArray("cityList") != null) && (paramApiResponse.dataObject.optJSONArray("cityList").length() > 0)) {
            ArrayList localArrayList = new ArrayList();
            for (int i = 0; ; i++) {
                if (i >= paramApiResponse.dataObject.optJSONArray("cityList").length()) {
                    // The parsed list is cached on the application before the provinces are shown.
                    MyApplication.setCityList(localArrayList);
                    this.activity.showProvinces(localArrayList);
                    break;
                }
                City localCity = new City();
                // Entries are parsed in array order; a non-object entry reaches parseFromJson as
                // null.
                localArrayList.add(localCity.parseFromJson(paramApiResponse.dataObject.optJSONArray("cityList").optJSONObject(i)));
            }
        } else {
            activity.showToast("获取城市列表出错");
        }
    }
}
