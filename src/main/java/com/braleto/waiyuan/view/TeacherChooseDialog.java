/*
 * Shows a bottom-anchored, non-cancelable dialog listing departments for a host activity to pick
 * from. The constructor records the items, the ChooseTeacherActivity host and the generic
 * activity. Init then wires confirm and cancel and fills a GenericAdapter, whose rows the confirm
 * listener scans for selected Department items.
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
import com.braleto.waiyuan.adapter.GenericAdapter;
import com.braleto.waiyuan.activity.home.teacher.applyPlan.ChooseTeacherActivity;
import com.braleto.waiyuan.activity.home.teacher.applyPlan.PracticePlanActivity;

import java.util.List;

public class TeacherChooseDialog extends Dialog {

    private ListView listView;
    private TextView cancelButton;
    private TextView confirmButton;

    /**
     * Holds the host as a plain Activity. The adapter is built with it, and the confirm listener
     * casts it to the host type.
     */
    Activity activity;

    /**
     * The confirm listener tests these fields for null to decide which host callback to call.
     */
    ChooseTeacherActivity chooseTeacherActivity;
    PracticePlanActivity practicePlanActivity;

    private List items;

    GenericAdapter adapter;

    public TeacherChooseDialog(Context context, List items, ChooseTeacherActivity chooseTeacherActivity) {
        super(context, R.style.LoadingDialogTheme);
        this.items = items;
        this.chooseTeacherActivity = chooseTeacherActivity;
        this.activity = chooseTeacherActivity;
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

        confirmButton.setOnClickListener(new TeacherChooseConfirmListener(this));
        cancelButton.setOnClickListener(new TeacherChooseCancelListener(this));

        adapter = new GenericAdapter(activity, R.layout.item_class);
        // Null or empty input leaves the adapter detached and empty, so confirming only dismisses.
        if(items != null && items.size() > 0)
        {
            listView.setAdapter(adapter);
            refreshAdapter();
        }
    }

    /**
     * Overwrites the adapter's rows with items and redraws.
     */
    public void refreshAdapter() {
        adapter.getItems().clear();
        adapter.getItems().addAll(items);
        adapter.notifyDataSetChanged();
    }
}
