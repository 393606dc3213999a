// Stand-in for AMap's com.amap.api.location.AMapLocationClient (the AMap SDK is not on Maven Central;
// locating needs a device and AMap's servers). startLocation() reports one fix, on the main thread, to the
// listener set at that moment; the fix comes from the system properties
//   amap.lat, amap.lon   (degrees; both needed)
//   amap.address         (optional, default "")
//   amap.time            (optional, milliseconds since 1970; default the current time).
// When amap.lat or amap.lon is not set (or not a number) the listener gets an AMapLocation with error
// code 13 and its error info instead. stopLocation() drops a fix not yet delivered; onDestroy() also drops the listener.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private volatile boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            started = false;
            if (listener != null) {
                listener.onLocationChanged(currentFix());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            main.post(deliver);
        }
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentFix() {
        AMapLocation location = new AMapLocation("lbs");
        try {
            location.setLatitude(Double.parseDouble(System.getProperty("amap.lat")));
            location.setLongitude(Double.parseDouble(System.getProperty("amap.lon")));
        } catch (RuntimeException e) {
            location.setErrorCode(13);
            location.setErrorInfo("定位失败，没有可用的位置 (amap.lat / amap.lon not set)");
            return location;
        }
        location.setAddress(System.getProperty("amap.address", ""));
        String time = System.getProperty("amap.time");
        location.setTime(time == null ? System.currentTimeMillis() : Long.parseLong(time));
        return location;
    }
}
