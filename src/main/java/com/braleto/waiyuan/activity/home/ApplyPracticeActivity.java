/*
 * Collects an internship application through a form, a map and several chooser screens, then sends
 * it with ApiClient. onCreate sets the layout, starts the map view, binds the views and calls
 * initMap, which builds the submit callback and date listeners, places a marker at a stored
 * location and prepares geocoding. Chooser screens return through onActivityResult, which fills
 * the shared String fields and labels. Choosing a work address geocodes the detail address, and
 * onGeocodeSearched moves the marker and records latitude and longitude. submit checks that the
 * required fields are filled before calling addPracticeApp.
 */
package com.braleto.waiyuan.activity.home;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.common.ChoosePracticeCompanyActivity;
import com.braleto.waiyuan.activity.common.ChooseProvinceActivity;
import com.braleto.waiyuan.activity.common.WantJobParentActivity;
import com.braleto.waiyuan.activity.complete.AddCompanyActivity;
import com.braleto.waiyuan.activity.complete.EditCompletePersonActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.Enterprise;
import com.braleto.waiyuan.util.AppManager;
import com.braleto.waiyuan.util.DateUtils;
import com.braleto.waiyuan.util.GeoPointConverter;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.TopBar;

import java.util.Calendar;
import java.util.Locale;

/**
 * 实习申请
 */
public class ApplyPracticeActivity extends Activity implements AMap.OnMapLoadedListener, GeocodeSearch.OnGeocodeSearchListener {

	Context	  context;
	String	  className;

	@Bind(R.id.topBar)
	TopBar	  topBar;
	@Bind(R.id.tvApplyCompany)
	TextView tvApplyCompany;
	@Bind(R.id.tvApplyJob)
	TextView tvApplyJob;
	@Bind(R.id.tvApplyJobType)
	TextView tvApplyJobType;
	@Bind(R.id.tvApplyWorkAddress)
	TextView tvApplyWorkAddress;
	@Bind(R.id.tvApplyStartDate)
	TextView tvApplyStartDate;
	@Bind(R.id.tvApplyEndDate)
	TextView tvApplyEndDate;
	@Bind(R.id.tvApplyAmount)
	TextView tvApplyAmount;
	@Bind(R.id.etApplyJobDuty)
	EditText etApplyJobDuty;
	@Bind(R.id.etApplyDetailAddress)
	EditText etApplyDetailAddress;
	@Bind(R.id.map)
	MapView mapView;

	/**
	 * Created in initMap and passed to addPracticeApp as the handler for its response.
	 */
	private ResponseHandler practiceLoader;
	private String companyId;
	private String jobName;
	private String largeJobType;
	private String middleJobType;
	private String smallJobType;
	private String jobDuty;
	private String province;
	private String city;
	String detailAddress;
	/**
	 * Coordinates start as "0" rather than null, and geocoding only ever replaces them with number
	 * strings. This means they always pass the empty check in submit, even when no geocode has
	 * succeeded.
	 */
	private String longitude = "0";
	private String latitude  = "0";
	private String startDate;
	private String endDate;
	private String amount;

	private AMap	    aMap;
	private LatLng      latLng;
	private Marker      marker;
	private MarkerOptions markerOptions;
	private GeocodeSearch geocodeSearch;

	/**
	 * Read only for the picker's initial year, month and day, which stay at the moment the
	 * activity was created.
	 */
	private Calendar   calendar = Calendar.getInstance(Locale.CHINA);
	/**
	 * submit validates these plan date strings rather than startDate and endDate, and only derives
	 * startDate and endDate from them afterwards.
	 */
	String     planStartDate;
	String     planEndDate;

	private DatePickerDialog           datePickerDialog;
	private DatePickerDialog.OnDateSetListener startDateListener;
	private DatePickerDialog.OnDateSetListener endDateListener;

	AMap.InfoWindowAdapter infoWindowAdapter = new ApplyPracticeInfoWindowAdapter(this);

	/**
	 * Blocks repeated submit taps; this class clears it only when validation fails.
	 */
	boolean submitting;
	
	/**
	 * The dialog opens on calendar's date but is limited to the range stored under
	 * KEY_PLAN_START_TIME and KEY_PLAN_END_TIME. The dialog field is replaced on each call, and
	 * the given listener decides which date gets set.
	 */
	private void showDatePicker(DatePickerDialog.OnDateSetListener listener) {
		long from = PrefUtils.getLong(context, "KEY_PLAN_START_TIME");
		long to = PrefUtils.getLong(context, "KEY_PLAN_END_TIME");

		datePickerDialog = new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		DatePicker datePicker = datePickerDialog.getDatePicker();
		datePicker.setMinDate(from);
		datePicker.setMaxDate(to);
		datePickerDialog.show();
	}

	private void saveApplication() {
		ApiClient apiClient = new ApiClient();
		apiClient.addPracticeApp(context, companyId, jobName, largeJobType, middleJobType, smallJobType, jobDuty, province, city, detailAddress, longitude, latitude, startDate, endDate, amount, practiceLoader);
	}

	/**
	 * Adds a new marker at latLng on each call and opens its info window, so a caller replacing a
	 * marker must remove the old one first, as onGeocodeSearched does. Anchor 0.5, 0.5 centres the
	 * icon on the point instead of standing it on the point.
	 */
	private void showMarker(String title) {
		markerOptions = new MarkerOptions();
		markerOptions.position(latLng);
		markerOptions.anchor(0.5f, 0.5f);
		markerOptions.period(10);
		markerOptions.title(title);
		markerOptions.draggable(true);

		marker = aMap.addMarker(markerOptions);
		marker.showInfoWindow();
	}

	/**
	 * Inflates a fresh view per call, showing only the marker's title and hiding the content line.
	 */
	public View buildInfoWindow(Marker marker) {
		View v = getLayoutInflater().inflate(R.layout.layout_map_marker, null);
		((TextView) v.findViewById(R.id.tvMapTitle)).setText(marker.getTitle());
		v.findViewById(R.id.tvMapContent).setVisibility(View.GONE);
		return v;
	}

	/**
	 * Needs mapView and context already set, which onCreate does first. An empty stored location
	 * string falls back to "0", so with nothing saved the first marker sits at latitude 0,
	 * longitude 0.
	 */
	protected void initMap() {
		Locale.setDefault(getResources().getConfiguration().locale);
		practiceLoader = new ApplyPracticeSubmitCallback(this, context, true);
		startDateListener = new ApplyPracticeStartDateSetListener(this);
		endDateListener = new ApplyPracticeEndDateSetListener(this);

		// The map is fetched once; later calls keep the same AMap.
		if (aMap == null) {
			aMap = mapView.getMap();
		}

		Double lat = Double.parseDouble(!StringUtils.isEmpty(PrefUtils.getString(context, "KEY_LOCATION_LAT")) ? PrefUtils.getString(context, "KEY_LOCATION_LAT") : "0");
		Double lng = Double.parseDouble(!StringUtils.isEmpty(PrefUtils.getString(context, "KEY_LOCATION_LNG")) ? PrefUtils.getString(context, "KEY_LOCATION_LNG") : "0");

		latLng = new LatLng(lat, lng);
		Log.e("MapActivity", "lat = " + lat + "|lng = " + lng);
		
		// The camera is not moved here; onMapLoaded does that once the map reports it is loaded.
		aMap.setOnMapLoadedListener(this);
		aMap.setInfoWindowAdapter(infoWindowAdapter);
		showMarker("当前位置");

		geocodeSearch = new GeocodeSearch(this);
		geocodeSearch.setOnGeocodeSearchListener(this);
	}

	/**
	 * Geocodes the typed detail address, scoped to the chosen city, and the result arrives later
	 * in onGeocodeSearched. geocodeSearch must already exist, so this only works after initMap.
	 */
	public void searchAddress(String address) {
		GeocodeQuery query = new GeocodeQuery(address, city);
		geocodeSearch.getFromLocationNameAsyn(query);
	}

	@OnClick(R.id.tvApplyAddCompany)
	void addCompany() {
		startActivityForResult(new Intent(context, AddCompanyActivity.class), 200);
	}

	/**
	 * Opens the same edit screen as chooseJob but with EDIT_TYPE 2 and request code 2; the text
	 * comes back under "content" with result code 3000.
	 */
	@OnClick(R.id.rlApplyAmount)
	void chooseAmount() {
		Intent intent = new Intent(context, EditCompletePersonActivity.class);
		intent.putExtra("type", 6000);
		intent.putExtra("EDIT_TYPE", 2);
		intent.putExtra("content", "");
		startActivityForResult(intent, 2);
	}

	@OnClick(R.id.tvApplyCompany)
	void chooseCompany() {
		startActivityForResult(new Intent(context, ChoosePracticeCompanyActivity.class), 100);
	}

	@OnClick(R.id.ivApplyChooseEndDate)
	void chooseEndDate() {
		showDatePicker(endDateListener);
	}

	@OnClick(R.id.rlApplyJob)
	void chooseJob() {
		Intent intent = new Intent(context, EditCompletePersonActivity.class);
		intent.putExtra("type", 6000);
		intent.putExtra("EDIT_TYPE", 1);
		intent.putExtra("content", "");
		startActivityForResult(intent, 1);
	}

	@OnClick(R.id.rlApplyJobType)
	void chooseJobType() {
		startActivityForResult(new Intent(context, WantJobParentActivity.class), 4);
	}

	@OnClick(R.id.ivApplyChooseStartDate)
	void chooseStartDate() {
		showDatePicker(startDateListener);
	}

	/**
	 * Uses request code 1, the same code as chooseJob. onActivityResult tells the two apart by
	 * result code: 101 here versus 3000 for the job name.
	 */
	@OnClick(R.id.rlApplyWorkAddress)
	void chooseWorkAddress() {
		startActivityForResult(new Intent(context, ChooseProvinceActivity.class), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 设置岗位、及实习费用
		if (resultCode == 3000 && data != null){
			// With result 3000 only request codes 1 and 2 are used; for any other code the content
			// is read and discarded.
			String content = data.getStringExtra("content");

			if(requestCode == 1){
				jobName = content;
				tvApplyJob.setText(jobName);
			}
			if(requestCode == 2){
				amount = content;
				tvApplyAmount.setText(amount);
			}
		}

		// 设置地址、岗位类别及实习企业
		if (resultCode == 101 && data != null) {
			// With result 101, request 1 is the province chooser and 4 the job type chooser. Codes
			// 100 and 200 both deliver an Enterprise under companyType, from picking an existing
			// company or adding one, and are handled identically.
			switch (requestCode) {
				case 1:

					// A missing province or city becomes "", which submit then rejects.
					province = !StringUtils.isEmpty(data.getExtras().getString("province")) ? data.getExtras().getString("province") : "";
					city = !StringUtils.isEmpty(data.getExtras().getString("city")) ? data.getExtras().getString("city") : "";
					// The label joins the two without a separator, e.g. province "A" and city "B"
					// show as "AB".
					tvApplyWorkAddress.setText(province + city);
					// A new city changes the geocode scope, so the current detail address is
					// looked up again.
					searchAddress(etApplyDetailAddress.getText().toString());
					break;
				case 4:
					largeJobType = !StringUtils.isEmpty(data.getExtras().getString("largeDreamJob")) ? data.getExtras().getString("largeDreamJob") : "";
					middleJobType = !StringUtils.isEmpty(data.getExtras().getString("middleDreamJob")) ? data.getExtras().getString("middleDreamJob") : "";
					// An empty small type becomes "0" rather than "", so unlike the large and
					// middle types it does not block submit.
					smallJobType = !StringUtils.isEmpty(data.getExtras().getString("smallDreamJob")) ? data.getExtras().getString("smallDreamJob"): "0";
					tvApplyJobType.setText(data.getExtras().getString("province"));
					break;
				case 100: {
					Enterprise companyType = (Enterprise) data.getSerializableExtra("companyType");
					companyId = companyType.enpId;
					this.tvApplyCompany.setText(companyType.enterpriseName);
				}
					break;
				case 200: {
					Enterprise companyType = (Enterprise) data.getSerializableExtra("companyType");
					companyId = companyType.enpId;
					this.tvApplyCompany.setText(companyType.enterpriseName);
				}
					break;
			}
		}
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getInstance().addActivity(this);
		context = this;

		setContentView(R.layout.ac_practice_apply);
		// mapView is looked up directly, before ButterKnife.bind, so mapView.onCreate receives the
		// saved state before anything uses the map; bind later assigns the same view again.
		mapView = (MapView) findViewById(R.id.map);
		mapView.onCreate(savedInstanceState);
		className = getClass().getName();

		ButterKnife.bind(this);
		topBar.setTextById(R.id.tv_title, "实习申请");
		topBar.showView(R.id.iv_left);

		topBar.setViewClickListener(R.id.iv_left, new ApplyPracticeBackListener(this));
		etApplyDetailAddress.addTextChangedListener(new ApplyPracticeTextWatcher(this));

		// Runs last because it reads mapView and context, which are set above.
		initMap();
	}

	/**
	 * The map view has to receive each lifecycle call the activity gets; this method, onPause,
	 * onResume and onSaveInstanceState each forward theirs.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
		// Only 1000 is treated as success; any other code is shown to the user as its bare number.
		if (rCode == 1000) {
			if (result != null && result.getGeocodeAddressList() != null && result.getGeocodeAddressList().size() > 0) {
				// Only the first match is used, and the camera animates to it at zoom 15.
				GeocodeAddress address = result.getGeocodeAddressList().get(0);
				aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(GeoPointConverter.convertToLatLng(address.getLatLonPoint()), 15));
				latLng = GeoPointConverter.convertToLatLng(address.getLatLonPoint());

				// The old marker is removed, and a new one titled with the typed address is
				// added at the match.
				marker.remove();
				// Coordinates are kept as decimal strings, e.g. 23.1 becomes "23.1", which is the
				// form addPracticeApp receives.
				latitude = "" + latLng.latitude;
				longitude = "" + latLng.longitude;
				showMarker(etApplyDetailAddress.getText().toString());
				String addressName = "addresslat:" + latitude + "addresslon:" + longitude + "\n" + "位置描述:" + address.getFormatAddress() ;
				Log.e(className, addressName);
			} else {
				Toast.makeText(context, "未找到该位置", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(context, String.valueOf(rCode), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Centres on latLng at zoom 17. If a geocode finished before the map loaded, this is the
	 * geocoded point rather than the stored location.
	 */
	@Override
	public void onMapLoaded() {
		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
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

	/**
	 * Reads the two free-text fields at tap time, so edits made after a geocode still count. Any
	 * empty required field shows the required-fields toast and re-enables the button. Otherwise
	 * the plan dates go through DateUtils.parseDate and are turned into strings before
	 * saveApplication sends everything.
	 */
	@OnClick(R.id.tvPracticeApplySubmit)
	void submit() {
		if(submitting) return;
		submitting = true;

		jobDuty = etApplyJobDuty.getText().toString();
		detailAddress = etApplyDetailAddress.getText().toString();

		// jobDuty is not in this list, so an empty duty text still submits.
		if(StringUtils.isAnyEmpty(companyId, jobName, largeJobType, middleJobType, smallJobType, province, city, longitude, latitude, planStartDate, planEndDate, amount, detailAddress)){
			submitting = false;
			Toast.makeText(context, "带＊为必填项", Toast.LENGTH_SHORT).show();
			return;
		}else {
			startDate = "" + DateUtils.parseDate(planStartDate);
			endDate = "" + DateUtils.parseDate(planEndDate);
			saveApplication();
		}
	}
}
