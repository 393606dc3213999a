// Stand-in for AMap's com.amap.api.maps2d.CameraUpdate (the AMap SDK is not on Maven Central):
// a camera move, kept by the map and never drawn.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
