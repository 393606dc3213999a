/*
 * Shows one weekly report, loaded by the id passed in the intent, and lets it be edited and
 * submitted. initData requests the detail with requestCallback. bindDetail then fills the date,
 * summary, remark and up to three images from weeklyDetail. A schTeaStatus of "0" makes the screen
 * editable; any other value makes it read-only and shows the remark. The image paths, from the
 * report or from picker results in onActivityResult, are kept in imagePath1..3. submit sends them,
 * together with the summary and dates, through ApiClient.writeWeeklyTask, and the response goes to
 * callback.
 */
package com.braleto.waiyuan.activity.weekly;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.WeeklyWriteAdapter;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.WeeklyReportDetail;
import com.braleto.waiyuan.model.WeeklyTask;
import com.braleto.waiyuan.model.ItemGroup;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.annotation.view.ViewInject;

import org.json.JSONException;

public class WeeklyDetailActivity extends BaseActivity {

    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.tvWeeklyWriteTaskNew)
    private TextView tvNewTask;
    @ViewInject(id = R.id.tvWeeklyDetailTaskSubmit)
    private TextView tvSubmit;

    //周汇报时间
    @ViewInject(id = R.id.tvWeeklyDetailDate)
    private TextView tvDate;
    //实习小结
    @ViewInject(id = R.id.etWeeklyDetailSummary)
    private EditText etSummary;
    /**
     * They start as "" rather than null, so a slot with no image still passes a string to
     * writeWeeklyTask. Each is overwritten by bindDetail or onActivityResult.
     */
    String imagePath1 = "",imagePath2 = "",imagePath3 = "";

    @Bind(R.id.ivDelete1)
    ImageView ivDelete1;
    @Bind(R.id.ivDelete2)
    ImageView ivDelete2;
    @Bind(R.id.ivDelete3)
    ImageView ivDelete3;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.iv3)
    ImageView iv3;

    @Bind(R.id.image1)
    ImageView ivDetailImage1;
    @Bind(R.id.image2)
    ImageView ivDetailImage2;
    @Bind(R.id.image3)
    ImageView ivDetailImage3;

    /**
     * bindDetail, submit and getStatus all dereference this without a null check, so it must be
     * loaded before any of them runs.
     */
    WeeklyReportDetail weeklyDetail;

    //本周任务列表
    @ViewInject(id = R.id.listWeeklyDetail)
    ListView listView;
    WeeklyWriteAdapter adapter;

    /**
     * taskList is assigned from adapter.getItems() in submit and grown in onActivityResult. tasks
     * is a separate list: it is the one submit sends and the one updateTaskValue edits.
     */
    List taskList;
    private String weeklyId;
    private FinalBitmap bitmap;
    List tasks = new ArrayList();

    @ViewInject(id = R.id.llWeeklyDetailSubmit)
    private LinearLayout llSubmit;

    @ViewInject(id = R.id.llWeeklyDetailNoSubmit)
    private LinearLayout llNoSubmit;
    @ViewInject(id = R.id.llWeeklyDetailRemark)
    private LinearLayout llRemark;

    @ViewInject(id = R.id.tvWeeklyDetailRemark)
    private TextView tvRemark;

    /**
     * 点提交审核
     */
    final void submit(String status) {
        // An empty summary only shows a toast; no request is built or sent.
        if (StringUtils.isEmpty(etSummary.getText().toString())) {
            showToast("实习小结不能为空！");
        } else {
            taskList = adapter.getItems();
            ItemGroup bc = new ItemGroup();
            // String concatenation turns a null date into "null".
            bc.reportStartDate = "" + weeklyDetail.reportStartDate;
            bc.reportEndDate = "" + weeklyDetail.reportEndDate;
            bc.taskList = tasks;
            bc.summary = etSummary.getText().toString();
            try {
                // A JSONException while building the request is only printed, so neither the user
                // nor callback hears of it.
                ApiClient apiClient = new ApiClient();
                // status and weeklyId fill the two slots where WeeklyWriteActivity passes its
                // start and end dates, and the flag is false here but true there.
                apiClient.writeWeeklyTask(context, bc, status, weeklyId, false, imagePath1,imagePath2,imagePath3, callback);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 绑定数据
     */
    final void bindDetail() {
        tvDate.setText(weeklyDetail.weekStartAndEndtime);
        etSummary.setText(weeklyDetail.summary);
        tvRemark.setText(weeklyDetail.schTeaRemark);
        if(! StringUtils.isEmpty(weeklyDetail.img1)){
            imagePath1 = weeklyDetail.img1;
            // schTeaStatus must be non-null because equals is called on it. "0" loads the image
            // into the tappable iv view; any other status loads it into the ivDetailImage view.
            if(weeklyDetail.schTeaStatus.equals("0")){
                bitmap.display(iv1,imagePath1);
            }else{
                bitmap.display(ivDetailImage1,imagePath1);
            }

            // The delete icon is shown whenever the report has this image, whatever the status.
            ivDelete1.setVisibility(View.VISIBLE);
        }
        if(! StringUtils.isEmpty(weeklyDetail.img2)){
            imagePath2 = weeklyDetail.img2;
            if(weeklyDetail.schTeaStatus.equals("0")){
                bitmap.display(iv2,imagePath2);
            }else{
                bitmap.display(ivDetailImage2,imagePath2);
            }
            ivDelete2.setVisibility(View.VISIBLE);
        }
        if(! StringUtils.isEmpty(weeklyDetail.img3)){
            imagePath3 = weeklyDetail.img3;
            if(weeklyDetail.schTeaStatus.equals("0")){
                bitmap.display(iv3,imagePath3);
            }else{
                bitmap.display(ivDetailImage3,imagePath3);
            }
            ivDelete3.setVisibility(View.VISIBLE);
        }
        // "0" enables the summary, shows the submit button and the top-bar action, and hides the
        // remark. Other values do the reverse and also hide the add-task button, which the "0"
        // branch never shows again.
        if (weeklyDetail.schTeaStatus.equals("0")) {
            etSummary.setEnabled(true);
            tvSubmit.setVisibility(View.VISIBLE);
            llSubmit.setVisibility(View.GONE);
            llRemark.setVisibility(View.GONE);
            tvRemark.setVisibility(View.GONE);
            llNoSubmit.setVisibility(View.VISIBLE);
            topBar.showView(R.id.tv_right);
        } else {
            etSummary.setEnabled(false);
            tvSubmit.setVisibility(View.GONE);
            tvNewTask.setVisibility(View.GONE);
            llSubmit.setVisibility(View.VISIBLE);
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setVisibility(View.VISIBLE);
            llNoSubmit.setVisibility(View.GONE);
            topBar.hideView(R.id.tv_right);
        }
    }

    final void refreshTasks() {
        // runOnUiThread runs the refresher at once when called on the UI thread and otherwise
        // posts it to that thread.
        DetailRefresher refresher = new DetailRefresher(this);
        runOnUiThread(refresher);
    }


    /**
     * 修改本周任务
     */
    public void updateTaskValue(WeeklyTask edited, String task) {
        // Only the edited row's task is updated, as added tasks share taskId "0". With no match,
        // nothing changes. This edits tasks, not taskList or the adapter.
        for (int i = 0; i < tasks.size(); i++) {
            // The match is by reference, so a distinct WeeklyTask with equal fields is not
            // updated.
            if (tasks.get(i) == edited) {
                ((WeeklyTask) tasks.get(i)).taskContent = task;
            }
        }
    }

    /**
     * Receives the submit response, while the inherited requestCallback receives the detail fetch.
     * Both are created in initViews, so submit must not run before initViews.
     */
    private ResponseHandler callback;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_weekly_detail;
    }

    @Override
    protected void initViews() {
        // Created here because bindDetail and onActivityResult both use it to load images into the
        // slots.
        bitmap = FinalBitmap.create(context);
        topBar.setTextById(R.id.tv_title, getResString(R.string.weekly_detail));
        topBar.showView(R.id.iv_left);
        topBar.setTextById(R.id.tv_right, "提交");
        topBar.setTextColorById(R.id.tv_right, Color.parseColor("#00a8ff"));
        topBar.setViewClickListener(R.id.iv_left, new WeeklyDetailCloseListener(this));
        // The top-bar action goes to ApproveClickListener, while tvSubmit gets RejectClickListener
        // in initData.
        topBar.setViewClickListener(R.id.tv_right, new ApproveClickListener(this));
        etSummary.setFilters(inputFilters);
        requestCallback = new WeeklyDetailCallback(this, context, true);
        callback = new WeeklyDetailFinishCallback(this, context, true);
        etSummary.setOnTouchListener(new WriteSummaryTouchListener());
    }

    @Override
    protected void initData() {
        // getExtras() must be non-null here, and the id read here is also sent back in submit.
        weeklyId = getIntent().getExtras().getString("WEEKLY_ID");
        ApiClient apiClient = new ApiClient();
        apiClient.getMyReportDetail(context, weeklyId, requestCallback);
        adapter = new WeeklyWriteAdapter(this, R.layout.item_weekly_task_write);
        listView.setAdapter(adapter);
        tvNewTask.setOnClickListener(new AddWeeklyTaskClickListener(this));
        tvSubmit.setOnClickListener(new RejectClickListener(this));

        // The request code given to each listener is the one onActivityResult matches: 100, 200
        // and 300 map to slots 1, 2 and 3.
        iv1.setOnClickListener(new PhotoUploadClickListener2(this,100));
        iv2.setOnClickListener(new PhotoUploadClickListener2(this,200));
        iv3.setOnClickListener(new PhotoUploadClickListener2(this,300));

        ivDelete1.setOnClickListener(new ClearFirstAttachmentListener(this));
        ivDelete2.setOnClickListener(new ClearSecondAttachmentListener(this));
        ivDelete3.setOnClickListener(new ClearThirdAttachmentListener(this));
    }

    public String getStatus() {
        // Throws if weeklyDetail has not been loaded yet.
        return weeklyDetail.schTeaStatus;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000 && resultCode == 4001) {
            // The ordinal comes from StringUtils.toChineseNumber(taskList.size() + 1), so with two
            // tasks already present it is built from 3 and joined to the returned TASK_TITLE after
            // a full-width colon.
            taskList.add(new WeeklyTask("任务" + StringUtils.toChineseNumber(taskList.size() + 1) + "：" + data.getExtras().getString("TASK_TITLE"), ""));
            refreshTasks();
        }
        // The "data" extra becomes the path sent on submit, and "nativePath" is only displayed.
        // The delete icon appears only if "data" is non-empty. Request codes other than 100, 200
        // and 300 are ignored.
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
