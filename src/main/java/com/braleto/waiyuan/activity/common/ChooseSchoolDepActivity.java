/*
 * Loads the departments of one school from the server and shows them in a CityAdapter. The school
 * id comes from the launching intent's "schoolId" extra and is sent with the request. initData
 * stores that id, sets ChooseSchoolDepLoadCallback, attaches the adapter and sends the request.
 * showDepartments posts a ChooseSchoolDepUpdateTask to the UI thread.
 */
package com.braleto.waiyuan.activity.common;

import android.widget.ListView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.CityAdapter;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class ChooseSchoolDepActivity extends BaseActivity {
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.listUserProvinceCity)
    private ListView listView;

    /**
     * 所选学校ID
     */
    private String schoolId;

    CityAdapter adapter;

    /**
     * 显示院系列表
     *
     * @param ds 院系列表
     */
    void showDepartments(List ds) {
        // The list reaches the view through a task on the UI thread, so callers on any thread can
        // use this method.
        runOnUiThread(new ChooseSchoolDepUpdateTask(this, ds));
    }

    private void requestDepartments() {
        // Both schoolId and requestCallback must be set before this call, and initData sets them
        // in that order.
        new ApiClient().getDepList(context, this.schoolId, this.requestCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_user_province_city;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "院系");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new ChooseSchoolDepCloseListener(this));

        listView.setOnItemClickListener(new ChooseSchoolDepItemClickListener(this));
    }

    @Override
    protected void initData() {
        // getStringExtra gives null when the extra is absent, and that null is passed on to the
        // request as it is.
        this.schoolId = getIntent().getStringExtra("schoolId");
        this.requestCallback = new ChooseSchoolDepLoadCallback(this, this.context, true);
        adapter = new CityAdapter(this, R.layout.item_province_city);
        listView.setAdapter(adapter);
        // The request comes last so that the callback and adapter are ready for the reply.
        requestDepartments();
    }
}
