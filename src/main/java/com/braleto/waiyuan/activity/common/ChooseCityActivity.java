/*
 * Shows the cities under the province id passed as "ID", taken from MyApplication's cached city
 * list, and relays a deeper selection back up. When a screen opened with request code 100 returns
 * result 103, this activity logs the chosen names, passes the same intent on with result 102, and
 * finishes. ChooseProvinceActivity in turn turns 102 into 101, so the chain's results reach the
 * first caller. Row taps and the back button go to listener classes that receive this activity.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.util.Log;
import android.widget.ListView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.CityAdapter3;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.City;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class ChooseCityActivity extends BaseActivity {
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.listUserProvinceCity)
    private ListView listView;

    CityAdapter3 adapter;
    /**
     * province comes from the launching intent and is kept package-visible for the helper classes.
     */
    String province;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_user_province_city;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.city));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new CityBackListener(this));

        listView.setOnItemClickListener(new CityItemClickListener(this));
    }

    @Override
    protected void initData() {
        // getExtras() must not be null, so the activity has to be started with an "ID" extra.
        String parentId = this.getIntent().getExtras().getString("ID");
        province = this.getIntent().getExtras().getString("province");
        List cities = new City().getChildren(MyApplication.getCities(), parentId);
        adapter = new CityAdapter3(this,  R.layout.item_province_city);
        listView.setAdapter(adapter);
        // The adapter is attached before the CityListUpdater is posted with the filtered cities.
        runOnUiThread(new CityListUpdater(this, cities));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code falls through, so this activity stays open.
        if (requestCode == 100 && resultCode == 103) {
            String pName = "";
            String cName = "";
            String aName = "";

            // Each name stays "" unless its extra is non-empty. The names are only used for the
            // log line, and data and its extras must not be null.
            if (!StringUtils.isEmpty(data.getExtras().getString("province"))) {
                pName = data.getExtras().getString("province");
            }
            if (!StringUtils.isEmpty(data.getExtras().getString("city"))) {
                cName = data.getExtras().getString("city");
            }
            if (!StringUtils.isEmpty(data.getExtras().getString("area"))) {
                aName = data.getExtras().getString("area");
            }
            Log.e(pageTag, "province + " + pName + "city + " + cName + "area + " + aName);
            // The received intent is passed on unchanged, so the caller sees the same province,
            // city and area extras.
            setResult(102, data);
            finish();
        }
    }
}
