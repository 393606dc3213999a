/*
 * Turns the server's enterprise list into Enterprise objects and passes them to
 * JobChangeActivity's company dialog. A failed request only shows its error text.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Enterprise;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

class EnterpriseListCallback extends ResponseHandler {

    JobChangeActivity activity;

    EnterpriseListCallback(JobChangeActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);

        // No dialog opens when the data object is missing, when "enterpriseList" is absent, or
        // when it holds zero entries.
        if (response.dataObject != null) {
            JSONArray enterpriseArray = response.dataObject.optJSONArray("enterpriseList");

            if (enterpriseArray != null && enterpriseArray.length() > 0) {
                // A new list is built for each response, so nothing from an earlier request
                // carries over.
                List<Enterprise> companyList = new ArrayList<>();
                // Entries are parsed in array order, so the dialog receives the companies in the
                // order the server sent them.
                for (int i = 0; i < enterpriseArray.length(); i++) {
                    Enterprise enterprise = new Enterprise().fromJson(enterpriseArray.optJSONObject(i));
                    companyList.add(enterprise);
                }

                activity.showCompanyDialog(companyList);
            }
        }
    }

    @Override
    public void onFailure(Throwable t, int statusCode, String info) {
        super.onFailure(t, statusCode, info);
        activity.showToast(info);
    }
}
