/*
 * Fills the adviser screen from a response. The guidanceTeacher array is parsed into
 * GuidanceTeacher objects, stored in the activity's adviserList, and shown through refreshList. A
 * missing or empty array gives a no-data toast, and a failure shows the server message.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.GuidanceTeacher;

import java.util.ArrayList;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: AdviserCallback
 */
class AdviserCallback extends ResponseHandler {

    final AdviserActivity activity;

    AdviserCallback(AdviserActivity adviserActivity, Context context, boolean hasDialog) {
        super(context, hasDialog);
        this.activity = adviserActivity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        // A list is built only from a non-empty guidanceTeacher array. A missing data object, a
        // missing array or an empty array all fall through to the no-data toast and leave
        // adviserList unchanged.
        if (response.dataObject != null && response.dataObject.optJSONArray("guidanceTeacher") != null && response.dataObject
            .optJSONArray("guidanceTeacher").length() > 0) {
            // A fresh list replaces the old one, so a repeated response never appends to earlier
            // entries. refreshList is called only after the loop has added every entry.
            this.activity.adviserList = new ArrayList();
            for (int i = 0; i < response.dataObject.optJSONArray("guidanceTeacher").length(); i++) {
                this.activity.adviserList.add(new GuidanceTeacher().parseFromJson(response.dataObject.optJSONArray("guidanceTeacher")
                    .optJSONObject(i)));
            }
            this.activity.refreshList();
            return;
        }
        this.activity.showToast(this.activity.getResString(R.string.request_no_data));
    }

    @Override
    public void onFailure(Throwable throwable, int statusCode, String strMsg) {
        super.onFailure(throwable, statusCode, strMsg);
        this.activity.showToast(strMsg);
    }
}
