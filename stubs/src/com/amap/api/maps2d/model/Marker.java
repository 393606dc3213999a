// Stand-in for AMap's com.amap.api.maps2d.model.Marker (the AMap SDK is not on Maven Central): a marker
// added to the map. It keeps its options and position; showInfoWindow() asks the map's InfoWindowAdapter
// for the window view, as AMap does, and keeps that view without drawing it.
package com.amap.api.maps2d.model;

import android.view.View;

public final class Marker {

    /** Builds a marker's info window view; the map hands in its InfoWindowAdapter here. */
    public interface InfoWindowSource {
        View infoWindowFor(Marker marker);
    }

    private final MarkerOptions options;
    private final InfoWindowSource infoWindowSource;
    private LatLng position;
    private View infoWindow;

    public Marker(MarkerOptions options, InfoWindowSource infoWindowSource) {
        this.options = options;
        this.infoWindowSource = infoWindowSource;
        this.position = options.position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void showInfoWindow() {
        infoWindow = infoWindowSource.infoWindowFor(this);
    }
}
