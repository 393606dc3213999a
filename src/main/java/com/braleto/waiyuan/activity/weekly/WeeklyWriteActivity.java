/*
 * Composes a new weekly report. initData takes the report's date range (a MonthReport) and a
 * starting task list from the intent and shows the tasks through a TaskEditAdapter. Tasks added
 * through the request-10000 result are appended and copied into the adapter by refreshTaskList. Up
 * to three images come back as results with request codes 100, 200 and 300. submit checks the
 * summary, gathers the adapter's tasks and the dates, and calls writeWeeklyTask with the true
 * flag; the response goes to WriteResponseHandler.
 */
package com.braleto.waiyuan.activity.weekly;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.TaskEditAdapter;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.model.MonthReport;
import com.braleto.waiyuan.model.WeeklyTask;
import com.braleto.waiyuan.model.ItemGroup;
import com.braleto.waiyuan.util.ListViewUtils;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.annotation.view.ViewInject;

import org.json.JSONException;

/**
 * 写周报
 */
public class WeeklyWriteActivity extends BaseActivity {

    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.iv3)
    ImageView iv3;

    @Bind(R.id.ivDelete1)
    ImageView ivDelete1;
    @Bind(R.id.ivDelete2)
    ImageView ivDelete2;
    @Bind(R.id.ivDelete3)
    ImageView ivDelete3;

    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.tvWeeklyWriteTaskNew)
    private TextView tvAddTask;
    @ViewInject(id = R.id.tvWeeklyWriteTaskSubmit)
    TextView tvSubmit;
    //实习小结
    @ViewInject(id = R.id.etWeeklyWriteSummary)
    private EditText etSummary;
    //本周任务列表
    @ViewInject(id = R.id.listWeeklyWrite)
    private ListView listView;

    //周报任务列表
    private TaskEditAdapter adapter;
    /**
     * It starts as the intent's TASK_LIST. After submit it is the adapter's own list, so from then
     * on both names refer to one object.
     */
    private List taskList;

    /**
     * Supplies reportStartDate and reportEndDate in submit.
     */
    private MonthReport taskDate;

    String imagePath1 = "",imagePath2 = "",imagePath3 = "";
    private FinalBitmap bitmap;

    /**
     * 提交
     */
    final void submit(String startDate, String endDate) {
        if (StringUtils.isEmpty(etSummary.getText().toString())) {
            showToast("实习小结不能为空！");
        } else {
            taskList = adapter.getItems();
            ItemGroup bc = new ItemGroup();
            // The report dates come from taskDate. The startDate and endDate parameters go into
            // writeWeeklyTask's third and fourth arguments.
            bc.reportStartDate = taskDate.reportStartDate;
            bc.reportEndDate = taskDate.reportEndDate;
            bc.taskList = taskList;
            bc.summary = etSummary.getText().toString();

            try {
                ApiClient apiClient = new ApiClient();
                apiClient.writeWeeklyTask(context, bc, startDate, endDate, true, imagePath1,imagePath2,imagePath3, requestCallback);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void refreshTaskList() {
        // A null or empty list leaves the adapter as it is, so this never clears rows already
        // shown.
        if (taskList != null && taskList.size() > 0) {
            // After submit the adapter already holds this very list, and clear() would then empty
            // taskList before addAll, so the copy is skipped.
            if (adapter.getItems() != taskList) {
                adapter.getItems().clear();
                adapter.getItems().addAll(taskList);
            }
            adapter.notifyDataSetChanged();
            // This runs after notifyDataSetChanged, so the height is computed from the updated
            // rows.
            ListViewUtils.setListViewHeight(listView);
        }
    }

    /**
     * submitEnabled is read only once, in initViews, to choose tvSubmit's background. The watcher
     * is built with this activity and attached in initViews.
     */
    boolean submitEnabled = false;
    TextWatcher summaryWatcher = new ContentTextWatcher(this);

    @Override
    protected int getLayoutId() {
        return R.layout.ac_weekly_write;
    }

    @Override
    protected void initViews() {
        bitmap = FinalBitmap.create(context);
        etSummary.setFilters(inputFilters);
        topBar.setTextById(R.id.tv_title, getResString(R.string.weekly_write));
        topBar.setTextById(R.id.tv_right, "提交");
        topBar.setTextColorById(R.id.tv_right, Color.parseColor("#00a8ff"));
        topBar.showView(R.id.iv_left);
        topBar.showView(R.id.tv_right);
        topBar.setViewClickListener(R.id.iv_left, new FinishClickListener(this));
        topBar.setViewClickListener(R.id.tv_right, new SubmitClickListener2(this));
        requestCallback = new WriteResponseHandler(this, context, true);
        etSummary.addTextChangedListener(summaryWatcher);
        if (submitEnabled)
            tvSubmit.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
        etSummary.setOnTouchListener(new WriteSummaryTouchListener());
    }

    @Override
    protected void initData() {
        // The intent must carry extras, with TASK_DATE as a MonthReport and TASK_LIST as a List;
        // otherwise the casts throw.
        taskDate = (MonthReport) getIntent().getExtras().getSerializable("TASK_DATE");
        taskList = (List) getIntent().getExtras().getSerializable("TASK_LIST");
        tvAddTask.setOnClickListener(new NewTaskClickListener(this));
        tvSubmit.setOnClickListener(new SaveDraftClickListener(this));
        adapter = new TaskEditAdapter(this, R.layout.item_weekly_task_write);
        listView.setAdapter(adapter);
        // This must follow setAdapter, because refreshTaskList dereferences the adapter.
        refreshTaskList();
        iv1.setOnClickListener(new PhotoUploadClickListener(this, 100));
        iv2.setOnClickListener(new PhotoUploadClickListener(this, 200));
        iv3.setOnClickListener(new PhotoUploadClickListener(this, 300));

        ivDelete1.setOnClickListener(new ClearFirstImageListener(this));
        ivDelete2.setOnClickListener(new ClearSecondImageListener(this));
        ivDelete3.setOnClickListener(new ClearThirdImageListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000 && resultCode == 4001) {
            // New tasks get id "0". With three tasks already present, the ordinal is built from
            // toChineseNumber(4).
            taskList.add(new WeeklyTask("0", "任务" + StringUtils.toChineseNumber(taskList.size() + 1) + "：" + data.getExtras().getString("TASK_TITLE"), ""));
            refreshTaskList();
        }

        // Only resultCode 101 with extras is handled. "data" is kept for submit, while
        // "nativePath" is only displayed; request codes other than 100, 200 and 300 fall through.
        if(resultCode == 101 && data != null && data.getExtras() != null){
            switch (requestCode){
                case 100:
                    imagePath1 = data.getExtras().getString("data");
                    bitmap.display(iv1,data.getExtras().getString("nativePath"));
                    if (!StringUtils.isEmpty(imagePath1)) {
                        ivDelete1.setVisibility(View.VISIBLE);
                    }

                    break;
                case 200:
                    imagePath2 = data.getExtras().getString("data");

                    bitmap.display(iv2,data.getExtras().getString("nativePath"));
                    if (!StringUtils.isEmpty(imagePath2)) {
                        ivDelete2.setVisibility(View.VISIBLE);
                    }
                    break;
                case 300:
                    imagePath3 = data.getExtras().getString("data");
                    bitmap.display(iv3,data.getExtras().getString("nativePath"));
                    if (!StringUtils.isEmpty(imagePath3)) {
                        ivDelete3.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

}
