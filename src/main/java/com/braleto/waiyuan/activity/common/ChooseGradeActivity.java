/*
 * Loads the grade list from the server and shows it. initData sets GradeResponseCallback as
 * requestCallback, attaches an AreaAdapter, and then sends the request. showGrades hands a list to
 * a GradeListUpdater on the UI thread, and row taps and the back button go to listener classes
 * that receive this activity.
 */
package com.braleto.waiyuan.activity.common;

import android.widget.ListView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.AreaAdapter;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class ChooseGradeActivity extends BaseActivity {
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.listUserProvinceCity)
    private ListView listView;

    AreaAdapter adapter;

    /**
     * 显示年级列表
     *
     * @param ps 年级列表
     */
    void showGrades(List ps) {
        // runOnUiThread lets a caller on any thread pass in the list, while the updater changes
        // the view on the UI thread.
        runOnUiThread(new GradeListUpdater(this, ps));
    }

    private void requestGrades() {
        // requestCallback must already be set, because the request is given whatever value that
        // field holds when it is called.
        new ApiClient().getGradeList(context, this.requestCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_user_province_city;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "年级");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new GradeBackListener(this));

        listView.setOnItemClickListener(new GradeItemClickListener(this));
    }

    @Override
    protected void initData() {
        // The callback is created before requestGrades runs, and the adapter is attached before
        // any reply can arrive.
        this.requestCallback = new GradeResponseCallback(this, this.context, true);
        adapter = new AreaAdapter(this, R.layout.item_province_city);
        listView.setAdapter(adapter);
        requestGrades();
    }
}
