/*
 * Shows a scoring form for one plan. initData reads planId, appId, stuId and scoreId from the
 * launching intent, creates the list adapter and the load and submit response handlers, then
 * requests the scores. bindPlanInfo fills the plan name, the item rows and the total from a
 * ScoreSummary. Rows call selectItem to record which position the ScoreDialog edits.
 * calculateTotalScore rebuilds the weighted total in etApplySumScore, and submit checks that total
 * before sending the adapter's items with it.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.ApplyScoreAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.ScoreItem2;
import com.braleto.waiyuan.model.ScoreSummary;
import com.braleto.waiyuan.view.ScoreDialog;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

public class ApplyScoreActivity extends BaseActivity {
    @Bind(R.id.topBar)
    TopBar topBar;
    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.etApplySumScore)
    TextView etApplySumScore;
    @Bind(R.id.tvWeekMinePlan)
    TextView tvWeekMinePlan;
    @Bind(R.id.llApplyScoreLayout)
    LinearLayout llApplyScoreLayout;
    ApplyScoreAdapter adapter;

    private String planId;
    /**
     * The "0" defaults are overwritten in initData, where getStringExtra returns null for any
     * extra the intent lacks.
     */
    private String scoreId = "0";
    private String appId;
    private String stuId = "0";

    ScoreDialog scoreDialog;
    private ResponseHandler submitCallback;

    void bindPlanInfo(ScoreSummary info) {
        tvWeekMinePlan.setText(info.planName);
        updateScoreList(info.scoreList);

        etApplySumScore.setText(info.sumScore);
    }

    private void updateScoreList(List list) {
        // Replaces the adapter's contents in place; that same list is what submitScores later
        // sends.
        adapter.getItems().clear();
        adapter.getItems().addAll(list);
        adapter.notifyDataSetChanged();
    }


    private void loadScores() {
        new ApiClient().appraiseScore(context, planId, scoreId, appId, requestCallback);
    }

    private void submitScores() {
        new ApiClient().submitScore(context, planId, scoreId, appId, stuId, adapter.getItems(), etApplySumScore.getText().toString(), submitCallback);
    }

    /**
     * Row position recorded by selectItem just before the dialog opens.
     */
    int selectedIndex;

    public void selectItem(int pos) {
        selectedIndex = pos;
        scoreDialog.show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_apply_score;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "打分");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new ApplyScoreBackListener(this));

        // scoreDialog is created here, so selectItem works only after initViews has run.
        scoreDialog = new ScoreDialog(context, new ApplyScoreConfirmListener(this));
    }

    @Override
    protected void initData() {
        planId = getIntent().getStringExtra("planId");
        appId = getIntent().getStringExtra("appId");
        stuId = getIntent().getStringExtra("stuId");
        scoreId = getIntent().getStringExtra("scoreId");

        adapter = new ApplyScoreAdapter(this, R.layout.item_apply_score);
        list.setAdapter(adapter);

        requestCallback = new ApplyScoreCallback(this, context, true);
        submitCallback = new ApplyScoreSubmitCallback(this, context, true);

        loadScores();
    }

    public void calculateTotalScore() {

        double totalScore = 0;
        for (int i = 0; i < adapter.getItems().size(); i++) {
            ScoreItem2 item = (ScoreItem2) adapter.getItems().get(i);
            // Items with percent "0", an empty score or a score of 0 add nothing; any other score
            // must parse as an int here before it is weighted.
            if (item.percent.equals("0") || StringUtils.isEmpty(item.score) || Integer.parseInt(item.score) == 0) {

            } else {

                Log.e(pageTag, "scoreName->" + item.name + "|score->" + item.score);
                // The percent is a whole-number share, e.g. score "80" with percent "30" gives 80
                // × 0.30 = 24.0.
                double s = Double.parseDouble(item.score) * (Double.parseDouble(item.percent) / 100);
                Log.e(pageTag, "s * percent->" + s);
                totalScore += s;
            }

        }

        // The cast truncates rather than rounds: items worth 24.0 and 37.5 total 61.5 and display
        // as "61".
        etApplySumScore.setText((int) totalScore + "");

    }

    @OnClick(R.id.tvApplyScoreSubmit)
    void submit() {
        String score = etApplySumScore.getText().toString();
        // An empty or "0" total is rejected first, then anything above 100 (e.g. "105"); only 1 to
        // 100 reaches submitScores.
        if (StringUtils.isEmpty(score) || score.equals("0")) {
            showToast("总分不能为0分");
        } else if (Integer.parseInt(score) > 100) {
            showToast("总分不能超过100分");
        } else {
            submitScores();
        }
    }


}
