/*
 * Lets a teacher pick message recipients from a paged, refreshable list of students for one plan.
 * initData reads the plan id from the KEY_PLAN_ID intent extra, attaches the adapter and requests
 * the first page. Each request sends the inherited pageIndex and reports to requestCallback.
 * getCheckedStudents collects the rows whose checked flag is set.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.graphics.Color;

import butterknife.Bind;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.ReceiverAdapter;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.model.StudentInfo;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.view.RefreshListView;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;
import java.util.List;

public class ReceiverListActivity extends BaseActivity {

    @Bind(R.id.topBar)
    TopBar topBar;
    @Bind(R.id.list)
    RefreshListView list;

    ReceiverAdapter adapter;
    List receiverList;

    private String planId;

    @Override
    public int getLayoutId() {
        return R.layout.ac_list_refresh;
    }

    @Override
    public void initViews() {
        topBar.setTextById(R.id.tv_title, "选择收信人");
        topBar.setTextById(R.id.tv_right, "保存");
        topBar.setTextColorById(R.id.tv_right, Color.parseColor("#00a8ff"));

        topBar.showView(R.id.iv_left);
        topBar.showView(R.id.tv_right);

        topBar.setViewClickListener(R.id.iv_left, new ReceiverListCloseListener(this));
        topBar.setViewClickListener(R.id.tv_right, new ReceiverListConfirmListener(this));

        list.setOnLoadMoreListenter(new ReceiverListRefreshListener(this));
        list.setOnRefreshListener(new ReceiverListLoadMoreListener(this));

        list.setOnItemClickListener(new ReceiverListItemClickListener(this));
    }

    @Override
    public void initData() {
        // planId stays null if the starting intent lacks this extra, and that null is then passed
        // to getReceiverList.
        planId = getIntent().getStringExtra("KEY_PLAN_ID");
        requestCallback = new ReceiverListCallback(this, context, true);

        adapter = new ReceiverAdapter(this, R.layout.item_receiver);
        list.setAdapter(adapter);

        loadReceivers();
    }

    void refreshAdapter(){
        // A refresh replaces the rows shown; otherwise receiverList's rows are appended to them.
        if (isRefreshing){
            adapter.getItems().clear();
        }
        adapter.getItems().addAll(receiverList);
        adapter.notifyDataSetChanged();
    }

    void loadReceivers(){
        new ApiClient().getReceiverList(context,planId,pageIndex+"",requestCallback);
    }

    /**
     * Returns null when the adapter has no rows, and otherwise a new list of the checked rows,
     * which may be empty. For example, three rows with only the second one checked give a list
     * with one element.
     */
    final List getCheckedStudents(){
        List students = null;
        if (adapter.getItems() != null && adapter.getItems().size()>0){
            students = new ArrayList<StudentInfo>();
            if (adapter.getItems() != null && adapter.getItems().size()>0){
                for (int i=0;i<adapter.getItems().size();i++){
                    if (((StudentInfo) adapter.getItems().get(i)).checked){
                        students.add(adapter.getItems().get(i));
                    }
                }
            }
        }
        return students;
    }
}
