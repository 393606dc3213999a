package com.braleto.waiyuan.service;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.braleto.waiyuan.api.ApiClient;

/**
 * Sends each successful location fix of the service to the server (studentLocation); a failed fix
 * is only logged. The client is stopped after every result.
 */
class UploadLocListener implements AMapLocationListener {
    final UploadLocService service;

    UploadLocListener(UploadLocService uploadlocservice) {
        service = uploadlocservice;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && location.getErrorCode() == 0) {
            new ApiClient().studentLocation(service.appContext, location.getLongitude() + "",
                    location.getLatitude() + "", location.getAddress(), service.callback);
        } else if (location != null) {
            Log.e("UploadLocService", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
        }
        service.locationClient.stopLocation();
    }
}
