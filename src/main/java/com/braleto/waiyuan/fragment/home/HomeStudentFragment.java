/*
 * Drives a student home screen: a banner pager with page dots, a daily location-based sign-in, and
 * feature buttons behind a shared series of registration checks. initView builds the top bar, the
 * prompt dialogs and the banner, and initData starts the location client, registers a broadcast
 * receiver and applies the UserInfo passed in the launching Intent. A sign tap requests a location
 * fix, and checkLocationAndSign compares it with the company position stored in preferences before
 * sending status "1" or "3" through requestSign. Most buttons start screens with request code 100
 * or 1000, and onActivityResult answers both by calling loginWithSession with httpCallback.
 * onDestroy cancels the banner timer, unregisters the receiver and releases the location client.
 */
package com.braleto.waiyuan.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.PagerViewAdapter;
import com.braleto.waiyuan.activity.common.WebViewActivity;
import com.braleto.waiyuan.activity.home.ApplyPracticeActivity;
import com.braleto.waiyuan.activity.home.ChangePracticeActivity;
import com.braleto.waiyuan.activity.home.JobBeforeActivity;
import com.braleto.waiyuan.activity.home.NoticeActivity;
import com.braleto.waiyuan.activity.home.PracticeRecordActivity;
import com.braleto.waiyuan.activity.home.PracticeSummaryActivity;
import com.braleto.waiyuan.activity.home.SignCalActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.DateUtils;
import com.braleto.waiyuan.util.DensityUtil;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.fragment.BaseFragment;
import com.braleto.waiyuan.model.IntBox;
import com.braleto.waiyuan.model.UserInfo;
import com.braleto.waiyuan.view.PromptDialog;
import com.braleto.waiyuan.view.SignResultDialog;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

public class HomeStudentFragment extends BaseFragment {
	@Bind(R.id.topBar)
	TopBar topBar;
	@Bind(R.id.tvHomeStudentSign)
	TextView tvHomeStudentSign;
	@Bind(R.id.tvHomStudentSignAddress)
	TextView tvHomStudentSignAddress;
	@Bind(R.id.tvHomeSignDate)
	TextView tvHomeSignDate;
	@Bind(R.id.tvHomeTopMsg)
	TextView tvHomeTopMsg;
	private String defaultStatus = "1";
	@Bind(R.id.viewPager_main)
	ViewPager viewPager_main;

	@Bind(R.id.ll_viewpager_dian_main_imgList)
	LinearLayout ll_viewpager_dian_main_imgList;
	/**
	 * Holds one dot per banner page. showIndicators rebuilds it whenever the banner pages change.
	 */
	ImageView[] indicatorViews;

	@Bind(R.id.rl_main_imgList)
	RelativeLayout rl_main_imgList;
	private PagerViewAdapter bannerAdapter;
	/**
	 * This is the same list instance that bannerAdapter was given, so fillBannerViews clears and
	 * refills it in place instead of replacing it.
	 */
	List bannerViews = new ArrayList();
	private Timer bannerTimer;

	private RedDotReceiver2 redDotReceiver;
	public AMapLocationClient locationClient = null;
	public AMapLocationClientOption locationOption = null;

	int currentPage;
	int pageCount = 2;
	/**
	 * Passed to todaySignIn for every sign request. It is created in initData, so a sign request
	 * before initData has run would pass null.
	 */
	private ResponseHandler signStatusCallback;
	/**
	 * Time of the last accepted sign tap in milliseconds. Because it starts at 0, the first tap
	 * always passes the 5000 ms check in sign.
	 */
	long lastSignClickTime = 0;
	UserInfo userInfo;
	PromptDialog customerServiceDialog, pendingReviewDialog, noPlanDialog, rebindDialog;

	private SignResultDialog signResultDialog;
	/**
	 * Set to true when a sign tap starts a location request. Both checkLocationAndSign and
	 * showSignResultDialog clear it.
	 */
	boolean signPending;

	/**
	 * Runs against the bound views, so it relies on the binder having filled the topBar, ViewPager
	 * and indicator fields first.
	 */
	@Override
	public void initView(View view) {
		tvHomeSignDate.setText(DateUtils.getToday());
		topBar.setTextById(R.id.tv_title,getResString(R.string.main_frag_home));
		topBar.showView(R.id.iv_right);
		topBar.setImageResourceById(R.id.iv_right, R.mipmap.message);
		topBar.setImageResourceById(R.id.iv_left, R.mipmap.icon_custom_service);
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_right, new MessageActivityClickListener(this));
		topBar.setViewClickListener(R.id.iv_left, new QqChatClickListener(this));

		// The dialogs are built once here and then reused by updateSignUi and every button
		// handler.
		customerServiceDialog = new PromptDialog(context, getString(R.string.notice), "请拨打 400-000-0000 联系客服人员", "拨打",  getString(R.string.cancel), new DialPhoneClickListener(this), new DismissDialogClickListener(this));
		rebindDialog = new PromptDialog(context, getString(R.string.notice), "您绑定学校申请未通过，请重新绑定","重新绑定",  getString(R.string.cancel),new CompleteSchoolClickListener(this),new DismissAltDialogClickListener(this));

		pendingReviewDialog = new PromptDialog(context, getString(R.string.notice), "您已提交过学校信息，请耐心等待学校审核\n审核通过后，我们会给你发送消息提示，请您及时关注", getString(R.string.confirm),  new DismissThirdDialogClickListener(this));
		noPlanDialog = new PromptDialog(context, getString(R.string.notice), "当前无实习计划" ,  getString(R.string.confirm), new DismissFourthDialogClickListener(this));

		bannerAdapter = new PagerViewAdapter(context, bannerViews);
		viewPager_main.setAdapter(bannerAdapter);
		// Asks the parent not to intercept touch events so that horizontal swipes on the banner
		// stay with the pager.
		viewPager_main.getParent().requestDisallowInterceptTouchEvent(true);
		viewPager_main.setOnPageChangeListener(new StudentPageChangeListener(this));
		// Must come after setAdapter, because fillBannerViews notifies bannerAdapter and starts
		// the timer.
		fillBannerViews();
	}

	/**
	 * Returns false for null or empty names without any lookup. A NameNotFoundException from the
	 * package manager is swallowed and also gives false.
	 */
	public boolean isPackageInstalled(Context context, String packageName) {
		boolean installed = false;
		if (packageName != null && !"".equals(packageName)) {
			try {
				context.getPackageManager().getApplicationInfo(packageName, 8192);
				installed = true;
			} catch (PackageManager.NameNotFoundException e) {
			}
		}
		return installed;
	}

	/**
	 * The source list holds a single image, so exactly one page is built. With one page,
	 * showIndicators hides the dot row.
	 */
	void fillBannerViews() {
		bannerViews.clear();

		List bannerLists = new ArrayList();
		bannerLists.add(new IntBox(R.mipmap.banner_img));

		for(int i=0;i<bannerLists.size();i++) {
			View slideView = LayoutInflater.from(context).inflate(R.layout.item_viewpager, null);
			ImageView iv_viewpager_img = (ImageView)slideView.findViewById(R.id.iv_viewpager_img);

			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) DensityUtil.createLayoutParams(context, 0);
			iv_viewpager_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
			iv_viewpager_img.setLayoutParams(layoutParams);
			iv_viewpager_img.setImageResource(((IntBox)bannerLists.get(i)).value);

			// Every banner image opens the same web view listener, whatever page it is on.
			iv_viewpager_img.setOnClickListener(new OpenWebViewClickListener(this));
			bannerViews.add(slideView);
		}

		// Notifies the adapter before the dots and timer are set up, so the pager already shows
		// the new pages when autoplay starts.
		bannerAdapter.notifyDataSetChanged();
		showIndicators(bannerViews);
		startBannerTimer();
	}

	/**
	 * Created when the fragment is constructed, so it exists before startBannerTimer first
	 * schedules BannerTimerTask2.
	 */
	Handler handler = new BannerHandler2(this);

	@Override
	public int getLayoutResId() {
		return R.layout.frag_home_student;
	}
	@Override
	public void initData() {
		// Registered on context here and unregistered through getActivity() in onDestroy. Both
		// must refer to the same receiver instance.
		IntentFilter filter2 = new IntentFilter("com.yourcareer.ReceiveNews");
		redDotReceiver = new RedDotReceiver2(this);
		context.registerReceiver(redDotReceiver, filter2);

		locationClient = new AMapLocationClient(context);
		// The listener tag 0 marks this initial fix. sign installs a listener tagged 1 for fixes
		// that should lead to a sign request.
		locationClient.setLocationListener(new AmapLocationCallback(this, 0));
		//初始化定位参数
		locationOption = new AMapLocationClientOption();
		//设置定位模式为高精度模式
		locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		//设置返回地址信息
		locationOption.setNeedAddress(true);
		//设置只定位一次
		locationOption.setOnceLocation(true);
		//设置强制刷新WIFI
		locationOption.setWifiActiveScan(true);
		//设置不允许模拟位置
		locationOption.setMockEnable(false);
		//设置定位间隔,单位毫秒
		locationOption.setInterval(10000);
		//给定位客户端对象设置定位参数
		locationClient.setLocationOption(locationOption);
		//启动定位
		locationClient.startLocation();

		// UserInfo comes from the "userInfo" Serializable extra. If the extra is absent, the sign
		// UI keeps its layout defaults.
		if (getActivity().getIntent() != null) {
			userInfo = (UserInfo) getActivity().getIntent().getSerializableExtra("userInfo");

			if (userInfo != null) {
				updateSignUi(userInfo);
			}
		}

		// httpCallback receives the loginWithSession results from onActivityResult, and
		// signStatusCallback receives the todaySignIn results.
		httpCallback = new PlanLoadCallback(this, context, false);
		signStatusCallback = new SignStatusCallback(this, context, true);
	}

	/**
	 * signStatus "1" and "3" match the statuses that doSign sends for an in-range and an
	 * out-of-range sign. "1" shows the address in blue with a success icon, "3" shows it in red
	 * with a fail icon and offers to sign again, and "2" hides the address. Any other value leaves
	 * the button unchanged.
	 */
	void updateSignUi(UserInfo userInfo) {

		if (userInfo.signStatus.equals("1")) {
			tvHomeStudentSign.setText("已签到");
			tvHomeStudentSign.setBackgroundResource(R.drawable.bg_btn_blue_gray_shape_nor);
			tvHomStudentSignAddress.setText(userInfo.todaySignAddress);
			tvHomStudentSignAddress.setTextColor(getResources().getColor(R.color.main_blue));
			tvHomStudentSignAddress.setVisibility(View.VISIBLE);

			showSignSuccessIcon();
		}

		if (userInfo.signStatus.equals("2")) {
			tvHomeStudentSign.setText("签到");
			tvHomeStudentSign.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
			tvHomStudentSignAddress.setVisibility(View.INVISIBLE);
		}

		if (userInfo.signStatus.equals("3")) {
			tvHomeStudentSign.setText("重新签到");
			tvHomeStudentSign.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
			tvHomStudentSignAddress.setText(userInfo.todaySignAddress);
			tvHomStudentSignAddress.setTextColor(getResources().getColor(R.color.main_red));
			tvHomStudentSignAddress.setVisibility(View.VISIBLE);

			showSignFailIcon();
		}

		// The top message is only ever shown here, never hidden, so an empty message keeps
		// whatever visibility the view already had.
		if (!StringUtils.isEmpty(userInfo.topMessage)) {
			tvHomeTopMsg.setText(userInfo.topMessage);
			tvHomeTopMsg.setVisibility(View.VISIBLE);
		}

		// regCheckStatus "0" opens noticeDialog and "3" opens rebindDialog. The button handlers
		// repeat the "3" check and add "1" for pending review.
		if (userInfo.regCheckStatus.equals("0")) {
			noticeDialog.show();
		}

		if (userInfo.regCheckStatus.equals("3")) {
			rebindDialog.show();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1000 comes from toTrain and needs the exact result code 100001. Request 100
		// reloads on any result code.
		if (requestCode == 1000 && resultCode == 100001) {
			new ApiClient().loginWithSession(context, uid, deviceToken, httpCallback);
		}
		if (requestCode == 100) {
			new ApiClient().loginWithSession(context, uid, deviceToken, httpCallback);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// bannerTimer is set by fillBannerViews during initView, so onDestroy relies on initView
		// having run.
		bannerTimer.cancel();
		getActivity().unregisterReceiver(redDotReceiver);
		if (locationClient != null) {
			locationClient.stopLocation();
			locationClient.onDestroy();
			locationClient = null;
		}
	}

	/**
	 * Cancels and purges any earlier timer first, so repeated calls to fillBannerViews never leave
	 * two timers advancing the banner.
	 */
	private void startBannerTimer() {
		if (bannerTimer != null) {
			bannerTimer.cancel();
			bannerTimer.purge();
			bannerTimer = null;
		}
		bannerTimer = new Timer();
		// The first run comes 8000 ms after scheduling, and each later run follows 8000 ms after
		// the one before.
		bannerTimer.schedule(new BannerTimerTask2(this), 8000, 8000);
	}

	private void showIndicators(List mViewsList) {
		ll_viewpager_dian_main_imgList.removeAllViews();
		indicatorViews = new ImageView[mViewsList.size()];

		// A single page hides the dot row while it still takes up layout space. Zero or several
		// pages show it.
		if (indicatorViews.length == 1) {
			ll_viewpager_dian_main_imgList.setVisibility(View.INVISIBLE);
		} else {
			ll_viewpager_dian_main_imgList.setVisibility(View.VISIBLE);
		}

		System.out.println("mViewsList:" + mViewsList.size());
		for (int i = 0; i < mViewsList.size(); i++) {
			ImageView indicatorView;

			// The sizes are raw pixels: each dot is 15 by 15 with 5 pixels on each side. For three
			// pages that gives a row 75 pixels wide.
			LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(15, 15);
			pointParams.setMargins(5, 0, 5, 0);
			indicatorView = new ImageView(context);
			indicatorViews[i] = indicatorView;

			// Only the first dot starts focused, matching the pager's initial page 0.
			if (i == 0) {
				indicatorViews[i].setBackgroundResource(R.mipmap.page_indicator_focused);
			} else {
				indicatorViews[i].setBackgroundResource(R.mipmap.page_indicator_unfocused);
			}

			ll_viewpager_dian_main_imgList.setGravity(Gravity.CENTER);
			ll_viewpager_dian_main_imgList.addView(indicatorViews[i], pointParams);
		}
	}

	/**
	 * setBounds is required because setCompoundDrawables, unlike the intrinsic-bounds variant,
	 * draws with the bounds already set on the drawable.
	 */
	final void showSignSuccessIcon() {
		Drawable drawable = getResources().getDrawable(R.mipmap.ic_sign_success);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		tvHomStudentSignAddress.setCompoundDrawables(drawable, null, null, null);
	}

	final void showSignFailIcon() {
		Drawable drawable = getResources().getDrawable(R.mipmap.ic_sign_fail);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		tvHomStudentSignAddress.setCompoundDrawables(drawable, null, null, null);
	}

	/**
	 * A dialog that is already showing is left alone. Otherwise a fresh dialog is built with the
	 * new values and shown. signPending is cleared in both cases.
	 */
	void showSignResultDialog(boolean isSuccess, String totalDays, String todaySignTime, String todaySignAddress) {
		if (signResultDialog == null) {
			signResultDialog = new SignResultDialog(context, isSuccess, totalDays, todaySignTime, todaySignAddress);
		}

		if (!signResultDialog.isShowing()) {
			signResultDialog = new SignResultDialog(context, isSuccess, totalDays, todaySignTime, todaySignAddress);
			signResultDialog.show();
		}

		signPending = false;
	}


	/**
	 * Every path except the last sends a successful sign. That covers no stored company
	 * coordinates, an empty KEY_APP_ID, a KEY_START_TIME of 0, and a time earlier than the start
	 * time. The time argument is used only for that start-time comparison, while each request
	 * sends DateUtils.getCurrentTime().
	 */
	void checkLocationAndSign(String address, Double longitude, Double latitude, long time) {
		signPending = false;

		//未设置公司位置
		if (!hasCompanyLocation()) {
			doSign(true, address, longitude + "", latitude + "", DateUtils.getCurrentTime() + "");
			return;
		}

		String appId = PrefUtils.getString(context, "KEY_APP_ID");

		//未发起申请
		if (StringUtils.isEmpty(appId)) {
			doSign(true, address, longitude + "", latitude + "", DateUtils.getCurrentTime() + "");
		} else {
			//已发起申请
			//未设置实习开始时间
			if (PrefUtils.getLong(context, "KEY_START_TIME") == 0) {
				doSign(true, address, longitude + "", latitude + "", DateUtils.getCurrentTime() + "");
			} else {
				//签到时间早于实习开始时间
				if (PrefUtils.getLong(context, "KEY_START_TIME") > time) {
					doSign(true, address, longitude + "", latitude + "", DateUtils.getCurrentTime() + "");
				} else {
					//在公司签到范围内才算签到成功
					Float range = AMapUtils.calculateLineDistance(new LatLng(latitude, longitude), new LatLng(Double.parseDouble(PrefUtils.getString(context, "KEY_ADDRESS_COMPANY_LAT")), Double.parseDouble(PrefUtils.getString(context, "KEY_ADDRESS_COMPANY_LON"))));
					Float addressRange = Float.parseFloat(PrefUtils.getString(context, "KEY_ADDRESS_RANGE"));
					Log.e(pageName, "range->" + range + "|addressRange->" + addressRange);
					// The boundary is strict. For example, a range of 120.5 against an
					// addressRange of 200 sends "1", while a range of exactly 200 or more sends
					// "3".
					doSign(range < addressRange, address, longitude + "", latitude + "", DateUtils.getCurrentTime() + "");
				}
			}
		}
	}

	/**
	 * Maps the boolean onto the two sign statuses that updateSignUi shows: true becomes "1" and
	 * false becomes "3".
	 */
	private void doSign(boolean success, String address, String lon, String lat, String time) {
		requestSign(success ? "1" : "3", address, lon, lat, time);
	}

	private void requestSign(String status, String address, String lon, String lat, String time) {
		new ApiClient().todaySignIn(context, address, status, lon, lat, time, signStatusCallback);
	}

	/**
	 * 保存本地
	 */
	final void saveUserInfo(UserInfo userInfo) {
		// Persists the login fields that the rest of this class reads back from PrefUtils. These
		// include the company coordinates and range for checkLocationAndSign,
		// KEY_TODAY_SIGN_STATUS for sign, and KEY_PLAN_ID for toPlan.
		PrefUtils.save(context, "KEY_UID", userInfo.uid);
		PrefUtils.save(context, "KEY_USER_TYPE", userInfo.userType);
		PrefUtils.save(context, "KEY_NICKNAME", userInfo.nickName);
		PrefUtils.save(context, "KEY_HEAD_IMG_URL", userInfo.headImgUrl);
		PrefUtils.save(context, "KEY_MOBILE", userInfo.phone);
		PrefUtils.save(context, "KEY_DEVICE_TOKEN", userInfo.session);

		PrefUtils.save(context, "KEY_ADDRESS_RANGE", userInfo.addressRange);
		PrefUtils.save(context, "KEY_ADDRESS_COMPANY_LAT", userInfo.companyLatitude + "");
		PrefUtils.save(context, "KEY_ADDRESS_COMPANY_LON", userInfo.companyLongitude + "");
		PrefUtils.save(context, "KEY_START_TIME", userInfo.startTime.longValue());
		PrefUtils.save(context, "KEY_END_TIME", userInfo.endTime.longValue());
		PrefUtils.save(context, "KEY_PLAN_START_TIME", userInfo.planStartTime);
		PrefUtils.save(context, "KEY_PLAN_END_TIME", userInfo.planEndTime);
		PrefUtils.save(context, "PLAN_STATUS", userInfo.planStatus);
		PrefUtils.save(context, "KEY_SEX", userInfo.gender);
		PrefUtils.save(context, "KEY_PLAN_ID", userInfo.planId);
		PrefUtils.save(context, "KEY_APP_ID", userInfo.appId);
		PrefUtils.save(context, "KEY_TODAY_SIGN_DATE", userInfo.todaySignDate);
		PrefUtils.save(context, "KEY_TODAY_SIGN_STATUS", userInfo.signStatus);
		PrefUtils.save(context, "KEY_TODAY_SIGN_ADDRESS", userInfo.todaySignAddress);
		PrefUtils.save(context, "KEY_BINDDING", userInfo.binding);
		PrefUtils.save(context, "KEY_REG_CHECK_STATUS", userInfo.regCheckStatus);
		PrefUtils.save(context, "KEY_JOB_RED_STATUS", userInfo.preJobEduReadStatus);

		// A null practice list is replaced with an empty one before being handed to MyApplication,
		// so that holder never receives null from here.
		if (userInfo.practiceList == null) {
			userInfo.practiceList = new ArrayList<>();
		}

		MyApplication.setPracticeList(userInfo.practiceList);
	}

	/**
	 * Both coordinate strings must be non-empty. If either is missing, the range check is skipped
	 * and the sign counts as successful.
	 */
	private boolean hasCompanyLocation() {
		return !StringUtils.isEmpty(PrefUtils.getString(context, "KEY_ADDRESS_COMPANY_LAT")) && !StringUtils.isEmpty(PrefUtils.getString(context, "KEY_ADDRESS_COMPANY_LON"));
	}

	/**
	 * Taps less than 5000 ms apart are dropped. For example, a tap at 10000 followed by one at
	 * 13000 gives a gap of 3000, so the second tap is ignored and lastSignClickTime stays 10000.
	 */
	@OnClick(R.id.tvHomeStudentSign)
	void sign() {
		long currentTimeMillis = Calendar.getInstance().getTimeInMillis();

		//防止重复点击
		if (currentTimeMillis - lastSignClickTime > 5000) {
			lastSignClickTime = currentTimeMillis;

			//今天尚未签到
			if (!PrefUtils.getString(context, "KEY_TODAY_SIGN_STATUS").equals("1")) {
				signPending = true;
				locationClient.startLocation();
				locationClient.setLocationListener(new AmapLocationCallback(this, 1));
			}
		}
	}

	/**
	 * This shares the binding and review checks with the other buttons, then adds a plan check and
	 * practice-status checks: 5 and 6 block a new application.
	 */
	@OnClick(R.id.tvHomeStudentApply)
	void toApply() {
		if (!isBindSchool()) {
			noticeDialog.show();
			return;
		}

		if (userInfo.regCheckStatus.equals("1")) {
			pendingReviewDialog.show();
			return;
		}

		if (userInfo.regCheckStatus.equals("3")) {
			rebindDialog.show();
			return;
		}

		if (StringUtils.isEmpty(userInfo.planId) || userInfo.planId.equals("0")) {
			noPlanDialog.show();
			return;
		}
		
		if (userInfo.practiceStatus == 5) {
			new PromptDialog(context, "实习总结进行中阶段，不能提交新的实习申请").show();
			return;
		}
		
		if (userInfo.practiceStatus == 6) {
			new PromptDialog(context, "实习已经结束，不能提交新的实习申请").show();
			return;
		}

		// Only "0" blocks with a toast. "2" and any other value open ApplyPracticeActivity with
		// request code 100.
		if (userInfo.preJobEduReadStatus.equals("2")) {
			startActivityForResult(new Intent(context, ApplyPracticeActivity.class), 100);
		}else if(userInfo.preJobEduReadStatus.equals("0")){
			showToast("请先阅读岗前教育");
		}else{
			startActivityForResult(new Intent(context, ApplyPracticeActivity.class), 100);
		}
	}

	/**
	 * This follows the same checks as toApply, but practice status 4 also blocks. It also requires
	 * an appId that is neither empty nor "0" before opening the change screen.
	 */
	@OnClick(R.id.tvHomeStudentChange)
	void toChange() {
		if (!isBindSchool()) {
			noticeDialog.show();
			return;
		}

		if (userInfo.regCheckStatus.equals("1")) {
			pendingReviewDialog.show();
			return;
		}

		if (userInfo.regCheckStatus.equals("3")) {
			rebindDialog.show();
			return;
		}

		if (StringUtils.isEmpty(userInfo.planId) || userInfo.planId.equals("0")) {
			noPlanDialog.show();
			return;
		}
		
		if (userInfo.practiceStatus == 4) {
			new PromptDialog(context, "实习进入中止阶段，不能进行实习变更").show();
			return;
		}
		
		if (userInfo.practiceStatus == 5) {
			new PromptDialog(context, "实习总结进行中阶段，不能进行实习变更").show();
			return;
		}
		
		if (userInfo.practiceStatus == 6) {
			new PromptDialog(context, "实习已经结束，不能进行实习变更").show();
			return;
		}

		if (StringUtils.isEmpty(userInfo.appId) || userInfo.appId.equals("0")) {
			showToast("未提交实习申请");
			return;
		}

		startActivityForResult(new Intent(context, ChangePracticeActivity.class), 100);
	}

	@OnClick(R.id.tvHomeStudentRecord)
	void toRecord() {
		if (!isBindSchool()) {
			noticeDialog.show();
			return;
		}

		if (userInfo.regCheckStatus.equals("1")) {
			pendingReviewDialog.show();
			return;
		}

		if (userInfo.regCheckStatus.equals("3")) {
			rebindDialog.show();
			return;
		}

		Intent intent = new Intent(context, PracticeRecordActivity.class);
		// Forwards practiceStatus so that the record screen receives the same value these gates
		// use.
		intent.putExtra("practiceStatus", userInfo.practiceStatus);
		startActivityForResult(intent, 100);
	}

	@OnClick(R.id.tvHomeStudentReport)
	void toReport() {
		if (!isBindSchool()) {
			noticeDialog.show();
			return;
		}

		if (userInfo.regCheckStatus.equals("1")) {
			pendingReviewDialog.show();
			return;
		}

		if (userInfo.regCheckStatus.equals("3")) {
			rebindDialog.show();
			return;
		}

		startActivityForResult(new Intent(context, PracticeSummaryActivity.class), 100);
	}

	@OnClick(R.id.tvHomeStudentMessage)
	void toMessage() {
		if (!isBindSchool()) {
			noticeDialog.show();
			return;
		}

		if (userInfo.regCheckStatus.equals("1")) {
			pendingReviewDialog.show();
			return;
		}

		if (userInfo.regCheckStatus.equals("3")) {
			rebindDialog.show();
			return;
		}

		startActivity(new Intent(context, NoticeActivity.class));
	}

	@OnClick(R.id.tvHomeStudentTrain)
	void toTrain() {
		if (!isBindSchool()) {
			noticeDialog.show();
			return;
		}

		if (userInfo.regCheckStatus.equals("1")) {
			pendingReviewDialog.show();
			return;
		}

		if (userInfo.regCheckStatus.equals("3")) {
			rebindDialog.show();
			return;
		}

		// Request code 1000 means onActivityResult reloads only when this screen returns 100001.
		startActivityForResult(new Intent(context, JobBeforeActivity.class), 1000);
	}

	@OnClick(R.id.tvHomeStudentQuestion)
	void toQuestion() {
		if (!isBindSchool()) {
			noticeDialog.show();
			return;
		}

		if (userInfo.regCheckStatus.equals("1")) {
			pendingReviewDialog.show();
			return;
		}

		if (userInfo.regCheckStatus.equals("3")) {
			rebindDialog.show();
			return;
		}

		if (StringUtils.isEmpty(userInfo.planId) || userInfo.planId.equals("0")) {
			noPlanDialog.show();
			return;
		}

		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra("title", "调查问卷");
		intent.putExtra("params", "");
		// webViewType 3 with empty params opens the questionnaire. toPlan passes type 0 with the
		// stored plan id.
		intent.putExtra("webViewType", 3);
		startActivityForResult(intent, 100);
	}

	@OnClick(R.id.tvHomeStudentPlan)
	void toPlan() {
		if (!isBindSchool()) {
			noticeDialog.show();
			return;
		}

		if (userInfo.regCheckStatus.equals("1")) {
			pendingReviewDialog.show();
			return;
		}

		if (userInfo.regCheckStatus.equals("3")) {
			rebindDialog.show();
			return;
		}

		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra("title", "实习计划详情");
		// The plan id is read from preferences rather than from userInfo, so it reflects the last
		// saveUserInfo call.
		intent.putExtra("params", "&planId=" + PrefUtils.getString(context, "KEY_PLAN_ID"));
		intent.putExtra("webViewType", 0);
		startActivityForResult(intent, 100);
	}

	/**
	 * This is the only button with no binding or review check: it always opens the sign calendar.
	 */
	@OnClick(R.id.rlHomeStudentSign)
	void toSignCal() {
		startActivity(new Intent(context, SignCalActivity.class));
	}
}
