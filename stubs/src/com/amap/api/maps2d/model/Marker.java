// Stand-in for AMap's com.amap.api.maps2d.model.Marker (the AMap SDK is not on Maven Central): a marker
// added to the map. It keeps its options, title and position; showInfoWindow() asks the map's InfoWindowAdapter
// for the window view, as AMap does, and keeps that view without drawing it. remove() takes it off the map.
package com.amap.api.maps2d.model;

import android.view.View;

import java.util.List;

public final class Marker {

    /** Builds a marker's info window view; the map hands in its InfoWindowAdapter here. */
    public interface InfoWindowSource {
        View infoWindowFor(Marker marker);
    }

    private final MarkerOptions options;
    private final InfoWindowSource infoWindowSource;
    private final List<Marker> map;
    private LatLng position;
    private String title;
    private View infoWindow;

    public Marker(MarkerOptions options, InfoWindowSource infoWindowSource, List<Marker> map) {
        this.options = options;
        this.infoWindowSource = infoWindowSource;
        this.map = map;
        this.position = options.position;
        this.title = options.title;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void showInfoWindow() {
        infoWindow = infoWindowSource.infoWindowFor(this);
    }

    public void remove() {
        map.remove(this);
    }
}
