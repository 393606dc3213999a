/*
 * Receives a location fix from the AMap location client and acts on it according to the request
 * type. A good fix is saved to preferences and then either submitted for sign-in or shown in the
 * sign result dialog. A null or failed fix clears the fragment's pending sign-in flag and shows a
 * toast asking the user to turn on location or retry. Every path ends by stopping the fragment's
 * location client, so each started request is handled by one callback.
 */
package com.braleto.waiyuan.fragment.home;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.braleto.waiyuan.util.PrefUtils;

class AmapLocationCallback implements AMapLocationListener {
    final HomeStudentFragment fragment;
    /**
     * Chooses what a good fix triggers: 1 submits a sign-in and 2 shows the result dialog; any
     * other value only saves the coordinates.
     */
    int requestType;

    public AmapLocationCallback(HomeStudentFragment fragment, int type) {
        this.fragment = fragment;
        this.requestType = type;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null) {
            this.fragment.signPending = false;
            this.fragment.showToast("定位失败，请开启定位或重试");
        } else if (location.getErrorCode() == 0) {
            // Latitude and longitude are saved as decimal strings, made by joining each double
            // with an empty string.
            PrefUtils.save(fragment.context, "KEY_LOCATION_LAT", location.getLatitude() + "");
            PrefUtils.save(fragment.context, "KEY_LOCATION_LNG", location.getLongitude() + "");

            Log.e(fragment.pageName, "doWhat ＝ " + requestType + "lat=" + location.getLatitude() + "long=" + location.getLongitude() + "address=" + location.getAddress() + "date=" + location.getTime());
            switch (requestType) {
                case 1://签到
                    fragment.checkLocationAndSign(location.getAddress(), location.getLongitude(), location.getLatitude(), location.getTime());
                    break;
                case 2:
                    fragment.showSignResultDialog(true, "", location.getAddress(), "");
                    break;
            }
        } else {
            // Clearing the pending flag lets the user start another sign-in after a failed fix.
            this.fragment.signPending = false;
            Log.e("AmapError", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
            this.fragment.showToast("定位失败，请开启定位或重试");
        }
        // Runs after every branch so the client stops producing further fixes once one has been
        // handled.
        fragment.locationClient.stopLocation();
    }
}
