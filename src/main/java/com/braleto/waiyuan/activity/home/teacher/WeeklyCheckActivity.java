/*
 * Lists students' weekly reports for teacher review, page by page, filtered by plan, class and
 * review status, each starting at "0". initData builds the status dialog, callbacks and adapter,
 * then requests the first page, all practice plans and the classes for the current plan. Picking a
 * filter updates its label, calls startRefresh and reloads the list, and picking a plan also
 * fetches that plan's classes. updateList puts the loaded items into the adapter, clearing it
 * first only during a refresh.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.WeeklyCheckAdapter2;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ClassInfo;
import com.braleto.waiyuan.model.PlanInfo;
import com.braleto.waiyuan.view.CheckSelectDialog;
import com.braleto.waiyuan.view.CheckSummaryDialog;
import com.braleto.waiyuan.view.ListSelectDialog;
import com.braleto.waiyuan.view.RefreshListView;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

public class WeeklyCheckActivity extends BaseActivity {

    @Bind(R.id.tvStudentClassChoose) TextView tvStudentClassChoose;
    @Bind(R.id.tvStudentPlanChoose) TextView tvStudentPlanChoose;
    @Bind(R.id.list) RefreshListView listAttCheck;
    @Bind(R.id.tvAttCheckStatusChoose) TextView tvAttCheckStatusChoose;
    @Bind(R.id.topBar) TopBar topBar;

    /**
     * planDialog and classDialog are not assigned in this class. onClick shows them only when
     * plans or classes has entries, so each dialog must exist by then.
     */
    ListSelectDialog planDialog;
    private CheckSummaryDialog statusDialog;
    CheckSelectDialog classDialog;

    WeeklyCheckAdapter2 adapter;

    /**
     * updateList reads items, so items must hold the loaded entries before updateList is called.
     */
    List plans, classes, items;

    private ResponseHandler studentCallback;
    private ResponseHandler planCallback;
    private ResponseHandler listCallback;

    /**
     * All three filters begin as "0" and are sent unchanged in the first list request. A status of
     * "0" displays 未批阅.
     */
    private String planId="0";
    private String classId="0";
    private String status="0";

    public void onClassSelected(ClassInfo classInfo) {
        classId= classInfo.classId;
        tvStudentClassChoose.setText(classInfo.className);
        startRefresh();
        loadCheckList();
    }

    /**
     * The plan determines which classes are offered, so a plan change also requests that plan's
     * classes. classId is left as it was.
     */
    public void onPlanSelected(PlanInfo planInfo) {
        planId = planInfo.planId;
        tvStudentPlanChoose.setText(planInfo.planName);
        startRefresh();
        loadCheckList();
        loadPlanInfo();
    }

    /**
     * Only "1" shows 已批阅; every other value, such as "0", shows 未批阅.
     */
    public void onStatusSelected(String text) {
        status=text;
        tvAttCheckStatusChoose.setText(text.equals("1") ? "已批阅" : "未批阅");
        startRefresh();
        loadCheckList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_teacher_att_check;
    }

    @Override
    public void initViews() {
        topBar.setTextById(R.id.tv_title, "周报批阅");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new WeeklyCheckBackListener(this));
        listAttCheck.setOnLoadMoreListenter(new WeeklyCheckRefreshListener(this));
        listAttCheck.setOnRefreshListener(new WeeklyCheckLoadMoreListener(this));
        tvAttCheckStatusChoose.setText(status.equals("1") ? "已批阅" : "未批阅");
        listAttCheck.setOnItemClickListener(new WeeklyCheckItemClickListener(this));
    }

    @Override
    public void initData() {
        // The status dialog, callbacks and adapter are set up before the three requests, since
        // each request receives one of these callbacks and list results go through the adapter.
        statusDialog=new CheckSummaryDialog(context, this);
        requestCallback=new WeeklyCheckListCallback(this, context, true);
        studentCallback=new WeeklyPracticeListCallback(this, context, false);
        planCallback=new WeeklyClassListCallback(this, context, false);
        listCallback=new WeeklyRefreshCallback(this, context , true);
        adapter=new WeeklyCheckAdapter2(this, R.layout.item_weekly_check);
        listAttCheck.setAdapter(adapter);
        loadCheckList();
        loadOptions();
        loadPlanInfo();
    }

    void updateList(){
        // While isRefreshing, the old rows are cleared first; otherwise new items are appended.
        // For example, 10 shown rows and 10 loaded items end as 10 on refresh and 20 on load-more.
        if (isRefreshing)adapter.getItems().clear();
        adapter.getItems().addAll(items);
        adapter.notifyDataSetChanged();
    }

    void loadCheckList(){
        ApiClient apiClient=new ApiClient();
        // The page number is sent as text, for example pageIndex 3 as "3", together with the plan,
        // class and status filters.
        apiClient.getSchoolWeeklyList(context, planId, classId, status, "" + pageIndex, requestCallback);
    }

    void loadOptions(){
        ApiClient apiClient=new ApiClient();
        apiClient.getAllPracticePlans(context, studentCallback);
    }

    void loadPlanInfo(){
        ApiClient apiClient=new ApiClient();
        apiClient.getClassByPlanId(context, planId, planCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a screen opened with request code 100 returns 10001, the list is refreshed and
        // reloaded with the current filters.
        if (requestCode==100&&resultCode==10001){
            startRefresh();
            loadCheckList();
        }
    }

    @OnClick({R.id.rlStudentPlanChoose, R.id.rlStudentClassChoose, R.id.rlAttCheckStatusChoose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlStudentPlanChoose:
                if (plans!=null&&plans.size()>0)planDialog.show();
                else showToast("当前无可选择的计划");
                break;
            case R.id.rlStudentClassChoose:
                if (classes!=null&&classes.size()>0)classDialog.show();
                else showToast("当前计划无可选择的班级");
                break;
            case R.id.rlAttCheckStatusChoose:
                statusDialog.show();
                break;
        }
    }
}
