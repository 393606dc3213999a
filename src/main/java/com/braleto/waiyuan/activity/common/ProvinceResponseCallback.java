/*
 * Handles the server reply for the city list. On failure the server message is shown as a toast. A
 * non-empty "cityList" array is parsed into City objects, which are stored application-wide and
 * then shown as provinces.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Context;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.City;

import java.util.ArrayList;

class ProvinceResponseCallback extends ResponseHandler {
    final ChooseProvinceActivity activity;

    ProvinceResponseCallback(ChooseProvinceActivity activity, Context context, boolean showDialog) {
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
        // The array is looked up by name again at each use, and a missing or empty array shows an
        // error toast instead.
        if ((response.dataObject.optJSONArray("cityList") != null) && (response.dataObject.optJSONArray("cityList").length() > 0)) {
            ArrayList list = new ArrayList();
            for (int i = 0; ; i++) {
                if (i >= response.dataObject.optJSONArray("cityList").length()) {
                    // The whole parsed list is saved before display, so the app keeps every city
                    // and not just the provinces.
                    MyApplication.setCityList(list);
                    this.activity.showProvinces(list);
                    break;
                }
                City city = new City();
                list.add(city.parseFromJson(response.dataObject.optJSONArray("cityList").optJSONObject(i)));
            }
        } else {
            activity.showToast("获取城市列表出错");
        }
    }
}
