/*
 * Shows a list sheet at the bottom of the screen where the user marks tasks and confirms them for
 * a practice plan task screen. The constructor stores the list and the host, then initView
 * attaches the cancel and confirm listeners and fills a SelectableListAdapter from the list. On
 * confirm, the listener walks the adapter's items and checks each Task's selected flag. That is
 * how the marks made in the list reach the host.
 */
package com.braleto.waiyuan.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.home.teacher.applyPlan.ApplyPracticePlanTaskActivity;
import com.braleto.waiyuan.adapter.SelectableListAdapter;

import java.util.List;

public class JobListDialog2 extends Dialog {

    private ListView listView;
    private TextView cancelView;
    private TextView confirmView;
    SelectableListAdapter adapter;
    /**
     * This holds a reference to the caller's list, not a copy. Changes the caller makes to it
     * appear after the next refreshItems call.
     */
    private List items;
    ApplyPracticePlanTaskActivity taskActivity;
    Activity activity;

    public JobListDialog2(Context context, List items, ApplyPracticePlanTaskActivity activity) {
        super(context, R.style.LoadingDialogTheme);
        this.items = items;
        this.taskActivity = activity;
        // Both fields point to the same activity. activity is the adapter's context and the target
        // of the confirm cast, and taskActivity is the null check in the confirm listener.
        this.activity = activity;
        initView(context);
    }

    private void initView(Context context){
        setContentView(R.layout.dialog_company_job_list);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);// 设置宽度为屏幕宽度
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        listView = (ListView)findViewById(R.id.listCompanyJob);
        cancelView = (TextView)findViewById(R.id.tvChooseCancel);
        confirmView = (TextView)findViewById(R.id.tvChooseConfirm);
        confirmView.setOnClickListener(new JobListConfirmListener(this));
        cancelView.setOnClickListener(new JobListCancelListener(this));
        adapter = new SelectableListAdapter(activity, R.layout.item_class);
        // With a null or empty list, the adapter is never attached to the list view and never
        // filled here.
        if(items!=null && items.size()>0){
            listView.setAdapter(adapter);
            refreshItems();
        }
    }

    /**
     * Clears the adapter's list and copies in every current item, so calling it twice does not
     * duplicate rows. It then redraws the list.
     */
    public void refreshItems(){
        adapter.getItems().clear();
        adapter.getItems().addAll(items);
        adapter.notifyDataSetChanged();
    }
}
