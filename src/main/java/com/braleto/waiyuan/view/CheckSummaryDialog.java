/*
 * Shows a sheet at the bottom of the screen for marking a weekly report or a summary as reviewed
 * or not. It reuses the attendance status layout and gives the two options new labels. The
 * constructor that is called decides which host field is set, and the confirm listener uses that
 * field to choose the activity that receives status. The two option listeners call
 * onStatusSelected, which highlights one view and sets status. Confirm closes the sheet and reads
 * status. Cancel closes it without reporting anything.
 */
package com.braleto.waiyuan.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.home.teacher.SummaryCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.WeeklyCheckActivity;

public class CheckSummaryDialog extends Dialog{

    private TextView noView;
    private TextView yesView;
    private TextView cancelView;
    private TextView confirmView;
    String status = "0";// 0 未批阅 1 已批阅

    private Activity activity;
    /**
     * Each constructor assigns just one of these two fields. The confirm listener tests which one
     * is non-null to pick the callback target.
     */
    WeeklyCheckActivity weeklyActivity;
    SummaryCheckActivity summaryActivity;

    /**
     * Use this constructor for summary review. Only summaryActivity is set, so confirm calls
     * SummaryCheckActivity.onStatusSelected.
     */
    public CheckSummaryDialog(Context context, SummaryCheckActivity activity) {
        super(context, R.style.LoadingDialogTheme);
        this.summaryActivity = activity;
        this.activity = activity;
        initView(context);
    }

    /**
     * Use this constructor for weekly review. Only weeklyActivity is set, so confirm calls
     * WeeklyCheckActivity.onStatusSelected.
     */
    public CheckSummaryDialog(Context context, WeeklyCheckActivity activity) {
        super(context, R.style.LoadingDialogTheme);
        this.weeklyActivity = activity;
        this.activity = activity;
        initView(context);
    }

    private void initView(Context context){
        setContentView(R.layout.dialog_check_status);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);// 设置宽度为屏幕宽度
        setCanceledOnTouchOutside(false);
        // Back presses and outside touches are disabled, so only cancel or confirm close the
        // sheet.
        setCancelable(false);
        cancelView = (TextView)findViewById(R.id.tvJobTypeCancel);
        cancelView.setOnClickListener(new CheckSummaryCancelListener(this));
        confirmView = (TextView)findViewById(R.id.tvJobTypeConfirm);
        confirmView.setOnClickListener(new CheckSummaryConfirmListener(this, context));
        noView = (TextView)findViewById(R.id.tvCheckStatusNo);
        // The shared layout's option texts are replaced here. The no view stands for status "0"
        // and the yes view for status "1".
        noView.setText("未批阅");
        noView.setOnClickListener(new CheckSummaryNoListener(this, context));
        yesView = (TextView)findViewById(R.id.tvCheckStatusYes);
        yesView.setText("已批阅");
        yesView.setOnClickListener(new CheckSummaryYesListener(this, context));
    }

    /**
     * Turns the tapped option main_gray and the other one white, so only one looks chosen after a
     * tap. Any other id leaves both colors and status unchanged. Before any tap, status is already
     * "0".
     */
    final void onStatusSelected(Context context, int id){
        switch (id){
            case R.id.tvCheckStatusNo:
                noView.setBackgroundColor(context.getResources().getColor(R.color.main_gray));
                yesView.setBackgroundColor(context.getResources().getColor(R.color.white));
                status = "0";
                break;
            case R.id.tvCheckStatusYes:
                yesView.setBackgroundColor(context.getResources().getColor(R.color.main_gray));
                noView.setBackgroundColor(context.getResources().getColor(R.color.white));
                status = "1";
                break;
        }
    }
}
