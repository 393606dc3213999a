/*
 * Provides the shared setup for the app's screens. onCreate registers the activity with
 * AppManager, copies the user values cached in preferences into the protected fields and builds
 * the school-binding prompt. It then sets the layout from getLayoutId, binds views with
 * ButterKnife and calls initViews and then initData, so both hooks can rely on context, the views
 * and those fields. onResume and onPause report page and session events to the push and analytics
 * SDKs under pageTag. The paging helpers keep pageIndex, isRefreshing and noMoreData in step for
 * list screens.
 */
package com.braleto.waiyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.AppManager;
import com.braleto.waiyuan.util.InputLimitFilter;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.PromptDialog;
import com.braleto.waiyuan.view.RefreshListView;

import net.tsz.afinal.FinalActivity;

public abstract class BaseActivity extends FinalActivity {

	/**
	 * Assigned to this activity in onCreate and null before then, which is why showToast checks
	 * it.
	 */
	public Context context;
	/**
	 * 获取布局ID
	 *
	 * @return 布局资源ID
	 */
	protected abstract int getLayoutId();

	/**
	 * 初始化控件
	 */
	protected abstract void initViews();

	/**
	 * 初始化数据
	 */
	protected abstract void initData();
	
	//界面统计
	public static String pageTag = "TAG";
	
	public ResponseHandler requestCallback;
	
	//提示学校未绑定对话框
	protected PromptDialog confirmDialog;
	
	/**
	 * These defaults last only until onCreate replaces each one with its preference value.
	 */
	protected String userId = "";
	protected String nickname = "";
	public String mobile = "";
	protected String headImgUrl = "";
	protected String deviceToken = "";
	public String userType = "";
	protected String planId = "0";
	protected String appId = "0";
	protected String todaySignStatus = "";
	
	protected int pageIndex = 1;
    public boolean noMoreData = false;
    public boolean isRefreshing = false;

	protected InputFilter[] inputFilters = {
			new InputLimitFilter()
	};

	//从资源文件中获取String
	public String getResString(int id){
		return context.getResources().getString(id);
	}
	
	/**
	 * Prepares a pull-to-refresh: the next request asks for page 1, and the end-of-data flag is
	 * cleared so loading more is allowed again.
	 */
	public void startRefresh(){
		pageIndex = 1;
        isRefreshing = true;
        noMoreData = false;
	}

	public void finishRefresh(RefreshListView lv){
		lv.onRefreshComplete();
		lv.onLoadMoreComplete();
	}
	
	public void showToast(String text){
		if(context != null){
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Moves to the following page as a load-more; for example, after startRefresh sets 1, one call
	 * gives 2.
	 */
	public void loadNextPage(){
		pageIndex = pageIndex + 1;
        isRefreshing = false;
	}
	
	public boolean isSchoolBound() {
        String isBinding = PrefUtils.getString(context, "KEY_BINDDING");
		// Only the exact stored string "0" counts as unbound; any other value, including an empty
		// one, counts as bound.
		if (!isBinding.equals("0")) {
			return true;
		} else {
			return false;
		}
	}
	
	protected boolean isLoggedIn() {
		String uid = PrefUtils.getString(context, "KEY_UID");
		String deviceToken = PrefUtils.getString(context, "KEY_DEVICE_TOKEN");
		// Both the uid and the device token must be non-empty; either one alone is not enough.
		if (!StringUtils.isEmpty(uid) && !StringUtils.isEmpty(deviceToken)){
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires requestWindowFeature before setContentView, so this has to stay ahead
		// of the layout step below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		//记录当前Activity
		AppManager act = AppManager.getInstance();
		act.addActivity(this);
		
		context = this;
		
		//未绑定学校时的提示对话框
		confirmDialog = new PromptDialog(context, getString(R.string.notice), "您尚未绑定学校，绑定学校后就可以使用这个功能啦", "去绑定", "暂不绑定", new SchoolSelectClickListener(this), new BaseDialogDismissListener(this));

		userId = PrefUtils.getString(context, "KEY_UID");
		deviceToken = PrefUtils.getString(context, "KEY_DEVICE_TOKEN");
		nickname = PrefUtils.getString(context, "KEY_NICKNAME");
		mobile = PrefUtils.getString(context, "KEY_MOBILE");
		headImgUrl = PrefUtils.getString(context, "KEY_HEAD_IMG_URL");
		userType = PrefUtils.getString(context, "KEY_USER_TYPE");
		planId = PrefUtils.getString(context, "KEY_PLAN_ID");
		appId = PrefUtils.getString(context, "KEY_APP_ID");
		todaySignStatus = PrefUtils.getString(context, "KEY_TODAY_SIGN_STATUS");
		// pageTag is static and shared by all activities, so each one writes its own class name
		// here and again in onResume, which keeps onPageEnd in onPause paired with the name given
		// to onPageStart.
		pageTag = context.getClass().getName();
		
		// The layout must be set and the views bound before initViews runs, and initData comes
		// last so it can use the views that initViews has set up.
		setContentView(getLayoutId());
		ButterKnife.bind(this);
		initViews();
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(context);
		MobclickAgent.onPageEnd(pageTag);
		MobclickAgent.onPause(context);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(context);
		pageTag = context.getClass().getName();
		MobclickAgent.onPageStart(pageTag);
		MobclickAgent.onResume(context);
	}

	@Override
	public final void startActivity(Intent intent) {

		// setFlags replaces any flags the caller put on the intent. Because the method is final,
		// every launch from a subclass brings an existing instance forward with CLEAR_TOP and
		// SINGLE_TOP instead of stacking a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
						Intent.FLAG_ACTIVITY_CLEAR_TOP |
						Intent.FLAG_ACTIVITY_SINGLE_TOP);

		super.startActivity(intent);
	}

}
