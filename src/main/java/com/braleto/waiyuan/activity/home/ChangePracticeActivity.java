/*
 * Lets the user request a change to the current practice: new start and end dates, a province,
 * city and detailed address, and a reason. initData wires the listeners and asks the server for
 * the current values. The success callback of that request fills the fields and calls
 * initDateViews, which builds both date dialogs with limits taken from preferences and from the
 * response. The submit button validates the input and opens a confirmation dialog. Confirming
 * geocodes the address with AMap, then submitChange sends everything, and the activity returns
 * RESULT_OK and finishes. Province and city are changed through ChooseProvinceActivity and come
 * back in onActivityResult.
 */
package com.braleto.waiyuan.activity.home;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.activity.common.ChooseProvinceActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.util.DateUtils;
import com.braleto.waiyuan.util.GeoPointConverter;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.PromptDialog;
import com.braleto.waiyuan.view.TopBar;

import org.json.JSONObject;

/**
 * Implements OnGeocodeSearchListener so that the address lookup started from the confirmation
 * dialog reports back through onGeocodeSearched, which is where submission continues.
 */
public class ChangePracticeActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {

    GeocodeSearch geocodeSearch;
    @Bind(R.id.topBar)
    TopBar topBar;
    @Bind(R.id.tvChangePracticeStartDate)
    TextView tvChangePracticeStartDate;
    @Bind(R.id.ivChangePracticeStartChoose)
    ImageView ivChangePracticeStartChoose;
    @Bind(R.id.tvChangePracticeEndDate)
    TextView tvChangePracticeEndDate;
    @Bind(R.id.ivChangePracticeChoose)
    ImageView ivChangePracticeChoose;
    @Bind(R.id.tvChangePracticeSubmit)
    TextView tvChangePracticeSubmit;

    long startTime;
    long endTime;
    /**
     * Read once from preferences in initData. Together with maxTime it limits the start picker,
     * and maxTime also caps the end picker.
     */
    private long minStartTime;
    private DatePicker startDatePicker;
    private DatePicker endDatePicker;
    /**
     * Comes from the server's practiceEndMinTime and becomes the lowest date the end picker
     * allows.
     */
    long minEndTime;
    private long maxTime;
    /**
     * Starts as the loaded start date and is overwritten by every start pick. The submit check
     * compares the end date against it. endDateText, in contrast, keeps the loaded end date.
     */
    String startDateText;
    String endDateText;
    /**
     * Hold yyyy-MM-dd strings. They start equal to the loaded dates and track picker choices;
     * they are the dates that get submitted.
     */
    String pendingStartDate;
    String pendingEndDate;

    DatePickerDialog startDateDialog;
    DatePickerDialog endDateDialog;
    PromptDialog noticeDialog;

    @Bind(R.id.etChangePracticeReason)
    EditText etChangePracticeReason;
    @Bind(R.id.rlChangePracticeAddress)
    RelativeLayout rlChangePracticeAddress;
    @Bind(R.id.tvChangePracticeAddress)
    TextView tvChangePracticeAddress;
    @Bind(R.id.etChangePracticeAddressDetail)
    EditText etChangePracticeAddressDetail;

    String province;
    String city;
    String addressDetail;
    private ResponseHandler requestCallback2;
    /**
     * Stays false until initDateViews sets it. A tap on the start icon before the data arrives
     * therefore does nothing, even though startDateDialog is still null.
     */
    boolean startDateEditable;
    private String longitude = "0";
    private String latitude = "0";
    /**
     * Stays "0" unless a geocode succeeds. Of the coordinate fields, it is the only one
     * submitChange sends.
     */
    private String addressPoint="0";
    private LatLng latLng;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_change_practice;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "实习变更");
        topBar.setTextColorById(R.id.tv_title, Color.parseColor("#00a8ff"));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new ChangePracticeBackListener(this));

    }

    @Override
    protected void initData() {
        etChangePracticeAddressDetail.setFilters(inputFilters);
        etChangePracticeReason.setFilters(inputFilters);
        minStartTime = PrefUtils.getLong(context, "KEY_PLAN_START_TIME");
        maxTime = PrefUtils.getLong(context, "KEY_PLAN_END_TIME");
        // Handles the initial load. When the response carries no data object, nothing is filled
        // and the date dialogs are never built.
        requestCallback = new ResponseHandler(context, true) {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                JSONObject data = response.dataObject;
                    if (data != null) {
                        // Missing keys give -1, and that value then goes into the date formatting
                        // and the picker limits.
                        startTime = data.optLong("practiceTime", -1l);
                        endTime = data.optLong("practiceEndTime", -1l);
                        minEndTime = data.optLong("practiceEndMinTime", -1l);
                        addressDetail = data.optString("practiceAddress", "");
                        province = data.optString("practiceProvince", "");
                        city = data.optString("practiceCity", "");
                        etChangePracticeReason.setText(data.optString("practiceChangeReason",""));
                        initDateViews();
                    }
            }

            @Override
            public void onFailure(Throwable error, int code, String message) {
                super.onFailure(error, code, message);
            }
        };
        // Handles the submission. On success it reports RESULT_OK to the caller, shows a
        // confirmation toast and closes the screen.
        requestCallback2 = new ResponseHandler(context, true) {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                setResult(RESULT_OK);
                Toast.makeText(context, "提交实习变更申请成功，等待审核", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFailure(Throwable error, int code, String message) {
                super.onFailure(error, code, message);
            }
        };

        ivChangePracticeStartChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if (startDateEditable)
                    startDateDialog.show();
            }
        });
        ivChangePracticeChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end dialog only exists after a successful load, so this null check keeps an
                // early tap from failing.
                if (endDateDialog != null)
                    endDateDialog.show();
            }
        });

        tvChangePracticeSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: reason, then city, then address detail, and the first empty
                // one stops the submit with a toast.
                if (StringUtils.isEmpty(etChangePracticeReason.getText().toString())) {
                    showToast("请输入实习变更原因");
                    return;
                }
                if (StringUtils.isEmpty(city)) {
                    showToast("请输入实习地址");
                    return;
                }
                if (StringUtils.isEmpty(etChangePracticeAddressDetail.getText().toString())) {
                    showToast("请输入实习地址");
                    return;
                }
                // addressDetail is refreshed from the field here, so the geocode query built later
                // uses what the user typed.
                addressDetail = etChangePracticeAddressDetail.getText().toString();
                String rightAddress = "";
                // When the province name contains the city name, for example both "北京市", the city
                // is dropped from the preview text and city is set to province. That new value is
                // then also what gets geocoded and submitted.
                if (province.contains(city)) {
                    rightAddress = province+ addressDetail;
                    city = province;
                } else {
                    rightAddress = province + city + addressDetail;
                }
                // Compares as text, which follows calendar order only while both strings use the
                // same fixed-width yyyy-MM-dd form. An end date before the start aborts before the
                // dialog opens.
                if (pendingEndDate.compareTo(startDateText) < 0) {
                    showToast("变更后的结束时间不能小于开始时间");
                    return;
                }

                    // The preview shows the dates as displayed in the two TextViews, which the
                    // pick listeners keep equal to the pending values.
                    showNoticeDialog("请确保变更后的实习信息无误，是否确定变更实习信息？\n\n实习日期：" + tvChangePracticeStartDate.getText() + " 至 " + tvChangePracticeEndDate.getText() + "\n实习地址：" + rightAddress);

            }
        });

        rlChangePracticeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is matched in onActivityResult. The current province and city
                // are passed along so the chooser can start from them.
                Intent intent = new Intent(context, ChooseProvinceActivity.class);
                Bundle infoBundle = new Bundle();
                infoBundle.putString("province", province);
                infoBundle.putString("city", city);
                intent.putExtras(infoBundle);
                startActivityForResult(intent, 100);

            }
        });

        // The load is asynchronous. geocodeSearch is needed only after a confirmation, so creating
        // it after the request is sent is early enough.
        loadPracticeInfo();
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * The dates go out as millis parsed from pendingStartDate and pendingEndDate. The detail is
     * read from the field again rather than from addressDetail.
     */
    private void submitChange() {
        // Prefixing "" turns each parsed date into a string. The reason, province, city and detail
        // are read at call time, and requestCallback2 receives the result.
        new ApiClient().changeCurrentPracticeDateSave(context, "" + DateUtils.parseDate(pendingStartDate), "" + DateUtils.parseDate(pendingEndDate),
                etChangePracticeReason.getText().toString(), province, city, etChangePracticeAddressDetail.getText().toString(),addressPoint, requestCallback2);
    }

    private void loadPracticeInfo() {
        new ApiClient().changeCurrentPracticeDate(context, requestCallback);
    }


    /**
     * Rebuilds the dialog on each call and keeps it in noticeDialog so that both buttons can
     * dismiss it.
     */
    final void showNoticeDialog(String message) {
        noticeDialog = new PromptDialog(context, getString(R.string.notice), message,
                "确定变更", "取消变更", new View.OnClickListener() {
            // 确定
            @Override
            public void onClick(View view) {
                noticeDialog.dismiss();
                // On API 18 and above, submission waits for the geocode result. On 16 and 17 the
                // change is sent at once with addressPoint still at its current value, then a
                // toast is shown. Below 16 nothing is sent.
                if (Build.VERSION.SDK_INT >= 18) {
                    geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(province + city + addressDetail,
                            city));
                } else if (Build.VERSION.SDK_INT >= 16) {
                    submitChange();
                    Toast.makeText(context, "地址解析未适配", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "地址解析未适配", Toast.LENGTH_SHORT).show();
                }
            }
        }, new View.OnClickListener() {
            // 取消
            @Override
            public void onClick(View view) {
                noticeDialog.dismiss();
            }
        });
        noticeDialog.show();
    }

    DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            // DatePicker months count from zero, so 1 is added; a picked month value of 2 becomes
            // month 3 in the string.
            startDateText = DateUtils.toDateString(year, month + 1, dayOfMonth);
            tvChangePracticeStartDate.setText(startDateText);

            pendingStartDate = DateUtils.toDateString(year, month + 1, dayOfMonth);
            // Moves the dialog to the chosen date so that reopening it shows this choice.
            startDateDialog.updateDate(year, month, dayOfMonth);
        }
    };

    DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            // Only pendingEndDate and the text change; endDateText keeps the loaded value.
            pendingEndDate = DateUtils.toDateString(year, month + 1, dayOfMonth);
            endDateDialog.updateDate(year, month, dayOfMonth);
            tvChangePracticeEndDate.setText(pendingEndDate);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 from request 100 is applied. A null or empty province or city
        // becomes "".
        if (requestCode == 100 && resultCode == 101) {
            province = !StringUtils.isEmpty(data.getExtras().getString("province")) ? data.getExtras().getString("province") : "";
            city = !StringUtils.isEmpty(data.getExtras().getString("city")) ? data.getExtras().getString("city") : "";
            Log.e(pageTag, "province -> " + province + "city -> " + city);
            tvChangePracticeAddress.setText(province + city);
        }
    }

    final void initDateViews() {
        // Both the text values and the pending values start from the loaded millis, so submitting
        // without picking anything sends the current dates.
        startDateText = DateUtils.formatDate(startTime, "yyyy-MM-dd");
        endDateText = DateUtils.formatDate(endTime, "yyyy-MM-dd");
        pendingStartDate = startDateText;
        pendingEndDate = endDateText;
        tvChangePracticeStartDate.setText(startDateText);
        tvChangePracticeEndDate.setText(endDateText);
        tvChangePracticeAddress.setText(province + city);
        etChangePracticeAddressDetail.setText(addressDetail);

        // The month read from the text is reduced by one to match DatePicker's zero-based months;
        // month 3 opens as picker month 2.
        startDateDialog = new DatePickerDialog(context, startDateListener,
                DateUtils.getDateField(startDateText, 0),
                DateUtils.getDateField(startDateText, 1) - 1,
                DateUtils.getDateField(startDateText, 2));
        endDateDialog = new DatePickerDialog(context, endDateListener,
                DateUtils.getDateField(endDateText, 0),
                DateUtils.getDateField(endDateText, 1) - 1,
                DateUtils.getDateField(endDateText, 2));
        startDatePicker = startDateDialog.getDatePicker();
        endDatePicker = endDateDialog.getDatePicker();
        Log.e(pageTag, "todayTime = " + DateUtils.getTodayTime());

        // the start date can only be changed while it still lies in the future
        if (startTime <= DateUtils.getTodayTime()) {
            // Hiding the icon and clearing the flag both block the start dialog. Its listener
            // checks the flag, so the flag also holds if the icon is reached some other way.
            startDateEditable = false;
            ivChangePracticeStartChoose.setVisibility(View.GONE);
        } else {
            startDateEditable = true;
        }

        // The limits are set after the dialogs exist, because they apply to the DatePicker inside
        // each dialog.
        startDatePicker.setMinDate(minStartTime);
        startDatePicker.setMaxDate(maxTime);
        endDatePicker.setMinDate(minEndTime);
        endDatePicker.setMaxDate(maxTime);
    }

    /**
     * 地址转坐标
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // Only rCode 1000 continues to submission; any other code is shown as a raw number in a
        // toast.
        if (rCode == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                // Only the first match is used. Its point, converted through GeoPointConverter,
                // fills latitude and longitude, and the raw point string becomes addressPoint.
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                latLng = GeoPointConverter.convertToLatLng(address.getLatLonPoint());
                latitude = latLng.latitude + "";
                longitude = latLng.longitude + "";
                addressPoint = address.getLatLonPoint().toString();
                Log.e(pageTag, "addresslat:" + latitude + "addresslon:" + longitude + "\n位置描述:" + address.getFormatAddress());
                submitChange();
            } else {
                // With no match, nothing is submitted and the user stays on the screen.
                Toast.makeText(context, "未找到该位置", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, String.valueOf(rCode), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Required by the listener interface. This class only runs forward lookups, so there is
     * nothing to handle here.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

}
