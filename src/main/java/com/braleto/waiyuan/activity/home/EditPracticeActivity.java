/*
 * Edits an existing internship application: it loads the stored details by application id, fills
 * the form, lets the user change each field through child screens, date pickers or typing, and
 * saves all values back in one request. The dream-job list is requested first so that fillForm can
 * turn the stored job-type id into a name. The typed detail address is geocoded as it changes, and
 * the first match moves the map marker and sets the latitude and longitude that are submitted.
 * onActivityResult sorts child results first by result code and then by request code, and writes
 * them into the same form fields that submit checks.
 */
package com.braleto.waiyuan.activity.home;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.common.ChoosePracticeCompanyActivity;
import com.braleto.waiyuan.activity.common.ChooseProvinceActivity;
import com.braleto.waiyuan.activity.common.WantJobParentActivity;
import com.braleto.waiyuan.activity.complete.AddCompanyActivity;
import com.braleto.waiyuan.activity.complete.EditCompletePersonActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Enterprise;
import com.braleto.waiyuan.model.JobCategory;
import com.braleto.waiyuan.model.PracticeDetail;
import com.braleto.waiyuan.util.GeoPointConverter;
import com.braleto.waiyuan.util.AppManager;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.util.DateUtils;
import com.braleto.waiyuan.view.TopBar;

import java.util.Calendar;

/**
 * 编辑实习申请
 */
public class EditPracticeActivity extends Activity implements AMap.OnMapLoadedListener,
        GeocodeSearch.OnGeocodeSearchListener

{
    /**
     * Set in onCreate and used only as the log tag when a geocode result arrives.
     */
    String className;
    private ResponseHandler queryCallback;
    private ResponseHandler loadCallback;
    private ResponseHandler submitCallback;
    /**
     * Assigned to this at the start of onCreate. Every toast, ApiClient call and date picker in
     * this class reads it, so nothing may run before that assignment.
     */
    Context context;
    /**
     * This field is filled twice, first by findViewById so that onCreate(savedInstanceState) can
     * be forwarded to the map view, and then by ButterKnife.bind with the same view.
     */
    @Bind(R.id.map)
    MapView mapView;
    @Bind(R.id.topBar)
    TopBar topBar;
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
    @Bind(R.id.tvPracticeApplySubmit)
    TextView tvPracticeApplySubmit;
    @Bind(R.id.etApplyJobDuty)
    EditText etApplyJobDuty;
    @Bind(R.id.etApplyDetailAddress)
    EditText etApplyDetailAddress;
    /**
     * These form values are what submitPlan sends. fillForm sets them from the loaded application,
     * and the pickers and child screens overwrite them one at a time. jobDuty and detailAddress
     * are read back from their edit texts only when the user submits.
     */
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
     * Starting at "0" means the coordinates count as non-empty in submit's check even if no
     * geocode result has arrived. fillForm and onGeocodeSearched replace them with real values.
     */
    private String longitude="0";
    private String latitude="0";
    private DatePickerDialog datePickerDialog;
    private DatePickerDialog.OnDateSetListener startDateListener;
    private DatePickerDialog.OnDateSetListener endDateListener;
    /**
     * These hold numeric timestamp strings, because every display path passes them through
     * Long.parseLong. They are never the yyyy-MM-dd text shown to the user.
     */
    private String startDate;
    private String endDate;
    private String amount;
    private String appId;
    private String planId;
    String startDateText;
    String endDateText;

    /**
     * 时间选择弹窗
     *
     * @param onDateSetListener
     */
    private void showDatePicker(DatePickerDialog.OnDateSetListener onDateSetListener) {
        // The picker opens on today's date but is limited to the plan window stored under these
        // keys. DatePicker takes its bounds as milliseconds since the epoch, so the stored values
        // must use that unit.
        long minDate = PrefUtils.getLong(context, "KEY_PLAN_START_TIME");
        long maxDate = PrefUtils.getLong(context, "KEY_PLAN_END_TIME");
        // The dialog is kept in a field so that both date listeners can dismiss it after storing
        // the chosen date.
        datePickerDialog = new DatePickerDialog(context, onDateSetListener,
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        DatePicker picker = datePickerDialog.getDatePicker();
        picker.setMinDate(minDate);
        picker.setMaxDate(maxDate);//设置最大时间
        datePickerDialog.show();
    }

    /**
     * Copies the loaded application into the form fields and views, then places a marker at its
     * saved coordinates. It needs map from initialize, and it needs the dream-job list to be
     * loaded already. A non-numeric date or coordinate string throws here.
     */
    void fillForm(PracticeDetail detail) {
        companyId = detail.enterpriseId;
        jobName = detail.jobName;
        largeJobType = detail.jobLargeType;
        middleJobType = detail.jobMiddleType;
        smallJobType = detail.jobSmallType;
        jobDuty = detail.jobDuty;
        province = detail.province;
        city = detail.city;
        detailAddress = detail.detailAddress;
        longitude = detail.addressLon;
        latitude = detail.addressLat;
        startDate = detail.startDate;
        endDate = detail.endDate;
        amount = detail.salary;
        // The stored job type is an id. It is turned into a display name by searching the
        // application-wide dream-job list, which onCreate requests before the plan itself.
        String type = new JobCategory().findNameById(MyApplication.getDreamJobList(), detail.jobLargeType);
        tvApplyCompany.setText(detail.enterpriseName);
        tvApplyJob.setText(jobName);
        tvApplyJobType.setText(type);
        tvApplyWorkAddress.setText(province + city);
        tvApplyStartDate.setText(DateUtils.formatDate(Long.parseLong(startDate),"yyyy-MM-dd"));
        tvApplyEndDate.setText(DateUtils.formatDate(Long.parseLong(endDate),"yyyy-MM-dd"));
        etApplyJobDuty.setText(jobDuty);
        // Setting this text fires the detail-address watcher, so a geocode query for the saved
        // address starts here and geocodeSearch must already exist.
        etApplyDetailAddress.setText(detailAddress);
        tvApplyAmount.setText(amount);

        // These parse the saved coordinate strings. A null or non-numeric value throws before the
        // marker is drawn.
        Double lat = Double.parseDouble(latitude);
        Double lng = Double.parseDouble(longitude);
        location = new LatLng(lat, lng);

        showMarker(detailAddress);
    }

    /**
     * 请求实习申请详情
     */
    final void requestPlan() {
        // The response goes to loadCallback, which initialize creates, so this must not run before
        // initialize.
        ApiClient api = new ApiClient();
        api.editApp(context, appId, loadCallback);
    }

    private AMap map;
    private LatLng location;
    private MarkerOptions markerOptions;
    private Marker marker;

    /**
     * Adds a new marker at the current location, centred on that point and titled with the
     * snippet, and opens its info window at once. The field keeps only the newest marker, and that
     * is the one onGeocodeSearched later moves and retitles.
     */
    private void showMarker(String snippet) {
        //显示位置标记
        markerOptions = new MarkerOptions();
        markerOptions.position(location);
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.period(10);
        markerOptions.title(snippet);
        markerOptions.draggable(true);
        marker = map.addMarker(markerOptions);
        marker.showInfoWindow();
    }

    /**
     * 提交实习计划
     */
    private void submitPlan() {
        // The arguments are positional, so their order must match editSaveApp's parameter list
        // exactly. The outcome is handled by submitCallback.
        ApiClient api=new ApiClient();
        api.editSaveApp(context, planId, appId, companyId, jobName, largeJobType, middleJobType, smallJobType, jobDuty, province, city, detailAddress, longitude, latitude, startDate, endDate, amount,submitCallback);
    }

    /**
     * getInfoWindow always returns a full custom view, so the map has no need for getInfoContents
     * and returning null there has no effect.
     */
    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker marker) {
            return createInfoView(marker);
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    };

    /**
     * Inflates a fresh window for each marker, fills in only the title and hides the content line.
     */
    public View createInfoView(Marker marker) {
        View infoView = getLayoutInflater().inflate(R.layout.layout_map_marker, null);
        TextView tvTitle = (TextView) infoView.findViewById(R.id.tvMapTitle);
        tvTitle.setText(marker.getTitle());
        infoView.findViewById(R.id.tvMapContent).setVisibility(View.GONE);
        return infoView;
    }

    /**
     * 初始化数据
     */
    protected void initialize() {
        // appId selects which application is loaded and saved, and planId is sent along only on
        // save. Both come from the launching intent.
        appId = getIntent().getStringExtra("appId");
        planId = getIntent().getStringExtra("planId");
        // Fills the form only when the response reports success. On failure nothing beyond the
        // base handler runs.
        loadCallback = new ResponseHandler(context, true) {

            @Override
            public void onSuccess(ApiResponse result) {
                super.onSuccess(result);
                if (result.success) {
                    PracticeDetail detail = new PracticeDetail().fromJson(result.dataObject);
                    fillForm(detail);
                }
            }
        };
        // After a successful save it returns result code 100 to the caller and closes.
        submitCallback=new ResponseHandler(context,true) {

            @Override
            public void onSuccess(ApiResponse result) {
                super.onSuccess(result);
                if (result.success) {
                    Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                    setResult(100);
                    finish();
                }
            }
        };
        // The date is rebuilt from the picker's own getters. getMonth is zero-based, so day 5 with
        // month index 2 becomes the text 5/3/ followed by the year, which is then parsed as
        // dd/MM/yyyy into a timestamp string.
        startDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                view.setVisibility(View.GONE);
                startDate = DateUtils.parseDate(view.getDayOfMonth() + "/" + (view.getMonth() + 1) + "/" + view.getYear(), "dd/MM/yyyy");
                tvApplyStartDate.setText(DateUtils.formatDate(Long.parseLong(startDate), "yyyy-MM-dd"));
                datePickerDialog.dismiss();
            }
        };
        endDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                endDate = DateUtils.parseDate(view.getDayOfMonth() + "/" + (view.getMonth() + 1) + "/" + view.getYear(), "dd/MM/yyyy");
                tvApplyEndDate.setText(DateUtils.formatDate(Long.parseLong(endDate), "yyyy-MM-dd"));
                datePickerDialog.dismiss();
            }
        };

        //初始化地图
        if (map == null) {
            map = mapView.getMap();
        }
        // When no location is stored, each coordinate falls back to "0", so the map starts at
        // latitude 0, longitude 0.
        Double lat = Double.parseDouble(!StringUtils.isEmpty(PrefUtils.getString(context, "KEY_LOCATION_LAT")) ? PrefUtils.getString(context, "KEY_LOCATION_LAT") : "0");
        Double lng = Double.parseDouble(!StringUtils.isEmpty(PrefUtils.getString(context, "KEY_LOCATION_LNG")) ? PrefUtils.getString(context, "KEY_LOCATION_LNG") : "0");

        location = new LatLng(lat, lng);
        Log.e("MapActivity", "lat = " + lat + "|lng = " + lng);
        // onMapLoaded centres the camera on whatever location holds when the map finishes loading.
        // That may be the stored location or one already set by fillForm.
        map.setOnMapLoadedListener(this);
        map.setInfoWindowAdapter(infoWindowAdapter);
        showMarker("当前位置");
        //初始化地址
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    private GeocodeSearch geocodeSearch;

    /**
     * 根据地址获取经纬度显示在地图上
     *
     * @param address 地址
     */
    public void searchAddress(String address) {

        // The search is limited to the current city, which stays null until fillForm runs or a
        // province is chosen. The result arrives later in onGeocodeSearched.
        GeocodeQuery query = new GeocodeQuery(address, city);

        geocodeSearch.getFromLocationNameAsyn(query);
    }

    /**
     * Request code 200 brings back an Enterprise that onActivityResult handles exactly like a
     * chosen existing company.
     */
    @OnClick(R.id.tvApplyAddCompany)
    void addCompany() {
        Intent intent = new Intent(context, AddCompanyActivity.class);
        startActivityForResult(intent, 200);
    }

    @OnClick(R.id.rlApplyAmount)
    void chooseAmount() {
        Intent intent1 = new Intent(context, EditCompletePersonActivity.class);
        intent1.putExtra("type", 6000);
        intent1.putExtra("EDIT_TYPE",2);
        intent1.putExtra("content", "");
        startActivityForResult(intent1, 2);
    }

    @OnClick(R.id.tvApplyCompany)
    void chooseCompany() {
        Intent intent = new Intent(context, ChoosePracticeCompanyActivity.class);
        startActivityForResult(intent, 100);
    }

    @OnClick(R.id.ivApplyChooseEndDate)
    void chooseEndDate() {
        showDatePicker(endDateListener);
    }

    /**
     * This uses request code 1, as chooseWorkAddress does. The two are told apart by result code:
     * 3000 for this text editor and 101 for the province picker.
     */
    @OnClick(R.id.rlApplyJob)
    void chooseJob() {
        Intent intent1 = new Intent(context, EditCompletePersonActivity.class);
        intent1.putExtra("type", 6000);
        intent1.putExtra("EDIT_TYPE",1);
        intent1.putExtra("content", "");
        startActivityForResult(intent1, 1);
    }

    @OnClick(R.id.rlApplyJobType)
    void chooseJobType() {
        Intent intent = new Intent(context, WantJobParentActivity.class);
        startActivityForResult(intent, 4);
    }

    @OnClick(R.id.ivApplyChooseStartDate)
    void chooseStartDate() {
        showDatePicker(startDateListener);
    }

    @OnClick(R.id.rlApplyWorkAddress)
    void chooseWorkAddress() {
        Intent intent = new Intent(context, ChooseProvinceActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Both branches ignore a null intent. Any result code other than 3000 or 101, such as a
     * cancel, leaves the form unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 3000 && data != null) {
            String content = data.getStringExtra("content");
            if (requestCode == 1) {
                jobName = content;
                tvApplyJob.setText(jobName);
            }
            if (requestCode == 2) {

                amount = content;
                tvApplyAmount.setText(amount);
            }
        }
        if (resultCode == 101 && data != null) {
            switch (requestCode) {
                case 4:

                    // Missing job levels fall back differently. An empty large or middle type
                    // stays empty, so submit rejects it, while an empty small type becomes "0" and
                    // passes.
                    largeJobType = !StringUtils.isEmpty(data.getExtras().getString("largeDreamJob")) ? data.getExtras().getString("largeDreamJob") : "";
                    middleJobType = !StringUtils.isEmpty(data.getExtras().getString("middleDreamJob")) ? data.getExtras().getString("middleDreamJob") : "";
                    smallJobType = !StringUtils.isEmpty(data.getExtras().getString("smallDreamJob")) ? data.getExtras().getString("smallDreamJob") : "0";
                    tvApplyJobType.setText(data.getExtras().getString("province"));
                    break;
                case 1:
                    // After a new province and city, the current detail address is geocoded again
                    // within the new city.
                    province = !StringUtils.isEmpty(data.getExtras().getString("province")) ? data.getExtras().getString("province") : "";
                    city = !StringUtils.isEmpty(data.getExtras().getString("city")) ? data.getExtras().getString("city") : "";
                    tvApplyWorkAddress.setText(province + city);
                    searchAddress(etApplyDetailAddress.getText().toString());
                    break;
                case 100:
                    // This assumes the companyType extra is present. A missing extra makes
                    // enterprise null and throws when its id is read.
                    Enterprise enterprise = (Enterprise) data.getSerializableExtra("companyType");
                    companyId = enterprise.enpId;
                    tvApplyCompany.setText(enterprise.enterpriseName);
                    break;
                case 200:
                    Enterprise company = (Enterprise) data.getSerializableExtra("companyType");
                    companyId = company.enpId;
                    tvApplyCompany.setText(company.enterpriseName);
                    break;
            }
        }
    }

    @OnClick(R.id.tvPracticeApplySubmit)
    void submit() {
        // The two edit texts are copied first so the saved request reflects what is on screen.
        // Neither of them is among the required fields checked next.
        jobDuty = etApplyJobDuty.getText().toString();
        detailAddress = etApplyDetailAddress.getText().toString();
        if (StringUtils.isAnyEmpty(companyId, jobName, largeJobType, middleJobType, smallJobType, province, city, longitude, latitude, startDate, endDate, amount)) {
            Toast.makeText(context, "带＊为必填项", Toast.LENGTH_SHORT).show();
            return;
        }
        submitPlan();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with AppManager before setting up the UI.
        AppManager.getInstance().addActivity(EditPracticeActivity.this);
        context = this;
        setContentView(R.layout.ac_practice_apply);
        mapView = (MapView) findViewById(R.id.map);
        // The map view must receive its onCreate call and the saved state before getMap is called
        // in initialize. The other lifecycle methods below forward to it in the same way.
        mapView.onCreate(savedInstanceState);
        className = getClass().getName();
        ButterKnife.bind(this);
        tvPracticeApplySubmit.setText("修改实习申请");
        topBar.setTextById(R.id.tv_title, "修改实习申请");
        topBar.setTextColorById(R.id.tv_title, Color.parseColor("#00a8ff"));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new EditPracticeBackListener(this));
        // Every edit of the detail address starts a new geocode query for the whole text, so
        // typing five characters sends five queries.
        etApplyDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchAddress(etApplyDetailAddress.getText().toString());
            }
        });
        // The job list is stored for fillForm, then the plan itself is loaded.
        queryCallback = new EditPracticeDreamJobCallback(this, context, false);
        ApiClient api = new ApiClient();
        api.getDreamJobList(context, queryCallback);
        // initialize runs right after the job-list request is sent. It creates loadCallback, the
        // map and the geocoder that loading and filling the plan rely on.
        initialize();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Only forward geocoding from address to coordinates is used, so reverse results are ignored.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    /**
     * Only result code 1000 is read as a result. The first match animates the camera to zoom 15,
     * moves the newest marker there and stores the coordinates as strings, so a latitude of 31.2
     * becomes "31.2". Any other code is shown to the user as a bare number.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        if (rCode == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(GeoPointConverter.
                        convertToLatLng(address.getLatLonPoint()), 15));
                location = GeoPointConverter.convertToLatLng(address.getLatLonPoint());
                // Moves the current marker and retitles it with the typed address.
                marker.setPosition(location);
                latitude = location.latitude + "";
                longitude = location.longitude + "";
                marker.setTitle(etApplyDetailAddress.getText().toString());
                marker.showInfoWindow();
                Log.e(className, "addresslat:" + latitude + "addresslon:" + longitude + "\n位置描述:" +
                        address.getFormatAddress());
            } else {
                Toast.makeText(context, "未找到该位置", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, String.valueOf(rCode), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses zoom 17, which is closer than the zoom 15 used after a geocode match.
     */
    @Override
    public void onMapLoaded() {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 17));
    }
}
