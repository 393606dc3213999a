package com.braleto.waiyuan.service;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

/**
 * Handles location upload responses. Success does only what the base handler does.
 */
class UploadLocCallback extends ResponseHandler {
    final UploadLocService service;

    UploadLocCallback(UploadLocService uploadlocservice, Context context, boolean flag) {
        super(context, flag);
        service = uploadlocservice;
    }

    @Override
    public void onSuccess(ApiResponse apiresponse) {
        super.onSuccess(apiresponse);
    }
}
