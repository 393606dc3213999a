/*
 * Lets the user build a practice plan's task list. Tasks are picked from a dialog or added through
 * EditPlanTaskActivity, and each appears as a tappable row in llApplyPlanShowTask. taskList is the
 * shared state, and refreshTaskList turns it into rows after every change. The next button
 * attaches the tasks to the plan from PUSH_PLAN_MODEL and opens ApplyPracticePlanScoreActivity
 * with request code 2000. It also passes any score and content that screen returned before. Result
 * codes 2001 to 2003 from that screen are stored, sent up with the tasks, or passed up to finish
 * the chain.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.model.PlanScore;
import com.braleto.waiyuan.model.PracticePlan;
import com.braleto.waiyuan.model.Task;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.JobListDialog2;
import com.braleto.waiyuan.view.TopBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplyPracticePlanTaskActivity extends BaseActivity{

    @Bind(R.id.topBar)
    TopBar topBar;
    @Bind(R.id.llApplyPlanShowTask)
    LinearLayout llApplyPlanShowTask;

    List taskTemplates;//任务模板
    JobListDialog2 taskDialog;
    List taskList;//选择出来的任务
    /**
     * Must be the very object stored in taskList, because updateTaskList matches entries by
     * reference.
     */
    Task editedTask;//最后点击编辑的任务
    private String chosenContent;
    private PlanScore planScore;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_apply_practice_plan_task;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "发布任务");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new ApplyPracticePlanTaskBackListener(this));//返回按钮
    }

    /**
     * Rows are rebuilt from scratch: all views are removed, then one row is inflated per task.
     * Each row shows the task name on a single line, and its click is bound to that Task instance.
     * taskList must be non-null when this runs.
     */
    final void refreshTaskList() {
        llApplyPlanShowTask.removeAllViews();
        if (taskList.size() > 0) {
            for (int i = 0;i < taskList.size();i++) {
                final Task task = (Task) taskList.get(i);
                View v = LayoutInflater.from(context).inflate(R.layout.item_apply_plan_task, null);
                // 设置控件的属性值
                TextView tvPlanTaskName = (TextView) v.findViewById(R.id.tvPlanTaskName);
                tvPlanTaskName.setSingleLine(true);
                tvPlanTaskName.setText(task.chooseTaskName);
                v.setOnClickListener(new ApplyPracticePlanTaskItemClickListener(this, task));
                llApplyPlanShowTask.addView(v);
            }
        }
    }

    @Override
    protected void initData() {
        // taskList is created here only when the intent has extras. CHOOSE_TASK, when present,
        // replaces it with the tasks returned earlier.
        if (getIntent() != null && getIntent().getExtras() != null) {
            taskList = new ArrayList<>();
            if (getIntent().getSerializableExtra("CHOOSE_TASK") != null) {
                taskList = (List) getIntent().getSerializableExtra("CHOOSE_TASK");
            }
            planScore = (PlanScore) getIntent().getSerializableExtra("CHOOSE_SCORE");
            chosenContent = getIntent().getStringExtra("CHOOSE_CONTENT");
            refreshTaskList();
        }

        // requestCallback is set before loadTaskTemplates because that method passes it to
        // getTaskList.
        requestCallback = new ApplyPracticePlanTaskLoadCallback(this, context, true);
        loadTaskTemplates();//加载任务模板
    }

    /**
     * taskList is created before the chooseTask request for t.taskId is sent with a callback bound
     * to this activity.
     */
    public void fetchTaskDetail(Task t) {
        if (taskList == null) {
            taskList = new ArrayList<>();
        }
        new ApiClient().chooseTask(context, t.taskId, new ApplyPracticePlanTaskChooseCallback(this, context, true));
    }

    /**
     * The entry that was tapped is matched, as added tasks share chooseTaskId "0". delete removes
     * it; otherwise only its name is replaced. Rows are redrawn afterwards.
     */
    void updateTaskList(boolean delete,Task t){//更新任务列表
        // Matching is by reference against editedTask. t supplies only the new name, so other
        // changes in the returned task are not copied.
        for(int i=0;i<taskList.size();i++){
            if(taskList.get(i) == editedTask){
                if(delete){
                    taskList.remove(i);
                }else{
                    ((Task) taskList.get(i)).chooseTaskName = t.chooseTaskName;
                }
            }
        }
        refreshTaskList();
    }

    void loadTaskTemplates() {
        new ApiClient().getTaskList(context, requestCallback);
    }


    /**
     * The plan must be present under PUSH_PLAN_MODEL. An empty list, not null, is set when no task
     * was chosen.
     */
    private PracticePlan buildPlanModel() {
        PracticePlan p = (PracticePlan) getIntent().getSerializableExtra("PUSH_PLAN_MODEL");
        if(taskList==null){
            taskList = new ArrayList<>();
        }
        p.tasks = taskList;
        return p;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 with result 1001 reports an edited or deleted task, flagged by TASK_DELETE.
        if (requestCode == 1000 && resultCode == 1001) {//更新或删除任务
            updateTaskList(data.getBooleanExtra("TASK_DELETE",false),(Task) data.getSerializableExtra("TASK"));
        }
        // Request 2000 is shared with the score screen. Result 1001 tells the add case apart from
        // that screen's codes 2001 to 2003.
        if (requestCode == 2000 && resultCode == 1001) {//添加任务
            Task t = (Task) data.getSerializableExtra("TASK");
            if(taskList==null){
                taskList = new ArrayList<>();
            }
            taskList.add(t);
            refreshTaskList();
        }

        // The score screen went back, so its score and content are kept for the next launch to
        // restore.
        if (requestCode == 2000 && resultCode == 2001) {
            planScore = (PlanScore) data.getSerializableExtra("CHOOSE_SCORE");
            chosenContent = data.getStringExtra("CHOOSE_CONTENT");
        }
        // The chain completed: tasks, score and content are returned to the caller with 2002, and
        // this screen finishes.
        if (requestCode == 2000 && resultCode == 2002) {
            planScore = (PlanScore) data.getSerializableExtra("CHOOSE_SCORE");
            chosenContent = data.getStringExtra("CHOOSE_CONTENT");
            Intent intent = new Intent();
            intent.putExtra("CHOOSE_TASK", (Serializable) taskList);
            intent.putExtra("CHOOSE_SCORE", planScore);
            intent.putExtra("CHOOSE_CONTENT", chosenContent);
            this.setResult(2002, intent);
            finish();
        }
        if (requestCode == 2000 && resultCode == 2003) {
            this.setResult(2003);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // State is returned with 2001 only when at least one task exists. Otherwise the screen
        // finishes without setting a result, so the caller receives RESULT_CANCELED and any score
        // or content held here is dropped.
        if (taskList != null && taskList.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("CHOOSE_TASK", (Serializable) taskList);
            intent.putExtra("CHOOSE_SCORE", planScore);
            intent.putExtra("CHOOSE_CONTENT", chosenContent);
            this.setResult(2001, intent);
            finish();
        } else {
            finish();
        }
    }

    @OnClick({R.id.rlApplyPlanTask, R.id.tvApplyPlanAddTask, R.id.tvApplyPlanTaskNext})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlApplyPlanTask://选择任务
                if(taskTemplates!=null&&taskTemplates.size()>0){
                    taskDialog.show();
                }else{
                    showToast("暂无可选择的任务模版");
                }
                break;
            case R.id.tvApplyPlanAddTask://添加任务
                Intent intent = new Intent(context, EditPlanTaskActivity.class);
                // A new Task built from "0" with TASK_ADD set opens the editor in add mode. Its
                // result arrives as 1001 under request 2000.
                intent.putExtra("TASK", new Task("0"));
                intent.putExtra("TASK_ADD", true);
                startActivityForResult(intent, 2000);
                break;
            case R.id.tvApplyPlanTaskNext:
                Intent intent1 = new Intent(context, ApplyPracticePlanScoreActivity.class);
                intent1.putExtra("PUSH_PLAN_MODEL", buildPlanModel());
                // Score and content are passed only when an earlier visit to the score screen
                // returned them.
                if(planScore!=null){
                    intent1.putExtra("CHOOSE_SCORE", planScore);
                }
                if (!StringUtils.isEmpty(chosenContent)) {
                    intent1.putExtra("CHOOSE_CONTENT", chosenContent);
                }
                startActivityForResult(intent1, 2000);
                break;
        }

    }
}
