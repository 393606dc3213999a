/*
 * Shows a bottom-anchored, non-cancelable dialog from which one of two plan activities picks a
 * grade. Each constructor stores the items, sets exactly one typed host field plus the generic
 * activity, and runs init. Init wires the buttons and fills a ProvinceSelectAdapter. The confirm
 * listener then checks which host field is set to choose the callback for each selected Grade.
 */
package com.braleto.waiyuan.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.ProvinceSelectAdapter;
import com.braleto.waiyuan.activity.home.teacher.applyPlan.ApplyPracticePlanActivity;
import com.braleto.waiyuan.activity.home.teacher.applyPlan.PracticePlanActivity;

import java.util.List;

public class PracticePlanChooseDialog extends Dialog {

    private ListView listView;
    private TextView cancelButton;
    private TextView confirmButton;

    /**
     * Refers to the same object as the non-null typed host. It is used as the adapter's activity
     * and as the cast target in the confirm listener.
     */
    Activity activity;

    ApplyPracticePlanActivity applyPracticePlanActivity;
    PracticePlanActivity practicePlanActivity;

    private List items;

    ProvinceSelectAdapter adapter;

    public PracticePlanChooseDialog(Context context, List items, ApplyPracticePlanActivity applyPracticePlanActivity) {
        super(context, R.style.LoadingDialogTheme);
        this.items = items;
        this.applyPracticePlanActivity = applyPracticePlanActivity;
        this.activity = applyPracticePlanActivity;
        init(context);
    }

    public PracticePlanChooseDialog(Context context, List items, PracticePlanActivity practicePlanActivity) {
        super(context, R.style.LoadingDialogTheme);
        this.items = items;
        this.practicePlanActivity = practicePlanActivity;
        this.activity = practicePlanActivity;
        init(context);
    }

    private void init(Context context) {
        setContentView(R.layout.dialog_company_job_list);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        listView = (ListView) findViewById(R.id.listCompanyJob);
        cancelButton = (TextView) findViewById(R.id.tvChooseCancel);
        confirmButton = (TextView) findViewById(R.id.tvChooseConfirm);

        confirmButton.setOnClickListener(new PracticePlanConfirmListener(this));
        cancelButton.setOnClickListener(new PracticePlanCancelListener(this));

        adapter = new ProvinceSelectAdapter(activity, R.layout.item_class);
        // With a null or empty list the adapter stays detached and empty, so confirming reports no
        // grade and only dismisses.
        if(items != null && items.size() > 0)
        {
            listView.setAdapter(adapter);
            refreshAdapter();
        }
    }

    /**
     * Replaces the adapter rows with items and redraws. Init calls it only after checking that
     * items is non-null and non-empty.
     */
    public void refreshAdapter() {
        adapter.getItems().clear();
        adapter.getItems().addAll(items);
        adapter.notifyDataSetChanged();
    }
}
