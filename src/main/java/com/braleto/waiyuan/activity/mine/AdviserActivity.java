/*
 * Lists guidance teachers. initViews builds the top bar and binds a TeacherAdviserAdapter that
 * uses item_adviser rows to the list. initData asks ApiClient.getGuidanceTeachers for the data
 * through an AdviserCallback that holds this activity. refreshList posts an
 * AdviserAdapterRefresher to the UI thread.
 */
package com.braleto.waiyuan.activity.mine;

import android.widget.ListView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.TeacherAdviserAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class AdviserActivity extends BaseActivity {

    @ViewInject(id = R.id.topBar)
    private TopBar topBar;

    @ViewInject(id = R.id.listAdviser)
    private ListView listAdviser;

    TeacherAdviserAdapter adapter;
    List adviserList;

    /**
     * runOnUiThread runs the refresher at once when called on the UI thread and queues it
     * otherwise, so this may be called from any thread.
     */
    final void refreshList() {
        runOnUiThread(new AdviserAdapterRefresher(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_adviser;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.adviser));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new AdviserBackListener(this));
        adapter = new TeacherAdviserAdapter(this, R.layout.item_adviser);
        listAdviser.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        requestCallback = new AdviserCallback(this, context, true);
        ApiClient api = new ApiClient();
        api.getGuidanceTeachers(context, requestCallback);
    }
}
