/*
 * Loads the majors of one department from the server and shows them in a CityListAdapter. The
 * department id comes from the launching intent's "depId" extra and is sent with the request.
 * initData stores that id, sets ChooseSchoolMajorLoadCallback, attaches the adapter and sends the
 * request. showMajors posts a ChooseSchoolMajorUpdateTask to the UI thread.
 */
package com.braleto.waiyuan.activity.common;

import android.widget.ListView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.CityListAdapter;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class ChooseSchoolMajorActivity extends BaseActivity {
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.listUserProvinceCity)
    private ListView listView;

    /**
     * 所选院系ID
     */
    private String depId;

    CityListAdapter adapter;

    /**
     * 显示专业列表
     *
     * @param ms 专业列表
     */
    void showMajors(List ms) {
        // The list reaches the view through a task on the UI thread, so callers on any thread can
        // use this method.
        runOnUiThread(new ChooseSchoolMajorUpdateTask(this, ms));
    }

    private void requestMajors() {
        // Both depId and requestCallback must be set before this call, and initData sets them in
        // that order.
        new ApiClient().getProfessionList(context, depId, this.requestCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_user_province_city;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "专业");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new ChooseSchoolMajorCloseListener(this));

        listView.setOnItemClickListener(new ChooseSchoolMajorItemClickListener(this));
    }

    @Override
    protected void initData() {
        // getStringExtra gives null when the extra is absent, and that null is passed on to the
        // request as it is.
        this.depId = getIntent().getStringExtra("depId");
        this.requestCallback = new ChooseSchoolMajorLoadCallback(this, this.context, true);
        adapter = new CityListAdapter(this, R.layout.item_province_city);
        listView.setAdapter(adapter);
        // The request comes last so that the callback and adapter are ready for the reply.
        requestMajors();
    }
}
