// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeQuery (the AMap SDK is not on Maven Central):
// an address to look up, and the city (name or city code) to look in.
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}
