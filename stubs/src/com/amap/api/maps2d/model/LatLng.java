// Stand-in for AMap's com.amap.api.maps2d.model.LatLng (the AMap SDK is not on Maven Central):
// a point in degrees.
package com.amap.api.maps2d.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
