// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeResult (the AMap SDK is not on Maven
// Central): the matches of a query (an empty list when nothing matched).
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {

    private final List<GeocodeAddress> geocodeAddressList;

    GeocodeResult(List<GeocodeAddress> geocodeAddressList) {
        this.geocodeAddressList = geocodeAddressList;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return geocodeAddressList;
    }
}
