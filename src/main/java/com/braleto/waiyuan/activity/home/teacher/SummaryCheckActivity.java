/*
 * Shows teachers a paged list of internship summaries, filtered by plan, class and review status,
 * with "0" as each filter's starting value. initData creates the dialogs, callbacks and adapter,
 * then requests the first page, the plan list and the classes for the current plan. Changing a
 * filter updates its label, calls startRefresh and reloads the list, and a plan change also
 * reloads the classes. updateList merges the loaded items into the adapter, replacing its content
 * during a refresh and appending otherwise.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.WeeklyCheckAdapter;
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

public class SummaryCheckActivity extends BaseActivity {

    @Bind(R.id.tvStudentClassChoose) TextView tvStudentClassChoose;
    @Bind(R.id.tvStudentPlanChoose) TextView tvStudentPlanChoose;
    @Bind(R.id.list) RefreshListView listAttCheck;
    @Bind(R.id.tvAttCheckStatusChoose) TextView tvAttCheckStatusChoose;
    @Bind(R.id.topBar) TopBar topBar;

    /**
     * planDialog and classDialog are not created in this class. onClick shows them only when plans
     * or classes is non-empty, so the dialog must exist once its list has entries.
     */
    ListSelectDialog planDialog;
    private CheckSummaryDialog statusDialog;
    CheckSelectDialog classDialog;

    WeeklyCheckAdapter adapter;

    /**
     * updateList copies items into the adapter, so items must be set before it runs.
     */
    List plans, classes, items;

    private ResponseHandler studentCallback;
    private ResponseHandler planCallback;

    /**
     * Each filter starts at "0" and is sent unchanged in the first requests. A status of "0" shows
     * the 未批阅 label.
     */
    private String planId="0";
    private String classId="0";
    private String status="0";

    public void onClassSelected(ClassInfo classInfo) {
        classId=classInfo.classId;
        tvStudentClassChoose.setText(classInfo.className);
        startRefresh();
        loadCheckList();
    }

    /**
     * The class options depend on the plan, so a plan change also requests that plan's classes.
     * classId keeps its earlier value.
     */
    public void onPlanSelected(PlanInfo planInfo) {
        planId = planInfo.planId;
        tvStudentPlanChoose.setText(planInfo.planName);
        startRefresh();
        loadCheckList();
        loadPlanInfo();
    }

    /**
     * Any value other than "1" shows 未批阅. For example, "0" gives 未批阅 and "1" gives 已批阅.
     */
    public void onStatusSelected(String text) {
        status=text;
        tvAttCheckStatusChoose.setText(text.equals("1")?"已批阅":"未批阅");
        startRefresh();
        loadCheckList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_teacher_att_check;
    }

    @Override
    public void initViews() {
        topBar.setTextById(R.id.tv_title, "实习总结");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new SummaryCheckBackListener(this));
        listAttCheck.setOnLoadMoreListenter(new SummaryCheckRefreshListener(this));
        listAttCheck.setOnRefreshListener(new SummaryCheckLoadMoreListener(this));
        tvAttCheckStatusChoose.setText(status.equals("1") ? "已批阅" : "未批阅");
        listAttCheck.setOnItemClickListener(new SummaryCheckItemClickListener(this));
    }

    @Override
    public void initData() {
        // Dialogs, callbacks and the adapter are created before the three requests, because each
        // request passes one of these callbacks and the list results go through the adapter.
        statusDialog=new CheckSummaryDialog(context, this);
        requestCallback=new SummaryCheckListCallback(this, context, true);
        studentCallback=new SummaryCheckPracticeCallback(this, context, false);
        planCallback=new SummaryCheckClassCallback(this, context, false);
        adapter=new WeeklyCheckAdapter(this, R.layout.item_weekly_check);
        listAttCheck.setAdapter(adapter);
        loadCheckList();
        loadOptions();
        loadPlanInfo();
    }

    void updateList(){
        // Clearing only while isRefreshing lets later pages append. For example, 10 rows shown and
        // 10 new items give 10 rows after a refresh but 20 after a load-more.
        if (isRefreshing)adapter.getItems().clear();
        adapter.getItems().addAll(items);
        adapter.notifyDataSetChanged();
    }

    void loadCheckList(){
        ApiClient apiClient=new ApiClient();
        // pageIndex is sent as a string, so 2 becomes "2", next to the three filter values.
        apiClient.getSchoolSummList(context, planId, classId, status, "" + pageIndex, requestCallback);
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
        // A screen started with request code 100 that returns 10001 triggers startRefresh and a
        // reload of the list with the current filters.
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
