// Stand-in for AMap's com.amap.api.services.core.LatLonPoint (the AMap SDK is not on Maven Central):
// a point in degrees; toString() is "latitude,longitude" as in AMap.
package com.amap.api.services.core;

public class LatLonPoint {

    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
