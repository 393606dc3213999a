/*
 * Applies the server's help settings to SOSActivity. On success it sets the three contact flags
 * from dataObject and shows their rows; on failure it toasts the message.
 */
package com.braleto.waiyuan.activity;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class SosStatusCallback extends ResponseHandler {

	final SOSActivity activity;
	
	SosStatusCallback(SOSActivity mActivity,Context context, boolean showDialog){
		super(context,showDialog);
		this.activity=mActivity;
	}
	
	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		
		// With no dataObject the flags keep their current values and no views change.
		if (response.dataObject != null) {
			// Only the exact string "1" sets a flag; any other value clears it.
			this.activity.teacherChecked=response.dataObject.optString("isSchoolTeacher").equals("1");
			this.activity.companyChecked=response.dataObject.optString("isCompanyTeacher").equals("1");
			this.activity.parentChecked=response.dataObject.optString("isParents").equals("1");
			this.activity.updateVisibility();
		}
	}

	@Override
	public void onFailure(Throwable error, int statusCode, String msg) {
		super.onFailure(error, statusCode, msg);
		
		this.activity.showToast(msg);
	}
}
