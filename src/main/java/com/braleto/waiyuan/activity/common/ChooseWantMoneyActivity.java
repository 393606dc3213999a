/*
 * Shows the preset salary ranges from SalaryRange.presetSalaryRanges for the user to pick from,
 * with no server call. The ranges fill a CityAdapter4 through a ChooseWantMoneyUpdateTask posted
 * to the UI thread. Row taps and the back button are handled by listener classes that receive this
 * activity.
 */
package com.braleto.waiyuan.activity.common;

import android.widget.ListView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.CityAdapter4;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.model.SalaryRange;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class ChooseWantMoneyActivity extends BaseActivity {
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.listUserProvinceCity)
    private ListView listView;

    CityAdapter4 adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_user_province_city;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "期望薪资");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new ChooseWantMoneyCloseListener(this));

        listView.setOnItemClickListener(new ChooseWantMoneyItemClickListener(this));
    }

    @Override
    protected void initData() {
        // The ranges are built locally, so the list is the same on every launch.
        List types = new SalaryRange().presetSalaryRanges();
        adapter = new CityAdapter4(this, R.layout.item_province_city);
        listView.setAdapter(adapter);
        // The adapter is attached before the task is posted, so the task has a list view adapter
        // to fill.
        runOnUiThread(new ChooseWantMoneyUpdateTask(this, types));
    }
}
