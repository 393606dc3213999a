/*
 * Teacher screen for reviewing internship applications and change requests on two tabs. The tabs
 * share one set of filter rows (plan, class, processing status) and swap between two refreshable
 * lists. Each tab keeps its own filter ids, display names, status and paging state, and onClick
 * copies the active tab's stored values into the shared labels whenever the tab changes. Choosing
 * a filter writes it into the current tab's state, resets that tab to page one and requests only
 * that tab through loadCurrentTab. initData builds the handlers and adapters before it fires the
 * first requests.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.NewApplyAdapter;
import com.braleto.waiyuan.adapter.PracticeStudentAdapter;
import com.braleto.waiyuan.model.ChangeApplyInfo;
import com.braleto.waiyuan.model.ClassInfo;
import com.braleto.waiyuan.model.PlanInfo;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.view.CheckSelectDialog;
import com.braleto.waiyuan.view.CheckStatusDialog;
import com.braleto.waiyuan.view.ListSelectDialog;
import com.braleto.waiyuan.view.RefreshListView;
import com.braleto.waiyuan.view.RejectReasonDialog;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

public class PracticeCheckActivity extends BaseActivity {

    @Bind(R.id.topBar)
    TopBar topBar;

    @Bind(R.id.tvStudentPlanChoose)
    TextView tvStudentPlanChoose;
    @Bind(R.id.tvStudentClassChoose)
    TextView tvStudentClassChoose;
    @Bind(R.id.tvTopTabApply)
    TextView tvTopTabApply;
    @Bind(R.id.tvTopTabApplyDriver)
    TextView tvTopTabApplyDriver;
    @Bind(R.id.tvTopTabChange)
    TextView tvTopTabChange;
    @Bind(R.id.tvTopTabChangeDriver)
    TextView tvTopTabChangeDriver;
    @Bind(R.id.listApply)
    RefreshListView listApply;
    @Bind(R.id.listChange)
    RefreshListView listChange;
    @Bind(R.id.tvAttCheckStatusChoose)
    TextView tvAttCheckStatusChoose;

    private ResponseHandler planHandler;
    private ResponseHandler classHandler;
    private ResponseHandler passRejectHandler;
    /**
     * Each request type gets its own handler object; all five are created in initData and stay
     * null until then.
     */
    private ResponseHandler applyHandler,changeHandler;

    List planList;
    List classList;
    ListSelectDialog planDialog;
    CheckSelectDialog classDialog;

    private CheckStatusDialog statusDialog;

    PracticeStudentAdapter applyAdapter;
    List applyList;

    private NewApplyAdapter changeAdapter;
    List changeList;

    ChangeApplyInfo changeInfo;
    RejectReasonDialog rejectDialog;

    /**
     * Both tabs start with id "0" for plan and class, paired with the all-plans and all-classes
     * labels; status "0" displays as the unhandled label.
     */
    private String applyPlanId = "0", applyPlanName = "所有计划";
    private String applyClassId = "0", applyClassName = "所有班级";
    private String applyStatus = "0";

    private String changePlanId = "0", changePlanName = "所有计划";
    private String changeClassId = "0", changeClassName = "所有班级";
    private String changeStatus = "0";

    private int currentTab = 0; //0-申请  1-变更

    /**
     * Page numbers start at 1 and are sent as strings. The refreshing flags decide whether the
     * next adapter update replaces the rows or appends to them.
     */
    private int applyPage = 1;
    protected boolean applyLoaded = false;
    protected boolean applyRefreshing = false;

    private int changePage = 1;
    protected boolean changeLoaded = false;
    protected boolean changeRefreshing = false;

    @Override
    public void startRefresh() {
        resetApplyPage();
        resetChangePage();
    }

    @Override
    public void loadNextPage() {
        nextApplyPage();
        nextChangePage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A full reload happens only for request code 100 answered with result 10001: both tabs go
        // back to page 1 and both lists are requested again. Any other result leaves the lists as
        // they are.
        if (requestCode == 100){
            if (resultCode == 10001){
                startRefresh();
                loadLists();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_practice_check;
    }

    @Override
    public void initViews() {
        topBar.setTextById(R.id.tv_title, "实习审批");
        topBar.showView(R.id.iv_left);

        topBar.setViewClickListener(R.id.iv_left, new PracticeCheckBackListener(this));

        listApply.setOnLoadMoreListenter(new PracticeCheckRefreshListener(this));
        listApply.setOnRefreshListener(new PracticeRefreshListener(this));

        listChange.setOnLoadMoreListenter(new PracticeLoadMoreListener(this));
        listChange.setOnRefreshListener(new PracticeReloadListener(this));

        listApply.setOnItemClickListener(new PracticeItemClickListener(this));

    }

    @Override
    public void initData() {

        // The dialogs and handlers are built before any request is sent, so the handlers exist
        // when loadLists passes them to ApiClient.
        statusDialog = new CheckStatusDialog(context);

        rejectDialog = new RejectReasonDialog(context, new PracticeCheckClickListener(this));

        applyHandler = new PracticeApplyListCallback(this, context, true);
        changeHandler = new PracticeChangeListCallback(this, context, true);
        planHandler = new PracticeCheckPracticeListCallback(this, context, false);
        classHandler = new PracticeCheckClassListCallback(this, context, false);
        passRejectHandler = new PracticeCheckRefreshCallback(this, context, true);


        // The adapters are attached before the lists are loaded, so refreshApplyAdapter and
        // refreshChangeAdapter have item lists to fill.
        applyAdapter = new PracticeStudentAdapter(this, R.layout.item_chaeck_practice_apply);
        listApply.setAdapter(applyAdapter);

        changeAdapter = new NewApplyAdapter(this, R.layout.item_check_practice_change);
        listChange.setAdapter(changeAdapter);

        // Both lists and the plan list are requested up front. loadClasses runs while currentTab
        // is still 0, so classes are fetched for applyPlanId.
        loadLists();
        loadPlans();
        loadClasses();

        // performClick runs the bound onClick for the apply tab, which sets currentTab to 0 and
        // paints the tab and filter labels from the apply-tab state.
        tvTopTabApply.performClick();

        tvAttCheckStatusChoose.setText(applyStatus.equals("1") ? "已处理" : "未处理");
    }

    /**
     * Requests only the visible tab's list, using that tab's filters and current page; a
     * currentTab other than 0 or 1 requests nothing.
     */
    void loadCurrentTab(){
        if(currentTab == 0){
            new ApiClient().getPracticeAppList(context, applyPlanId, applyClassId, applyStatus, applyPage+"", applyHandler);
        }
        if(currentTab == 1){
            new ApiClient().getPracticeAppChangeList(context,changePlanId, changeClassId, changeStatus, changePage+"",changeHandler);
        }
    }

    /**
     * Unlike loadCurrentTab, this requests both lists, each with its own filters and page,
     * whichever tab is showing.
     */
    void loadLists() {
        new ApiClient().getPracticeAppList(context, applyPlanId, applyClassId, applyStatus, applyPage+"", applyHandler);
        new ApiClient().getPracticeAppChangeList(context,changePlanId, changeClassId, changeStatus, changePage+"",changeHandler);
    }

    void loadPlans() {
        new ApiClient().getAllPracticePlans(context, planHandler);
    }

    /**
     * Class choices depend on the plan, so the active tab's plan id is sent. Both tabs send their
     * requests through the same classHandler.
     */
    void loadClasses() {
        if (currentTab == 0){
            new ApiClient().getClassByPlanId(context, applyPlanId, classHandler);
        }
        if (currentTab == 1){
            new ApiClient().getClassByPlanId(context, changePlanId, classHandler);
        }
    }

    /**
     * When a reset came before the request, existing rows are cleared first so page 1 replaces the
     * list. Otherwise applyList's rows are appended; for example, page 2 after loadNextPage adds
     * to page 1's rows.
     */
    void refreshApplyAdapter() {
        if (applyRefreshing) {
            applyAdapter.getItems().clear();
        }
        applyAdapter.getItems().addAll(applyList);
        applyAdapter.notifyDataSetChanged();
    }

    void refreshChangeAdapter() {
        if (changeRefreshing) {
            changeAdapter.getItems().clear();
        }
        changeAdapter.getItems().addAll(changeList);
        changeAdapter.notifyDataSetChanged();
    }

    /**
     * Sets page 1 and marks the next update as a replacement; it also clears noMoreData.
     */
    protected void resetApplyPage() {
        applyPage = 1;
        applyRefreshing = true;
        noMoreData = false;
    }

    protected void nextApplyPage() {
        applyPage++;
        applyRefreshing = false;
    }

    protected void resetChangePage() {
        changePage = 1;
        changeRefreshing = true;
        changeLoaded = false;
    }

    protected void nextChangePage() {
        changePage++;
        changeRefreshing = false;
    }



    /**
     * One handler serves all five bound views, and the switch picks the action by view id. The tab
     * cases only repaint labels and visibility and send no request, so each tab keeps the rows it
     * already shows.
     */
    @OnClick({R.id.tvTopTabApply, R.id.tvTopTabChange, R.id.rlStudentPlanChoose,
            R.id.rlStudentClassChoose, R.id.rlAttCheckStatusChoose})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvTopTabApply:        //切换到申请
                currentTab = 0;
                tvTopTabApply.setTextColor(getResources().getColor(R.color.main_blue));
                tvTopTabApplyDriver.setVisibility(View.VISIBLE);
                tvTopTabChange.setTextColor(getResources().getColor(R.color.main_gray));
                tvTopTabChangeDriver.setVisibility(View.INVISIBLE);
                listApply.setVisibility(View.VISIBLE);
                listChange.setVisibility(View.GONE);
                tvStudentPlanChoose.setText(applyPlanName);
                tvStudentClassChoose.setText(applyClassName);
                tvAttCheckStatusChoose.setText(applyStatus.equals("1") ? "已处理" : "未处理");
                break;

            case R.id.tvTopTabChange:       //切换到变更
                currentTab = 1;
                tvTopTabChange.setTextColor(getResources().getColor(R.color.main_blue));
                tvTopTabChangeDriver.setVisibility(View.VISIBLE);
                tvTopTabApply.setTextColor(getResources().getColor(R.color.main_gray));
                tvTopTabApplyDriver.setVisibility(View.INVISIBLE);
                listChange.setVisibility(View.VISIBLE);
                listApply.setVisibility(View.GONE);
                tvStudentPlanChoose.setText(changePlanName);
                tvStudentClassChoose.setText(changeClassName);
                tvAttCheckStatusChoose.setText(changeStatus.equals("1") ? "已处理" : "未处理");
                break;

            case R.id.rlStudentPlanChoose:
                // The plan dialog opens only when at least one plan is known; a null or empty
                // planList shows a toast instead.
                if (planList != null && planList.size() > 0) {
                    planDialog.show();
                } else {
                    showToast("当前无可选择的计划");
                }
                break;

            case R.id.rlStudentClassChoose:
                // The class selector uses the same guard, applied to classList.
                if (classList != null && classList.size() > 0) {
                    classDialog.show();
                } else {
                    showToast("当前计划无可选择的班级");
                }
                break;

            case R.id.rlAttCheckStatusChoose:
                statusDialog.show();
                break;
        }
    }

    /**
     * Updates only the active tab's plan and resets its paging. It then reloads that tab's list
     * and the class choices for the new plan; the tab's class id is left as it was.
     */
    public void onPlanSelected(PlanInfo info) {
        if (currentTab == 0){
            applyPlanId = info.planId;
            resetApplyPage();
            applyPlanName = info.planName;
        }

        if (currentTab == 1){
            changePlanId = info.planId;
            resetChangePage();
            changePlanName = info.planName;
        }

        tvStudentPlanChoose.setText(info.planName);
        loadCurrentTab();
        loadClasses();
    }

    /**
     * Works like onPlanSelected but does not reload the classes, since the plan has not changed.
     */
    public void onClassSelected(ClassInfo info) {

        if (currentTab == 0){
            applyClassId = info.classId;
            resetApplyPage();
            applyClassName = info.className;
        }

        if (currentTab == 1){
            changeClassId = info.classId;
            resetChangePage();
            changeClassName = info.className;
        }

        tvStudentClassChoose.setText(info.className);
        loadCurrentTab();
    }

    /**
     * str is stored as the active tab's status filter. "1" shows the handled label and any other
     * value shows the unhandled one.
     */
    public void onApplyStatusSelected(String str){
        if (currentTab == 0){
            applyStatus = str;
            resetApplyPage();
        }

        if (currentTab == 1){
            changeStatus = str;
            resetChangePage();
        }

        tvAttCheckStatusChoose.setText(str.equals("1") ? "已处理" : "未处理");
        loadCurrentTab();
    }

    /**
     * Reads the apply tab's status even when the change tab is active.
     */
    public String getApplyStatusText(){
        return applyStatus.equals("1") ? "已处理" : "未处理";
    }

    /**
     * Keeps the request in changeInfo, then sends status "1" with an empty reason for its
     * changeAppId.
     */
    public void approveChange(ChangeApplyInfo info) {
        changeInfo = info;
        passOrRejectChange(info.changeAppId, "1", "");
    }

    /**
     * No request is sent here; changeInfo keeps the selected request while the reject dialog is
     * open.
     */
    public void showRejectDialog(ChangeApplyInfo info){
        changeInfo = info;
        rejectDialog.show();
    }

    /**
     * Approve and reject requests go through here, and their replies go to passRejectHandler.
     */
    void passOrRejectChange(String aid, String status, String reason){
        new ApiClient().passOrRejectChangeApplication(context,aid,status,reason,passRejectHandler);
    }
}
