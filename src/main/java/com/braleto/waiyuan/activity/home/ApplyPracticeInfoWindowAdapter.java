/*
 * Supplies AMap marker info windows by sending both adapter calls to the activity's
 * buildInfoWindow, so every marker gets the same activity-built view.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;

class ApplyPracticeInfoWindowAdapter implements AMap.InfoWindowAdapter {
    final ApplyPracticeActivity activity;

    ApplyPracticeInfoWindowAdapter(ApplyPracticeActivity applyPracticeActivity) {
        this.activity = applyPracticeActivity;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // AMap uses a non-null view returned here as the whole window, so getInfoContents below is
        // consulted only when this returns null.
        return this.activity.buildInfoWindow(marker);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return this.activity.buildInfoWindow(marker);
    }
}
