/*
 * Supplies marker info views to AMap, and both callbacks return the view built by
 * MapActivity.createInfoWindow for the same marker.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;

class MapInfoWindowAdapter implements AMap.InfoWindowAdapter {

	final MapActivity activity;

	MapInfoWindowAdapter(MapActivity activity) {
		this.activity = activity;
	}

	@Override
	public View getInfoContents(Marker marker) {
		return activity.createInfoWindow(marker);
	}

	@Override
	public View getInfoWindow(Marker marker) {
		return activity.createInfoWindow(marker);
	}

}
