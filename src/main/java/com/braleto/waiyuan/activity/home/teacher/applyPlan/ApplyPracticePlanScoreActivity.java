/*
 * Collects how a practice plan's grade is split across four categories, each toggled by an icon
 * and given a percent in an edit field. Toggle flags and parsed percents live in the activity's
 * fields. updateTotalPercent re-reads the inputs, sums only the checked categories and shows the
 * sum. The next button proceeds only when validateSelection passes, which includes a total of
 * exactly 100. It then attaches a PlanScore to the plan from PUSH_PLAN_MODEL and opens
 * ApplyPracticePlanContentActivity with request code 2000. Results from that screen and the back
 * key pass a PlanScore and the chosen content to the caller under result codes 2001 to 2003.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.model.PlanScore;
import com.braleto.waiyuan.model.PracticePlan;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.TopBar;

public class ApplyPracticePlanScoreActivity extends BaseActivity {

    @Bind(R.id.topBar)
    TopBar topBar;
    @Bind(R.id.ivScoreFormCheckWork)
    ImageView ivScoreFormCheckWork;//签到考勤
    @Bind(R.id.etScoreFormWorkPercent)
    EditText etScoreFormWorkPercent;//签到考勤百分比
    @Bind(R.id.ivScoreFormCheckWeekly)
    ImageView ivScoreFormCheckWeekly;//周报情况
    @Bind(R.id.etScoreFormWeeklyPercent)
    EditText etScoreFormWeeklyPercent;//周报百分比
    @Bind(R.id.ivScoreFormCheckApp)
    ImageView ivScoreFormCheckApp;//企业评价
    @Bind(R.id.etScoreFormAppPercent)
    EditText etScoreFormAppPercent;//企业评价百分比
    @Bind(R.id.ivScoreFormCheckSum)
    ImageView ivScoreFormCheckSum;//总结
    @Bind(R.id.etScoreFormSumPercent)
    EditText etScoreFormSumPercent;//总结百分比
    @Bind(R.id.tvScoreFormSum)
    TextView tvScoreFormSum;//累计百分比

    /**
     * Each flag decides whether its category counts in the total and is validated. An unchecked
     * category keeps its last percent, and that value is still stored in the PlanScore.
     */
    private boolean workChecked, weeklyChecked, appChecked, sumChecked;//是否选择：考勤、周报、企业评价、总结
    /**
     * Set only by updateTotalPercent and read by validateSelection, so it reflects the inputs as
     * of the last recalculation.
     */
    private int totalPercent = 0;
    int workPercent, weeklyPercent, appPercent, sumPercent;//各项百分比
    private PlanScore planScore;
    private String chosenContent;


    /**
     * Requires the launching intent to carry a PracticePlan under PUSH_PLAN_MODEL. The caller runs
     * syncPercentsFromInput first so the attached percents match the fields.
     */
    private PracticePlan buildPlanModel() {
        PracticePlan p = (PracticePlan) getIntent().getSerializableExtra("PUSH_PLAN_MODEL");
        p.planScore = new PlanScore(workChecked, workPercent, weeklyChecked, weeklyPercent, appChecked, appPercent, sumChecked, sumPercent);
        return p;
    }

    /**
     * Checks run in order and stop at the first failure with a toast: at least one category
     * checked, then a non-empty percent for each checked one, then a stored total of 100. Example:
     * work 60 and summary 40 checked passes, while work 60 alone fails on the total.
     */
    private boolean validateSelection() {
        if (!workChecked && !weeklyChecked && !appChecked && !sumChecked) {
            showToast("请选择一项成绩组成");
            return false;
        }
        if (workChecked && StringUtils.isEmpty(etScoreFormWorkPercent.getText().toString())) {
            showToast("请输入签到考勤比例");
            return false;
        }
        if (weeklyChecked && StringUtils.isEmpty(etScoreFormWeeklyPercent.getText().toString())) {
            showToast("请输入周报情况比例");
            return false;
        }
        if (appChecked && StringUtils.isEmpty(etScoreFormAppPercent.getText().toString())) {
            showToast("请输入企业评价比例");
            return false;
        }
        if (sumChecked && StringUtils.isEmpty(etScoreFormSumPercent.getText().toString())) {
            showToast("请输入总结报告比例");
            return false;
        }
        if (totalPercent != 100) {
            showToast("分配的比例未满足总比例100%");
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_plan_score_form;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "成绩组成");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new ApplyPracticeScoreBackListener(this));//返回按钮
    }


    @Override
    protected void initData() {
        // The task screen passes CHOOSE_SCORE once it has received a score back. The icons and all
        // four fields are then refilled from that PlanScore, including the percents of unchecked
        // categories.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getSerializableExtra("CHOOSE_SCORE") != null) {
                planScore = (PlanScore) getIntent().getSerializableExtra("CHOOSE_SCORE");
                chosenContent = getIntent().getStringExtra("CHOOSE_CONTENT");
                workChecked = planScore.workChecked;
                weeklyChecked = planScore.weeklyChecked;
                appChecked = planScore.appChecked;
                sumChecked = planScore.sumChecked;
                workPercent = planScore.workPercent;
                weeklyPercent = planScore.weeklyPercent;
                appPercent = planScore.appPercent;
                sumPercent = planScore.sumPercent;
                ivScoreFormCheckWork.setImageResource(workChecked ? R.mipmap.check_blue : R.mipmap.check_gray);
                ivScoreFormCheckWeekly.setImageResource(weeklyChecked ? R.mipmap.check_blue : R.mipmap.check_gray);
                ivScoreFormCheckApp.setImageResource(appChecked ? R.mipmap.check_blue : R.mipmap.check_gray);
                ivScoreFormCheckSum.setImageResource(sumChecked ? R.mipmap.check_blue : R.mipmap.check_gray);
                etScoreFormWorkPercent.setText(planScore.workPercent + "");
                etScoreFormWeeklyPercent.setText(planScore.weeklyPercent + "");
                etScoreFormAppPercent.setText(planScore.appPercent + "");
                etScoreFormSumPercent.setText(planScore.sumPercent + "");
                // The setText calls above run before any watcher is added, so the total is
                // computed explicitly here.
                updateTotalPercent();
            }
        }
        // The same watcher class is attached to all four fields, each field getting its own
        // instance that holds this activity.
        etScoreFormWorkPercent.addTextChangedListener(new WeeklyPercentWatcher(ApplyPracticePlanScoreActivity.this));
        etScoreFormWeeklyPercent.addTextChangedListener(new WeeklyPercentWatcher(ApplyPracticePlanScoreActivity.this));
        etScoreFormAppPercent.addTextChangedListener(new WeeklyPercentWatcher(ApplyPracticePlanScoreActivity.this));
        etScoreFormSumPercent.addTextChangedListener(new WeeklyPercentWatcher(ApplyPracticePlanScoreActivity.this));
    }

    /**
     * Only checked categories are re-parsed. An empty field gives 0, and an unchecked category
     * keeps whatever percent it had.
     */
    void syncPercentsFromInput(){
        if (workChecked) {
            workPercent = !StringUtils.isEmpty(etScoreFormWorkPercent.getText().toString()) ? Integer.parseInt(etScoreFormWorkPercent.getText().toString()) : 0;
        }
        if (weeklyChecked) {
            weeklyPercent = !StringUtils.isEmpty(etScoreFormWeeklyPercent.getText().toString()) ? Integer.parseInt(etScoreFormWeeklyPercent.getText().toString()) : 0;
        }
        if (appChecked) {
            appPercent = !StringUtils.isEmpty(etScoreFormAppPercent.getText().toString()) ? Integer.parseInt(etScoreFormAppPercent.getText().toString()) : 0;
        }
        if (sumChecked) {
            sumPercent = !StringUtils.isEmpty(etScoreFormSumPercent.getText().toString()) ? Integer.parseInt(etScoreFormSumPercent.getText().toString()) : 0;
        }
    }

    /**
     * 根据选择结果修改
     */
    void updateTotalPercent() {
        // The fields are read first, so a category checked after its percent was typed counts it.
        syncPercentsFromInput();
        // Worked example: work 30, weekly 30 and summary 40 checked, with app unchecked at 50,
        // gives 100. Checking app as well gives 150.
        int cacheTotal = 0;
        if (workChecked) {
            cacheTotal += workPercent;
        }
        if (weeklyChecked) {
            cacheTotal += weeklyPercent;
        }
        if (appChecked) {
            cacheTotal += appPercent;
        }
        if (sumChecked) {
            cacheTotal += sumPercent;
        }
        totalPercent = cacheTotal;
        // Both branches show the same text. A sum over 100 only adds a warning toast, and
        // validateSelection still blocks it later.
        if (cacheTotal > 100) {
            tvScoreFormSum.setText(cacheTotal + "  %");
            showToast("输入的比例大于总数100%");
        } else {
            tvScoreFormSum.setText(cacheTotal + "  %");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001 means the content screen went back without completing. Only its chosen content is
        // kept, so reopening that screen restores the choice.
        if (requestCode == 2000 && resultCode == 2001) {
            chosenContent = data.getStringExtra("CHOOSE_CONTENT");
        }
        // 2002 means the content screen completed. This screen packs its own score with the
        // content, returns 2002 to its caller and finishes, so the chain closes screen by screen.
        if (requestCode == 2000 && resultCode == 2002) {
            chosenContent = data.getStringExtra("CHOOSE_CONTENT");
            syncPercentsFromInput();
            PlanScore s = new PlanScore(workChecked, workPercent, weeklyChecked, weeklyPercent, appChecked, appPercent, sumChecked, sumPercent);
            Intent intent = new Intent();
            intent.putExtra("CHOOSE_SCORE", s);
            intent.putExtra("CHOOSE_CONTENT", chosenContent);
            this.setResult(2002, intent);
            finish();
        }
        // 2003 is passed up without data, and the task screen does the same, so each screen in the
        // chain finishes.
        if (requestCode == 2000 && resultCode == 2003) {
            this.setResult(2003);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Going back always returns 2001 with the current score and content, even when nothing is
        // checked. The task screen can then reopen this form in the same state.
        syncPercentsFromInput();
        PlanScore s = new PlanScore(workChecked, workPercent, weeklyChecked, weeklyPercent, appChecked, appPercent, sumChecked, sumPercent);
        Intent intent = new Intent();
        intent.putExtra("CHOOSE_SCORE", s);
        intent.putExtra("CHOOSE_CONTENT", chosenContent);
        this.setResult(2001, intent);
        finish();
    }

    @OnClick({R.id.ivScoreFormCheckWork, R.id.ivScoreFormCheckWeekly, R.id.ivScoreFormCheckApp, R.id.ivScoreFormCheckSum, R.id.tvPlanScoreNext})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivScoreFormCheckWork://签到考勤
                workChecked = !workChecked;
                ivScoreFormCheckWork.setImageResource(workChecked ? R.mipmap.check_blue : R.mipmap.check_gray);
                updateTotalPercent();
                break;
            case R.id.ivScoreFormCheckWeekly://周报情况
                weeklyChecked = !weeklyChecked;
                ivScoreFormCheckWeekly.setImageResource(weeklyChecked ? R.mipmap.check_blue : R.mipmap.check_gray);
                updateTotalPercent();
                break;
            case R.id.ivScoreFormCheckApp://企业评价
                appChecked = !appChecked;
                ivScoreFormCheckApp.setImageResource(appChecked ? R.mipmap.check_blue : R.mipmap.check_gray);
                updateTotalPercent();
                break;
            case R.id.ivScoreFormCheckSum://总结报告
                sumChecked = !sumChecked;
                ivScoreFormCheckSum.setImageResource(sumChecked ? R.mipmap.check_blue : R.mipmap.check_gray);
                updateTotalPercent();
                break;
            // Percents are re-synced before building the plan, because validation checks only
            // non-empty fields and the stored total.
            case R.id.tvPlanScoreNext:
                if (validateSelection()) {
                    syncPercentsFromInput();
                    Intent intent = new Intent(context, ApplyPracticePlanContentActivity.class);
                    intent.putExtra("PUSH_PLAN_MODEL", buildPlanModel());
                    // chosenContent is forwarded only when an earlier visit to the content screen
                    // returned one.
                    if (!StringUtils.isEmpty(chosenContent)) {
                        intent.putExtra("CHOOSE_CONTENT", chosenContent);
                    }
                    startActivityForResult(intent, 2000);
                }
                break;
        }

    }
}
