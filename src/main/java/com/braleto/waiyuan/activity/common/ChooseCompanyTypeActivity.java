/*
 * Shows the preset enterprise types from EnterpriseTypeList without any network request. The types
 * fill a ProvinceCityAdapter through a CompanyTypeListUpdater posted to the UI thread. Row taps
 * and the back button are handled by listener classes that receive this activity.
 */
package com.braleto.waiyuan.activity.common;

import android.widget.ListView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.ProvinceCityAdapter;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.model.EnterpriseTypeList;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class ChooseCompanyTypeActivity extends BaseActivity {
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.listUserProvinceCity)
    private ListView listView;

    ProvinceCityAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_user_province_city;
    }

    @Override
    protected void initViews() {
        // The title is a fixed string here, while some sibling pickers read theirs from resources.
        topBar.setTextById(R.id.tv_title, "首选企业类型");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new CompanyTypeBackListener(this));

        listView.setOnItemClickListener(new CompanyTypeItemClickListener(this));
    }

    @Override
    protected void initData() {
        // The list is built locally, so it is the same on every launch.
        List types = new EnterpriseTypeList().getEnterpriseTypes();
        adapter = new ProvinceCityAdapter(this, R.layout.item_province_city);
        listView.setAdapter(adapter);
        // The adapter is attached first so the updater can fill it.
        runOnUiThread(new CompanyTypeListUpdater(this, types));
    }
}
