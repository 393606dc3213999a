/*
 * Response handler for TempActivity: success runs only the base handling, while failure runs the
 * base handling and then toasts the error message on the activity.
 */
package com.braleto.waiyuan.activity;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class TempSubmitCallback extends ResponseHandler {
	
	final TempActivity activity;
	
	TempSubmitCallback(TempActivity mActivity,Context context, boolean showDialog){
		super(context,showDialog);
		this.activity=mActivity;
	}

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
    }

    @Override
    public void onFailure(Throwable error, int statusCode, String msg) {
        super.onFailure(error, statusCode, msg);
        this.activity.showToast(msg);
    }
}
