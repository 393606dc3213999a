/*
 * Loads the school list from the server and shows it in a ProvinceAdapter2. initData sets
 * ChooseSchoolLoadCallback as requestCallback, attaches the adapter, and then calls
 * requestSchools. showSchools posts a ChooseSchoolUpdateTask with the list to the UI thread, and
 * row taps and the back button are handled by listener classes that receive this activity.
 */
package com.braleto.waiyuan.activity.common;

import android.widget.ListView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.ProvinceAdapter2;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class ChooseSchoolActivity extends BaseActivity {
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.listUserProvinceCity)
    private ListView listView;

    ProvinceAdapter2 adapter;

    void showSchools(List ss) {
        // Posting through runOnUiThread keeps the list change on the UI thread, whichever thread
        // calls this method.
        runOnUiThread(new ChooseSchoolUpdateTask(this, ss));
    }

    private void requestSchools() {
        // This relies on requestCallback already being set, which initData does before calling it.
        new ApiClient().getSchoolList(context, this.requestCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_user_province_city;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "学校");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new SchoolBackListener(this));

        listView.setOnItemClickListener(new SchoolItemClickListener(this));
    }

    @Override
    protected void initData() {
        // The order matters: callback, then adapter, then request, so a reply never finds the
        // adapter missing.
        this.requestCallback = new ChooseSchoolLoadCallback(this, this.context, true);
        adapter = new ProvinceAdapter2(this, R.layout.item_province_city);
        listView.setAdapter(adapter);
        requestSchools();
    }
}
