/*
 * Starts the province, city and area chain. initViews attaches a CityAdapter3, and initData sets
 * ProvinceResponseCallback and asks the server for provinces. showProvinces posts a
 * ProvinceListUpdater to the UI thread. When a screen opened with request code 100 returns result
 * 102, this activity passes the same intent on with result 101 and finishes, so the choice made
 * deeper in the chain reaches this screen's caller.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.widget.ListView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.CityAdapter3;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class ChooseProvinceActivity extends BaseActivity {
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.listUserProvinceCity)
    private ListView listView;

    CityAdapter3 adapter;

    void showProvinces(List ps) {
        runOnUiThread(new ProvinceListUpdater(this, ps));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_user_province_city;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.province));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new ProvinceBackListener(this));

        // The adapter is created in initViews, unlike in most sibling pickers, so it exists before
        // initData sends the request.
        adapter = new CityAdapter3(this, R.layout.item_province_city);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ProvinceItemClickListener(this));
    }

    @Override
    protected void initData() {
        // The callback must be set before the request, because the request is given this field.
        this.requestCallback = new ProvinceResponseCallback(this, this.context, true);
        new ApiClient().getProvince(context, this.requestCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other codes are ignored and leave this screen open, so the user can pick again.
        if (requestCode == 100 && resultCode == 102) {
            setResult(101, data);
            finish();
        }
    }
}
