/*
 * Top level of the job-category picker: it requests the dream job list through ApiClient and shows
 * it under the title 岗位类别. The response is handled by WantJobParentRequestCallback. When a screen
 * started with request 100 returns 102, the same intent goes back to this screen's caller with
 * code 101.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.widget.ListView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.ProvinceAdapter3;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class WantJobParentActivity extends BaseActivity {


	@ViewInject(id = R.id.topBar)
	private TopBar topBar;


	@ViewInject(id = R.id.listUserProvinceCity)
	private ListView listView;

	ProvinceAdapter3 adapter;

	/**
	 * Posts the list to the refresh task through runOnUiThread, so the adapter is updated on the
	 * main thread whichever thread calls this.
	 */
	void updateList(List dataList){
		runOnUiThread(new WantJobParentRefreshTask(this,dataList));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ac_user_province_city;
	}

	@Override
	protected void initViews() {
		topBar.setTextById(R.id.tv_title,"岗位类别");
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left, new WantJobParentBackListener(this));


		// The adapter starts empty until a list is passed in.
		adapter = new ProvinceAdapter3(this, R.layout.item_province_city);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new WantJobParentItemClickListener(this));
		
	}

	@Override
	protected void initData() {


		requestCallback = new WantJobParentRequestCallback(this,this.context, true);
		new ApiClient().getDreamJobList(this.context, requestCallback);

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 100){
			  switch (resultCode) {
			  	case  102 :
			  		// Code 102 from the middle screen becomes 101 for this screen's caller,
			  		// carrying the same extras.
			  		this.setResult(101, data);
			  		this.finish();
					break;

			}
		}
	}
}
