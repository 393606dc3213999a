/*
 * Shows a practice plan passed in through the launching intent as a read-only summary, then lets
 * the teacher either submit it or go back to edit it. initData reads the plan, fills each bound
 * view, rebuilds the task rows and creates the request callback. pushPlan later sends that same
 * plan with that callback. The plan field is shared by the display, the task list and the submit
 * call, so it must be loaded before either button is used.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.model.ClassInfo;
import com.braleto.waiyuan.model.PracticePlan;
import com.braleto.waiyuan.model.Task;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.TopBar;

/**
 * 实习计划浏览
 */
public class ApplyPlanReviewActivity extends BaseActivity {
    @Bind(R.id.topBar)
    TopBar topBar;
    @Bind(R.id.tvReviewPlanName)
    TextView tvReviewPlanName;
    @Bind(R.id.tvReviewPlanDep)
    TextView tvReviewPlanDep;
    @Bind(R.id.tvReviewPlanGrade)
    TextView tvReviewPlanGrade;
    @Bind(R.id.tvReviewClass)
    TextView tvReviewClass;
    @Bind(R.id.tvReviewPlanTime)
    TextView tvReviewPlanTime;
    @Bind(R.id.tvReviewPlanType)
    TextView tvReviewPlanType;
    @Bind(R.id.tvReviewPlanWork)
    TextView tvReviewPlanWork;
    @Bind(R.id.tvReviewPlanWeekly)
    TextView tvReviewPlanWeekly;
    @Bind(R.id.tvReviewPlanCompany)
    TextView tvReviewPlanCompany;
    @Bind(R.id.tvReviewPlanSummary)
    TextView tvReviewPlanSummary;
    @Bind(R.id.llReviewPlanTask)
    LinearLayout llReviewPlanTask;
    @Bind(R.id.tvReviewPlanContent)
    TextView tvReviewPlanContent;

    /**
     * Stays null until initData reads the intent extra.
     */
    private PracticePlan plan;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_practice_plan_review;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "实习计划浏览");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new ApplyPlanReviewBackListener(this));
    }

    @Override
    protected void initData() {
        // If the extra is missing, plan is null and the next line throws. The following lines also
        // require grade, classes, planScore and tasks to be non-null.
        plan = (PracticePlan) getIntent().getSerializableExtra("PUSH_PLAN_MODEL");
        tvReviewPlanName.setText("计划名称：" + plan.name);
        tvReviewPlanDep.setText("实习院系：" + PrefUtils.getString(context, "KEY_DEP_NAME"));
        tvReviewPlanGrade.setText("实习年级：" + plan.grade.gradeName);
        //拼接班级名称，每行一个
        StringBuilder sb = new StringBuilder();
        // Joins class names with newlines and adds no trailing separator. For example, classes A,
        // B and C produce "A\nB\nC". An empty list leaves the view blank.
        for (int i = 0; i < plan.classes.size(); i++) {
            String name = ((ClassInfo) plan.classes.get(i)).className;
            sb.append(name);
            if (i != plan.classes.size() - 1) {
                sb.append("\n");
            }
        }
        tvReviewClass.setText(sb.toString());
        tvReviewPlanTime.setText("计划时间：" + plan.planTime);
        // A non-empty description wins. Otherwise the type name is derived from planType.
        tvReviewPlanType.setText("实习类型：" + (!StringUtils.isEmpty(plan.description) ? plan.description : plan.practiceTypeName(plan.planType)));
        // Each score line shows its stored percent only when the matching checked flag is set. For
        // example, workChecked true with workPercent 30 shows "30%". An unchecked score shows "0%"
        // whatever percent is stored.
        tvReviewPlanWork.setText("签到考勤：" + (plan.planScore.workChecked ? (plan.planScore.workPercent + "%") : "0%"));
        tvReviewPlanWeekly.setText("周报情况：" + (plan.planScore.weeklyChecked ? (plan.planScore.weeklyPercent + "%") : "0%"));
        tvReviewPlanCompany.setText("企业评价：" + (plan.planScore.appChecked ? (plan.planScore.appPercent + "%") : "0%"));
        tvReviewPlanSummary.setText("总结报告：" + (plan.planScore.sumChecked ? (plan.planScore.sumPercent + "%") : "0%"));
        tvReviewPlanContent.setText(plan.planContent);
        showTasks();
        // The callback is built here with the context and true, and pushPlan depends on it.
        // Submitting before initData would pass a callback that has not been set by this class.
        requestCallback = new ApplyPlanReviewSubmitCallback(this, context, true);
    }

    private void showTasks() {

        // Clearing first keeps a repeated call from stacking duplicate task rows.
        llReviewPlanTask.removeAllViews();

        for (int i = 0; i < plan.tasks.size(); i++) {
            Task task = (Task) plan.tasks.get(i);
            // Reuses the item_class row layout. With a null parent, the root's layout params from
            // XML are not applied when the row is added.
            View addView = LayoutInflater.from(context).inflate(R.layout.item_class, null);

            TextView tvClass = (TextView) addView.findViewById(R.id.tvProvinceCity);
            // Left gravity suits the two-line label followed by the task name.
            tvClass.setGravity(Gravity.LEFT);
            tvClass.setText("实习任务：\n" + task.chooseTaskName);

            llReviewPlanTask.addView(addView);
        }
    }

    //////////////////////////推送计划开始///////////////////////////
    void pushPlan() {
        // A new ApiClient is created for each submission. Results come back through
        // requestCallback rather than a return value.
        ApiClient apiClient = new ApiClient();
        apiClient.addPracticePlan(context, plan, requestCallback);
    }
    //////////////////////////推送计划结束///////////////////////////

    @OnClick({R.id.tvReviewPlanPush, R.id.tvReviewPlanEdit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvReviewPlanPush://提交
                pushPlan();
                break;
            case R.id.tvReviewPlanEdit://修改
                // Code 2002 tells the launching screen that the user chose to edit. The activity
                // then closes without sending anything.
                setResult(2002);
                finish();
                break;
        }
    }
}
