/*
 * Shows the child industries under the parent id passed in the "ID" extra, filtered from
 * MyApplication's cached industry list, with no server call. The matches fill a CityAdapter2
 * through an IndustryChildRefreshTask posted to the UI thread. Row taps and the back button are
 * handled by listener classes that receive this activity.
 */
package com.braleto.waiyuan.activity.common;

import android.widget.ListView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.CityAdapter2;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.model.Industry;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class IndustryChildActivity extends BaseActivity {
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.listUserProvinceCity)
    private ListView listView;

    CityAdapter2 adapter;
    /**
     * parentId and province are read from the launching intent and kept package-visible for the
     * helper classes.
     */
    String parentId;
    String province;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_user_province_city;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "首选行业");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new IndustryChildBackListener(this));

        listView.setOnItemClickListener(new IndustryChildItemClickListener(this));
    }

    @Override
    protected void initData() {
        // getExtras() must not be null, so the activity has to be started with extras that include
        // "ID".
        parentId = this.getIntent().getExtras().getString("ID");
        province = this.getIntent().getExtras().getString("province");
        // Only entries whose parent matches parentId are kept, and an unknown id gives whatever
        // filterByParentId returns for no match.
        List industries = new Industry().filterByParentId(MyApplication.getIndustryList(), parentId);
        adapter = new CityAdapter2(this, R.layout.item_province_city);
        listView.setAdapter(adapter);
        // The adapter is attached before this task is posted with the filtered industries.
        runOnUiThread(new IndustryChildRefreshTask(this, industries));
    }
}
