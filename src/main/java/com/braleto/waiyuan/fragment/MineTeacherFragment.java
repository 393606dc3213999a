/*
 * Shows the teacher's profile page: a top bar with a message icon, then the head image, name,
 * gender icon, department and app version. Rows on the page open the settings, feedback,
 * update-check and about screens. initView sets up the top bar and the image options, and initData
 * then registers a broadcast receiver and sends a session login request. showUserInfo fills the
 * header, and saveUserInfo copies the user fields into preferences. Results from the person-info
 * and settings screens either re-request the profile or close the host activity.
 */
package com.braleto.waiyuan.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.update.UmengUpdateAgent;
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.UpdateListener;
import com.braleto.waiyuan.activity.mine.AboutMeActivity;
import com.braleto.waiyuan.activity.mine.FeedbackActivity;
import com.braleto.waiyuan.activity.mine.SettingActivity;
import com.braleto.waiyuan.activity.mine.UserInfoTeacherActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.util.AppUtil;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.model.UserInfo;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;

public class MineTeacherFragment extends BaseFragment {

	@Bind(R.id.topBar)
	TopBar topBar;
	@Bind(R.id.ivMineHead)
	ImageView ivMineHead;
	@Bind(R.id.tvMineName)
	TextView tvMineName;
	@Bind(R.id.ivMineSex)
	ImageView ivMineSex;
	@Bind(R.id.tvMineSchool)
	TextView tvMineSchool;
	@Bind(R.id.tvMineVersion)
	TextView tvMineVersion;
	/**
	 * Registered in initData for the com.yourcareer.ReceiveNews action and unregistered in
	 * onDestroy.
	 */
	private MineTeacherRedDotReceiver networkReceiver;
	private ImageLoader imageLoader;
	/**
	 * Chosen in initView from the stored KEY_SEX value and used whenever showUserInfo loads the
	 * head image.
	 */
	private DisplayImageOptions displayOptions;
	UserInfo userInfo;
	int mode = 2;

	void showUserInfo(UserInfo userInfo) {
		imageLoader.displayImage(userInfo.headImgUrl, ivMineHead, displayOptions);
		tvMineName.setText(userInfo.teacherName);
		// The icon resource comes from genderIconRes applied to the given user's gender value.
		ivMineSex.setImageResource(new UserInfo().genderIconRes(userInfo.gender));
		tvMineSchool.setText(userInfo.department);
	}

	final void saveUserInfo(UserInfo user) {
		PrefUtils.save(context, "KEY_UID", user.uid);
		PrefUtils.save(context, "KEY_USER_TYPE", user.userType);
		PrefUtils.save(context, "KEY_NICKNAME", user.nickName);
		PrefUtils.save(context, "KEY_HEAD_IMG_URL", user.headImgUrl);
		PrefUtils.save(context, "KEY_MOBILE", user.phone);
		PrefUtils.save(context, "KEY_DEVICE_TOKEN", user.session);
		PrefUtils.save(context, "KEY_ADDRESS_RANGE", user.addressRange);
		PrefUtils.save(context, "KEY_ADDRESS_COMPANY_LAT", user.companyLatitude + "");
		PrefUtils.save(context, "KEY_ADDRESS_COMPANY_LON", user.companyLongitude + "");
		// startTime and endTime are unboxed here, so both must be non-null or the call throws
		// NullPointerException.
		PrefUtils.save(context, "KEY_START_TIME", user.startTime.longValue());
		PrefUtils.save(context, "KEY_END_TIME", user.endTime.longValue());
		PrefUtils.save(context, "KEY_PLAN_START_TIME", user.planStartTime);
		PrefUtils.save(context, "KEY_PLAN_END_TIME", user.planEndTime);
		PrefUtils.save(context, "PLAN_STATUS", user.planStatus);
		PrefUtils.save(context, "KEY_SEX", user.gender);
		PrefUtils.save(context, "KEY_PLAN_ID", user.planId);
		PrefUtils.save(context, "KEY_APP_ID", user.appId);
		PrefUtils.save(context, "KEY_TODAY_SIGN_DATE", user.todaySignDate);
		PrefUtils.save(context, "KEY_TODAY_SIGN_STATUS", user.signStatus);
		PrefUtils.save(context, "KEY_TODAY_SIGN_ADDRESS", user.todaySignAddress);
		PrefUtils.save(context, "KEY_BINDDING", user.binding);
		PrefUtils.save(context, "KEY_REG_CHECK_STATUS", user.regCheckStatus);
		PrefUtils.save(context, "KEY_PROTOCOL_STATUS", user.protocolStatus);
		PrefUtils.save(context, "KEY_JOB_RED_STATUS", user.preJobEduReadStatus);
		PrefUtils.save(context, "KEY_DEP_NAME", user.department);
		// A missing practice list is replaced by an empty one before it reaches MyApplication, so
		// this path never hands the application a null list.
		if (user.practiceList == null) {
			user.practiceList = new ArrayList<>();
		}
		MyApplication.setPracticeList(user.practiceList);
	}

	private void requestUserInfo() {
		// uid, deviceToken and httpCallback come from the base fragment; initData sets
		// httpCallback before the first call.
		new ApiClient().loginWithSession(context, uid, deviceToken, httpCallback);
	}

	@Override
	public void initView(View view) {
		topBar.setTextById(R.id.tv_title, getResString(R.string.main_frag_mine));
		topBar.showView(R.id.iv_right);
		topBar.setImageResourceById(R.id.iv_right, R.mipmap.message);
		topBar.setViewClickListener(R.id.iv_right, new MineTeacherMessageListener(this));
		imageLoader = ImageLoader.getInstance();
		// The boy placeholder is the default. A stored KEY_SEX of "0" switches to the girl
		// placeholder and "1" keeps the boy one, so any other value also ends with the boy image.
		displayOptions = MyApplication.getDisplayImageOptions(context, 60, R.mipmap.default_boy_big);
		if (PrefUtils.getString(context, "KEY_SEX").equals("0")) {
			displayOptions = MyApplication.getDisplayImageOptions(context, 60, R.mipmap.default_girl_big);
		}
		if (PrefUtils.getString(context, "KEY_SEX").equals("1")) {
			displayOptions = MyApplication.getDisplayImageOptions(context, 60, R.mipmap.default_boy_big);
		}
		tvMineVersion.setText("v" + AppUtil.getVersionName(context));
	}

	@OnClick(R.id.ivMineHead)
	void toPersonInfo() {
		// Request code 100 is matched in onActivityResult, where result 3000 triggers a new
		// profile request.
		startActivityForResult(new Intent(context, UserInfoTeacherActivity.class), 100);
	}

	@OnClick(R.id.tvMineSetting)
	void toSetting() {
		// Request code 2000 is matched in onActivityResult, where a result of 2001 finishes the
		// host activity.
		startActivityForResult(new Intent(context, SettingActivity.class), 2000);
	}

	@OnClick(R.id.rlMineFeedback)
	void toFeedback() {
		startActivity(new Intent(context, FeedbackActivity.class));
	}

	@OnClick(R.id.rlMineVersion)
	void toUpdateVersion() {
		// The listener is registered before update is started, so the check reports to this
		// UpdateListener.
		UmengUpdateAgent.setUpdateListener(new UpdateListener(context, true));
		UmengUpdateAgent.update(context);
	}

	@OnClick(R.id.rlMineAbout)
	void toAbout() {
		startActivity(new Intent(context, AboutMeActivity.class));
	}

	@Override
	public int getLayoutResId() {
		return R.layout.frag_mine_teacher;
	}

	@Override
	public void initData() {
		IntentFilter filter = new IntentFilter("com.yourcareer.ReceiveNews");
		networkReceiver = new MineTeacherRedDotReceiver(this);
		context.registerReceiver(networkReceiver, filter);
		// The callback must exist before requestUserInfo runs, because that method passes it to
		// the API client.
		httpCallback = new MineTeacherInfoCallback(this, context, false);
		requestUserInfo();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.e(pageName, "request=" + requestCode + "|result=" + resultCode);
		// Each check pairs a request code with the result code its screen returns; any other
		// combination is only logged.
		if (requestCode == 2000 && resultCode == 2001) {
			getActivity().finish();
		}
		if (requestCode == 100 && resultCode == 3000) {
			requestUserInfo();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Balances the registration done in initData.
		getActivity().unregisterReceiver(networkReceiver);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

}
