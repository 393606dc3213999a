/*
 * Shows a bottom-anchored, non-cancelable dialog from which JobChangeActivity picks a company. It
 * keeps the single selection itself: its row click listener rewrites every Enterprise's selected
 * flag. The confirm listener then reports the flagged company, while cancel only dismisses.
 */
package com.braleto.waiyuan.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.RegionAdapter;
import com.braleto.waiyuan.activity.mine.JobChangeActivity;
import com.braleto.waiyuan.model.Enterprise;

import java.util.List;

/**
 * 选择公司的对话框
 */
public class JobChangeDialog extends Dialog {

    private ListView listView;
    private TextView cancelButton;
    private TextView confirmButton;

    private List items;

    /**
     * Shared with the confirm listener, which reads the selected flags from this adapter's items.
     */
    RegionAdapter adapter;

    public JobChangeDialog(Context context, List items) {
        super(context, R.style.LoadingDialogTheme);
        this.items = items;
        init(context);
    }

    /**
     * 初始化控件和点击事件
     *
     * @param context
     */
    private void init(Context context) {
        setContentView(R.layout.dialog_company_job_list);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        listView = (ListView) findViewById(R.id.listCompanyJob);
        cancelButton = (TextView) findViewById(R.id.tvChooseCancel);
        confirmButton = (TextView) findViewById(R.id.tvChooseConfirm);

        confirmButton.setOnClickListener(new JobChangeConfirmListener(this, context));
        cancelButton.setOnClickListener(new JobChangeCancelListener(this));

        // 可选择的公司列表
        adapter = new RegionAdapter((JobChangeActivity) context, R.layout.item_date);
        // Only a null list is skipped here. An empty list is still attached and simply shows no
        // rows.
        if(items != null)
        {
            listView.setAdapter(adapter);
            refreshAdapter();
        }
        // A tap marks that company as the one selected, which the confirm button hands on.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is set on every item, not just the tapped one, so any earlier choice is
                // cleared. For example, tapping position 2 in a 4-item list leaves only item 2
                // true.
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    ((Enterprise) adapter.getItems().get(i)).selected = i == position;
                }
            }
        });
    }

    /**
     * Copies items into the adapter and redraws. Init calls it only when items is non-null.
     */
    public void refreshAdapter() {
        adapter.getItems().clear();
        adapter.getItems().addAll(items);
        adapter.notifyDataSetChanged();
    }
}
