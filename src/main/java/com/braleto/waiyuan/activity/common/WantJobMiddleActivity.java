/*
 * Middle level of the job-category picker: it lists the children of the category passed as "ID"
 * and relays a finished choice upward. When the screen it started with request 100 answers with
 * 103, it forwards that same intent to its own caller with code 102 and finishes.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.util.Log;
import android.widget.ListView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.ProvinceAdapter3;
import com.braleto.waiyuan.model.JobCategory;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class WantJobMiddleActivity extends BaseActivity {

	@ViewInject(id = R.id.topBar)
	private TopBar topBar;


	@ViewInject(id = R.id.listUserProvinceCity)
	private ListView listView;


	String  province;

	String  id;

	ProvinceAdapter3 adapter;


	@Override
	protected int getLayoutId() {
		return R.layout.ac_user_province_city;
	}

	@Override
	protected void initViews() {
		topBar.setTextById(R.id.tv_title,"意向岗位");
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left, new WantJobMiddleBackListener(this));
		listView.setOnItemClickListener(new WantJobMiddleItemClickListener(this));
		
	}

	@Override
	protected void initData() {
		

		// getExtras() must be non-null; "ID" selects which categories are listed.
		id = this.getIntent().getExtras().getString("ID");
		province = this.getIntent().getExtras().getString("province");

		List dateList = new JobCategory().filterByParent(MyApplication.getDreamJobList(), id);
		adapter = new ProvinceAdapter3(this, R.layout.item_province_city);
		listView.setAdapter(adapter);
		// The adapter is set first, then the filtered list is handed to the refresh task.
		runOnUiThread(new WantJobMiddleRefreshTask(this,dateList));

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 100 with result 103 is handled; any other code leaves this screen open.
		if(requestCode == 100){
			  switch (resultCode) {
			  	case  103 :
			  		// Each extra falls back to an empty string when StringUtils.isEmpty reports it
			  		// empty. These locals feed only the log line, and the intent sent back is the
			  		// one received, unchanged.
			  		String large = "";
			  		if(!StringUtils.isEmpty(data.getExtras().getString("largeDreamJob"))){
			  			large = data.getExtras().getString("largeDreamJob");
			  		}
					String middle = "";
					if(!StringUtils.isEmpty(data.getExtras().getString("middleDreamJob"))){
						middle = data.getExtras().getString("middleDreamJob");
					}

					String small = "";
					if(!StringUtils.isEmpty(data.getExtras().getString("smallDreamJob"))){
						small = data.getExtras().getString("smallDreamJob");
					}

			  		String province = "";
			  		if(!StringUtils.isEmpty(data.getExtras().getString("province"))){
			  			province = data.getExtras().getString("province");
			  		}

					String city = "";
					if(!StringUtils.isEmpty(data.getExtras().getString("city"))){
						city = data.getExtras().getString("city");
					}

					String area = "";
					if(!StringUtils.isEmpty(data.getExtras().getString("area"))){
						area = data.getExtras().getString("area");
					}

					Log.e(pageTag , "province + "+province + "city + "+city +"area + " + area);
					// Re-coding 103 as 102 matches the code the parent screen waits for on request
					// 100.
					this.setResult(102, data);
					this.finish();

					
					break;

			}
		}
	}
}
