/*
 * Shows the areas under one city. initData reads the parent id, province and city from the
 * launching intent, takes the children of that parent from MyApplication's cached city list, and
 * fills a CityAdapter3 through a ChooseAreaRefreshTask run on the UI thread. Row taps and the back
 * button are handled by listener classes that receive this activity. province and city are kept as
 * package-visible fields.
 */
package com.braleto.waiyuan.activity.common;

import android.widget.ListView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.CityAdapter3;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.model.City;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class ChooseAreaActivity extends BaseActivity {
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.listUserProvinceCity)
    private ListView listView;

    /**
     * These fields are package-visible so the helper classes in this package can reach them.
     */
    CityAdapter3 adapter;
    String city;
    String province;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_user_province_city;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.area));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new ChooseAreaCloseListener(this));

        listView.setOnItemClickListener(new ChooseAreaItemClickListener(this));
    }

    @Override
    protected void initData() {
        // getExtras() must not be null, so the activity has to be started with extras that include
        // "ID".
        String parentId = this.getIntent().getExtras().getString("ID");
        province = this.getIntent().getExtras().getString("province");
        city = this.getIntent().getExtras().getString("city");

        // The list is filtered locally from cached data, so no network request is made.
        List areas = new City().getChildren(MyApplication.getCities(), parentId);
        adapter = new CityAdapter3(this, R.layout.item_province_city);
        listView.setAdapter(adapter);
        // The adapter is attached before this task is posted, and the task receives the filtered
        // areas together with this activity.
        runOnUiThread(new ChooseAreaRefreshTask(this, areas));
    }
}
