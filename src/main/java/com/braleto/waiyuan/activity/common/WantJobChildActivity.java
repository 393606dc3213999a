/*
 * Lowest level of the job-category picker: it shows the categories whose parent is the one passed
 * as "ID", under the title 意向岗位. The incoming extras are kept in fields, and the list is taken
 * from the application-wide dream job list.
 */
package com.braleto.waiyuan.activity.common;

import android.widget.ListView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.ProvinceAdapter3;
import com.braleto.waiyuan.model.JobCategory;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class WantJobChildActivity extends BaseActivity {

	@ViewInject(id = R.id.topBar)
	private TopBar topBar;


	@ViewInject(id = R.id.listUserProvinceCity)
	private ListView listView;


	String  province;
	String  city ;

	String  parentId ;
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
		topBar.setViewClickListener(R.id.iv_left, new WantJobChildBackListener(this));
		listView.setOnItemClickListener(new WantJobChildItemClickListener(this));
		
	}

	@Override
	protected void initData() {
		
		// getExtras() must be non-null; all four extras come from the launching screen.
		parentId = this.getIntent().getExtras().getString("parentID");
		id = this.getIntent().getExtras().getString("ID");
		province = this.getIntent().getExtras().getString("province");
		city = this.getIntent().getExtras().getString("city");

		// The list is filtered by the "ID" extra, so the rows are the children of the category
		// whose id arrived as "ID".
		List dataList = new JobCategory().filterByParent(MyApplication.getDreamJobList(),id);
		adapter = new ProvinceAdapter3(this, R.layout.item_province_city);
		// The adapter is attached before the refresh task is queued with the filtered list.
		listView.setAdapter(adapter);
		runOnUiThread(new WantJobChildRefreshTask(this,dataList));

	}
}
