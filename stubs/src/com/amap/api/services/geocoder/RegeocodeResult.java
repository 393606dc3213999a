// Stand-in for AMap's com.amap.api.services.geocoder.RegeocodeResult (the AMap SDK is not on Maven
// Central): only named by OnGeocodeSearchListener.onRegeocodeSearched; the stand-in never reverse-geocodes.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
