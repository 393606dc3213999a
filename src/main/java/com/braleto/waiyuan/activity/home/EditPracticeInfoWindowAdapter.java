/*
 * Supplies AMap marker info windows for the edit-practice map. Both getInfoWindow and
 * getInfoContents return the view that the activity's createInfoView builds for the given marker.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;

class EditPracticeInfoWindowAdapter implements AMap.InfoWindowAdapter {
    final EditPracticeActivity activity;

    EditPracticeInfoWindowAdapter(EditPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return activity.createInfoView(marker);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return activity.createInfoView(marker);
    }
}
