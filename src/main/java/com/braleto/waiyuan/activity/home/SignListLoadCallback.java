package com.braleto.waiyuan.activity.home;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.AttendanceRecord;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Handles one page of the sign list. It fills signList and then lets refreshUi redraw.
 */
class SignListLoadCallback extends ResponseHandler {
    final SignListActivity activity;

    SignListLoadCallback(SignListActivity signListActivity, Context context, boolean showLoadingHint) {
        super(context, showLoadingHint);
        this.activity = signListActivity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        // The refresh indicator is stopped on every reply, before any parsing.
        this.activity.finishRefresh(this.activity.listView);
        if (response.dataObject != null) {
            JSONArray records = response.dataObject.optJSONArray("attendanceList");
            // signList is replaced each time, so it holds only the records from this response.
            this.activity.signList = new ArrayList();
            if (records == null || records.length() <= 0) {
                // An empty page while paging marks the end of the list. An empty refresh does not.
                if (!this.activity.isRefreshing) {
                    this.activity.noMoreData = true;
                }
            } else {
                for (int i = 0; i < records.length(); i++) {
                    this.activity.signList.add(new AttendanceRecord().parseJson(records.optJSONObject(i)));
                }
            }
            this.activity.refreshUi();
            return;
        }
        // With no data object, signList is left untouched and only a toast appears.
        this.activity.showToast(this.activity.getResString(R.string.request_no_data));
    }

    @Override
    public void onFailure(Throwable error, int code, String message) {
        super.onFailure(error, code, message);
        this.activity.finishRefresh(this.activity.listView);
        this.activity.showToast(message);
    }
}
