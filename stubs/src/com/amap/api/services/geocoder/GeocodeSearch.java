// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeSearch (the AMap SDK is not on Maven Central;
// geocoding needs AMap's servers). getFromLocationNameAsyn answers on the main thread from the address
// table amap-geocode.properties on the class path (lines "address=latitude,longitude", UTF-8).
// A query matches, in this order: the entry named exactly by its address; the entry named by city + address;
// else the longest entry name that the address itself contains. The answer is rCode 1000 with that one
// match, or rCode 1000 with an empty list when nothing matches.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static final String TABLE = "amap-geocode.properties";
    private static final int CODE_SUCCESS = 1000;

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final GeocodeResult result = new GeocodeResult(lookUp(query));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    private static List<GeocodeAddress> lookUp(GeocodeQuery query) {
        Properties table = loadTable();
        String name = query.getLocationName() == null ? "" : query.getLocationName().trim();
        String withCity = (query.getCity() == null ? "" : query.getCity().trim()) + name;
        String key = null;
        if (!name.isEmpty() && table.containsKey(name)) {
            key = name;
        } else if (!name.isEmpty() && table.containsKey(withCity)) {
            key = withCity;
        } else {
            for (String entry : table.stringPropertyNames()) {
                if (name.contains(entry) && (key == null || entry.length() > key.length())) {
                    key = entry;
                }
            }
        }
        List<GeocodeAddress> matches = new ArrayList<GeocodeAddress>();
        if (key != null) {
            String[] point = table.getProperty(key).split(",");
            matches.add(new GeocodeAddress(key, new LatLonPoint(Double.parseDouble(point[0].trim()),
                    Double.parseDouble(point[1].trim()))));
        }
        return matches;
    }

    private static Properties loadTable() {
        Properties table = new Properties();
        InputStream in = GeocodeSearch.class.getClassLoader().getResourceAsStream(TABLE);
        if (in == null) {
            throw new IllegalStateException(TABLE + " is not on the class path");
        }
        try {
            try {
                table.load(new InputStreamReader(in, "UTF-8"));
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + TABLE, e);
        }
        return table;
    }
}
