/*
 * Lists attendance exemption requests for approval, filtered by plan, class and approval status.
 * initData creates the dialogs, four response handlers and the adapter, then requests the list,
 * the plan options and the class options. Each filter choice stores its value, updates its label,
 * calls startRefresh and reloads the list, and choosing a plan also refetches that plan's classes.
 * Approving and rejecting both go through passOrRejectExempt with listCallback. updateList copies
 * fetched items into the adapter, clearing it first only when isRefreshing is set.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.ScoreAdviserAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ClassInfo;
import com.braleto.waiyuan.model.ExemptionApply;
import com.braleto.waiyuan.model.PlanInfo;
import com.braleto.waiyuan.view.AttendanceCheckDialog;
import com.braleto.waiyuan.view.CheckSelectDialog;
import com.braleto.waiyuan.view.ListSelectDialog;
import com.braleto.waiyuan.view.RefreshListView;
import com.braleto.waiyuan.view.RejectReasonDialog;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

public class AttCheckActivity extends BaseActivity {


    @Bind(R.id.topBar)
    TopBar topBar;
    @Bind(R.id.tvStudentPlanChoose)
    TextView tvStudentPlanChoose;
    @Bind(R.id.tvStudentClassChoose)
    TextView tvStudentClassChoose;
    @Bind(R.id.list)
    RefreshListView listAttCheck;
    @Bind(R.id.tvAttCheckStatusChoose)
    TextView tvAttCheckStatusChoose;
    private ScoreAdviserAdapter adapter;

    private ResponseHandler planCallback;
    private ResponseHandler classCallback;
    private ResponseHandler listCallback;
    /**
     * None of these is assigned in this class; onClick checks planList and classList before
     * opening a chooser, and updateList copies from items.
     */
    List planList, classList, items;

    /**
     * The choosers are shown by onClick only when their matching list is non-empty.
     */
    ListSelectDialog planChooser;
    CheckSelectDialog classChooser;
    private AttendanceCheckDialog statusDialog;

    /**
     * The "0" values are sent as the filters on the first loadList, before anything is chosen.
     */
    private String planId = "0";
    private String classId = "0";
    private String approveStatus = "0";

    public void onStatusSelected(String status) {
        approveStatus = status;
        // Only "1" shows the approved label; any other status shows the unapproved one.
        tvAttCheckStatusChoose.setText(status.equals("1")?"已审批":"未审批");

        startRefresh();
        loadList();
    }

    public void onPlanSelected(PlanInfo p) {
        planId = p.planId;
        tvStudentPlanChoose.setText(p.planName);
        startRefresh();
        // The new planId is also used to refetch classes, so the class chooser's options follow
        // the chosen plan.
        loadList();
        loadClasses();
    }

    public void onClassSelected(ClassInfo c) {
        classId = c.classId;
        tvStudentClassChoose.setText(c.className);
        startRefresh();
        loadList();
    }

    ExemptionApply selectedItem;
    RejectReasonDialog actionDialog;

    /**
     * selectedItem is stored so the reject dialog's submit listener can tell which request it acts
     * on.
     */
    public void showActionDialog(ExemptionApply item) {
        selectedItem = item;
        actionDialog.show();
    }

    void approveAttendance(String exemptId, String status, String comment) {
        // Results go to listCallback, not requestCallback, which loadList uses.
        new ApiClient().passOrRejectExempt(context, exemptId, status, comment, listCallback);
    }

    public void approveItem(ExemptionApply item) {
        selectedItem = item;
        // Approval sends status "1" and reuses the request's own exemptReason as the comment.
        approveAttendance(item.exemptId, "1", item.exemptReason);
    }


    @Override
    public int getLayoutId() {
        return R.layout.ac_teacher_att_check;
    }

    @Override
    public void initViews() {
        topBar.setTextById(R.id.tv_title, "考勤审批");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new AttCheckBackListener(this));

        listAttCheck.setOnLoadMoreListenter(new AttCheckRefreshListener(this));
        listAttCheck.setOnRefreshListener(new AttCheckActionListener(this));
    }

    @Override
    public void initData() {
        statusDialog = new AttendanceCheckDialog(context);
        actionDialog = new RejectReasonDialog(context, new AttCheckCommentSubmitListener(this));

        // requestCallback is the inherited handler that loadList passes to getExemptList.
        requestCallback = new AttCheckExemptListCallback(this, context, true);
        planCallback = new AttCheckPracticeListCallback(this, context, false);
        classCallback = new AttCheckClassListCallback(this, context, false);
        listCallback = new AttCheckRefreshCallback(this, context, true);

        adapter = new ScoreAdviserAdapter(this, R.layout.item_att_check);
        listAttCheck.setAdapter(adapter);

        // The three requests do not depend on each other; loadClasses sends the default planId "0"
        // at this point.
        loadList();
        loadPlans();
        loadClasses();
    }


    void updateList() {
        // When refreshing, the old rows are dropped; otherwise the new page is appended for
        // load-more.
        if (isRefreshing) adapter.getItems().clear();
        adapter.getItems().addAll(items);
        adapter.notifyDataSetChanged();

    }

    void loadList() {
        // pageIndex is sent as a string, so paging depends on where it stands when the request is
        // made.
        new ApiClient().getExemptList(context, planId, classId, approveStatus, pageIndex + "", requestCallback);
    }


    void loadPlans() {
        new ApiClient().getAllPracticePlans(context, planCallback);
    }


    void loadClasses() {
        new ApiClient().getClassByPlanId(context, planId, classCallback);
    }


    @OnClick({R.id.rlStudentPlanChoose, R.id.rlStudentClassChoose, R.id.rlAttCheckStatusChoose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlStudentPlanChoose:
                // An empty or not-yet-loaded plan list shows a toast instead of opening the
                // chooser.
                if (planList == null || planList.size() <= 0) {
                    showToast("当前无可选择的计划");
                } else {
                    planChooser.show();
                }

                break;
            case R.id.rlStudentClassChoose:
                // The same guard applies to classes, whose list depends on the current planId.
                if (classList == null || classList.size() <= 0) {
                    showToast("当前计划无可选择的班级");
                } else {
                    classChooser.show();
                }

                break;
            case R.id.rlAttCheckStatusChoose:
                statusDialog.show();
                break;
        }
    }
}
