/*
 * Shows the user's scores for one plan and lets the user switch plans through a picker. initData
 * copies the application's plan list, drops entries whose planId is "0", and builds the picker
 * dialog, the list adapter and the shared request callback. It then selects the first remaining
 * plan through showScore. showScore stores that plan's id in selectedWeekId, which requestScores
 * sends to the API. updateScores replaces everything the list shows with a new result list.
 */
package com.braleto.waiyuan.activity.mine;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.MyScoreAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.model.PlanInfo;
import com.braleto.waiyuan.view.ListSelectDialog;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;
import java.util.List;

public class MyScoreActivity extends BaseActivity {

    @Bind(R.id.topBar)
    TopBar topBar;
    @Bind(R.id.tvMyScoreAll)
    TextView tvMyScoreAll;
    @Bind(R.id.tvWeekMinePlan)
    TextView tvWeekMinePlan;
    List scores;

    @Bind(R.id.list)
    ListView list;
    private MyScoreAdapter scoreAdapter;
    ListSelectDialog scorePicker;

    /**
     * Plan id sent with each score request; it stays "0" when no plan is left after filtering.
     */
    private String selectedWeekId="0";

    /**
     * Replaces rather than appends: it clears the adapter's backing list, copies in the new
     * entries and redraws the ListView.
     */
    void updateScores(List scores) {
        scoreAdapter.getItems().clear();
        scoreAdapter.getItems().addAll(scores);
        scoreAdapter.notifyDataSetChanged();
    }

    private void requestScores() {
        new ApiClient().myScore(context, selectedWeekId, requestCallback);
    }

    /**
     * Records the chosen plan so the next request asks for it, shows its name, and starts the
     * refresh indicator before sending the request.
     */
    public void showScore(PlanInfo planInfo) {
        selectedWeekId=planInfo.planId;
        tvWeekMinePlan.setText(planInfo.planName);
        startRefresh();
        requestScores();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_my_score;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "我的成绩");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new ScoreBackListener(this));
    }

    @Override
    protected void initData() {
        if(scores==null){
            scores=new ArrayList();
        }
        // Works on a copy, so the removals below leave the application's own plan list untouched.
        scores= new ArrayList(MyApplication.getPlanList());
        //过滤掉 planId 为 "0" 的数据
        if (scores.size()>0){
            // Steps i back after each removal so the element that shifted into slot i is checked
            // too. For example, ids [0, 0, 5] lose both zeros and keep 5.
            for(int i=0;i<scores.size();i++){
                if(((PlanInfo)scores.get(i)).planId.equals("0")){
                    scores.remove(i);
                    i--;
                }
            }
        }

        scorePicker=new ListSelectDialog(this,scores,this);

        scoreAdapter = new MyScoreAdapter(this, R.layout.item_my_score);
        list.setAdapter(scoreAdapter);
        // Must be assigned before showScore below, because requestScores passes requestCallback to
        // the API.
        requestCallback = new ScoreListCallback(this, context, true);

        tvWeekMinePlan.setOnClickListener(new ScoreDialogClickListener(this));

        // With a plan left, showScore selects it and requests its scores; with none, the label
        // reads "暂无".
        if(scores.size()>0){
            showScore((PlanInfo) scores.get(0));
        }else{
            tvWeekMinePlan.setText("暂无");
        }
        // Requests scores for the current selectedWeekId, which is still "0" when the filtered
        // list was empty.
        requestScores();
    }
}
