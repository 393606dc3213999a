/*
 * Shows one location on an AMap 2D map. The latitude, longitude, title and text come from the
 * launching Intent's extras. onCreate inflates the layout and hands savedInstanceState to the
 * MapView. It then reads the extras, adds a single marker and opens its info window at once. When
 * the map reports it has loaded, the camera moves to the marker at zoom 17. The MapView needs the
 * activity's lifecycle calls, so onResume, onPause, onSaveInstanceState and onDestroy each pass
 * through to it. createInfoWindow builds the info window view from the marker's title and snippet.
 */
package com.braleto.waiyuan.activity.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMap.OnMapLoadedListener;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.view.TopBar;

public class MapActivity extends Activity implements OnMapLoadedListener {

	private AMap aMap;
	private MapView mapView;
	private LatLng position;
	private MarkerOptions markerOptions;
	private TopBar topBar;
	private Marker marker;
	private String mapTitle;
	private String mapContent;

	/**
	 * Built when the instance is constructed, with this activity passed in; it supplies the
	 * marker's info window view.
	 */
	AMap.InfoWindowAdapter infoWindowAdapter = new MapInfoWindowAdapter(this);

	/**
	 * Needs aMap and position to be set first. The load listener is registered before the marker
	 * is added, so onMapLoaded can centre the camera on it.
	 */
	private void setupMap() {

		aMap.setOnMapLoadedListener(this);
		aMap.setInfoWindowAdapter(infoWindowAdapter);
		addMarkerToMap();
	}

	private void addMarkerToMap() {
		markerOptions = new MarkerOptions();
		markerOptions.position(position);
		// An anchor of 0.5, 0.5 centres the marker image on the position rather than placing its
		// bottom edge there.
		markerOptions.anchor(0.5f, 0.5f);
		markerOptions.period(10);
		markerOptions.title(mapTitle).snippet(mapContent);
		markerOptions.draggable(true);
		marker = aMap.addMarker(markerOptions);
		// Opens the info window right away, so the title and text show without a tap.
		marker.showInfoWindow();
	}

	public View createInfoWindow(Marker marker) {
		View view = getLayoutInflater().inflate(R.layout.layout_map_marker,
				null);
		TextView tvMapTitle = (TextView) view.findViewById(R.id.tvMapTitle);
		tvMapTitle.setText(marker.getTitle());
		TextView tvMapContent = (TextView) view.findViewById(R.id.tvMapContent);
		tvMapContent.setText(marker.getSnippet());
		return view;
	}

	public void loadIntentData() {
		topBar = (TopBar) findViewById(R.id.topBar);
		topBar.setTextById(R.id.tv_title, "地图");
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left, new MapBackListener(this));
		// The launching Intent must carry extras; a missing lat or lng key reads as 0.0.
		Double lat = getIntent().getExtras().getDouble("lat");
		Double lng = getIntent().getExtras().getDouble("lng");
		mapTitle = getIntent().getExtras().getString("mapTitle");
		mapContent=getIntent().getExtras().getString("mapContent");
		position = new LatLng(lat, lng);
		// The null check makes the map set up only once for this instance.
		if (aMap == null) {
			aMap = mapView.getMap();
			setupMap();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_map);
		mapView = (MapView) findViewById(R.id.map);
		// mapView.onCreate must run before loadIntentData calls mapView.getMap().
		mapView.onCreate(savedInstanceState);
		loadIntentData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	@Override
	public void onMapLoaded() {
		// Waits for the map load before moving the camera to the marker at zoom level 17.
		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 17));

	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}
}
