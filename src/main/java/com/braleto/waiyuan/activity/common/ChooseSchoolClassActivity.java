/*
 * Loads the classes of one major from the server and shows them in a ProvinceAdapter. The major's
 * id comes from the launching intent's "professionId" extra and is sent with the request. initData
 * stores that id, sets ChooseSchoolClassLoadCallback, attaches the adapter and sends the request.
 * showClasses posts a ChooseSchoolClassUpdateTask to the UI thread.
 */
package com.braleto.waiyuan.activity.common;

import android.widget.ListView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.ProvinceAdapter;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class ChooseSchoolClassActivity extends BaseActivity {
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.listUserProvinceCity)
    private ListView listView;

    ProvinceAdapter adapter;

    /**
     * The id is stored once in initData and then passed to the server by requestClasses.
     */
    private String professionId;

    /**
     * 显示班级列表
     *
     * @param cs 班级列表
     */
    void showClasses(List cs) {
        // The list reaches the view through a task on the UI thread, so callers on any thread can
        // use this method.
        runOnUiThread(new ChooseSchoolClassUpdateTask(this, cs));
    }

    private void requestClasses() {
        // Both professionId and requestCallback must be set before this call, and initData sets
        // them in that order.
        new ApiClient().getClassList(context, professionId, this.requestCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_user_province_city;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "班级");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new ChooseSchoolClassCloseListener(this));

        listView.setOnItemClickListener(new ChooseSchoolClassItemClickListener(this));
    }

    @Override
    protected void initData() {
        // getStringExtra gives null when the extra is absent, and that null is passed on to the
        // request as it is.
        professionId = getIntent().getStringExtra("professionId");
        this.requestCallback = new ChooseSchoolClassLoadCallback(this, this.context, true);
        adapter = new ProvinceAdapter(this, R.layout.item_province_city);
        listView.setAdapter(adapter);
        // The request comes last so that the callback and adapter are ready for the reply.
        requestClasses();
    }
}
