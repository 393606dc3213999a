package com.braleto.waiyuan.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.util.StringUtils;

/**
 * Takes a single AMap location fix on a background thread, only while a device token and user id
 * are stored. It cannot be bound.
 */
public class UploadLocService extends Service {
    public Context appContext;
    ResponseHandler callback;

    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public AMapLocationListener locationListener;


    public UploadLocService() {
        locationClient = null;
        locationOption = null;
        // The listener is created once per service instance and reused by every client built in
        // startLocation.
        locationListener = new UploadLocListener(this);
    }

    /**
     * Each call builds a new client and option, asking for one high-accuracy fix with address and
     * no mock locations. The result arrives in locationListener.
     */
    final void startLocation() {
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        locationOption.setNeedAddress(true);
        //设置是否只定位一次
        locationOption.setOnceLocation(true);
        //设置是否强制刷新WIFI
        locationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        locationOption.setMockEnable(false);
        //初始化定位
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        appContext = getApplicationContext();
        // The callback uses the application context, so it does not hold the service's own
        // context.
        callback = new UploadLocCallback(this, appContext, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // Both the device token and the user id must be non-empty. Each start request that passes
        // launches its own thread and location request.
        if (!StringUtils.isEmpty(PrefUtils.getString(appContext, "KEY_DEVICE_TOKEN")) && !StringUtils.isEmpty(PrefUtils.getString(appContext, "KEY_UID")))
            (new PollingThread(this)).start();
    }
}
