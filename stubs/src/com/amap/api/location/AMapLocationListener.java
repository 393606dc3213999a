// Stand-in for AMap's com.amap.api.location.AMapLocationListener (the AMap SDK is not on Maven Central):
// receives each fix, or the failure, of an AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
