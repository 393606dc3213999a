/*
 * Shows a list of industries in a ListView backed by CityAdapter2. initData asks ApiClient for the
 * list, and the reply goes to IndustryParentRequestCallback. updateList then refreshes the adapter
 * through IndustryParentRefreshTask. Item taps go to IndustryParentItemClickListener. If a page
 * opened with request code 100 returns result 102, its data is passed back to this page's caller
 * with result 101 and this page closes.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.widget.ListView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.CityAdapter2;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * 首选行业页面
 */
public class IndustryParentActivity extends BaseActivity {
	
	CityAdapter2 adapter;
	/**
	 * Posts the refresh with runOnUiThread, so the adapter and list are only changed on the UI
	 * thread, whatever thread calls this.
	 */
	void updateList(List list) {
		runOnUiThread(new IndustryParentRefreshTask(this, list));
	}

	@ViewInject(id = R.id.listUserProvinceCity)
	private ListView provinceCityList;
	
	@Override
	protected int getLayoutId() {
		return R.layout.ac_user_province_city;
	}

	@ViewInject(id = R.id.topBar)
	private TopBar topBar;

	@Override
	protected void initViews() {
		topBar.setTextById(R.id.tv_title, "首选行业");
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left,
				new IndustryParentBackListener(this));

		// The adapter is created empty here and filled later, when the list arrives through
		// updateList.
		adapter = new CityAdapter2(this, R.layout.item_province_city);
		provinceCityList.setAdapter(adapter);
		provinceCityList.setOnItemClickListener(new IndustryParentItemClickListener(this));
	}

	@Override
	protected void initData() {
		// requestCallback is inherited from BaseActivity and receives the industry list response.
		requestCallback = new IndustryParentRequestCallback(this, context, true);
		ApiClient apiClient = new ApiClient();
		apiClient.getInderstryList(context, requestCallback);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request code or result pair is ignored, and this page stays open.
		if (requestCode == 100
				&& resultCode == 102) {
			// Forwards the child's Intent unchanged with result 101, so the caller gets the
			// child's selection directly.
			setResult(101, data);
			finish();
		}
	}
}
