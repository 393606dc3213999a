/*
 * Shows a bottom-anchored, full-width dialog listing job options for JobChangeActivity, with
 * cancel and confirm views handled by JobCancelClickListener and JobConfirmClickListener. The
 * constructor stores the job list and builds the views. The package-private adapter is what the
 * confirm listener reads to find selected jobs.
 */
package com.braleto.waiyuan.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.mine.JobChangeActivity;
import com.braleto.waiyuan.adapter.SelectableDateAdapter;

import java.util.List;

public class JobListDialog extends Dialog {
	private TextView cancelView, confirmView;
	private ListView listView;
	private List jobs;
	/**
	 * Package-private so JobConfirmClickListener can read its items directly.
	 */
	SelectableDateAdapter adapter;

	public JobListDialog(Context context, List jobList) {
		super(context, R.style.LoadingDialogTheme);
		this.jobs = jobList;
		initView(context);
	}

	private void initView(Context context) {
		setContentView(R.layout.dialog_company_job_list);
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		// With back presses and outside touches disabled, the cancel and confirm views are the
		// only way to close the dialog.
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		listView = (ListView) findViewById(R.id.listCompanyJob);
		cancelView = (TextView) findViewById(R.id.tvChooseCancel);
		confirmView = (TextView) findViewById(R.id.tvChooseConfirm);
		confirmView.setOnClickListener(new JobConfirmClickListener(this, context));
		cancelView.setOnClickListener(new JobCancelClickListener(this));
		// The context must be a JobChangeActivity, or this cast throws.
		adapter = new SelectableDateAdapter((JobChangeActivity) context,
				R.layout.item_date);
		// With a null or empty list, no adapter is attached and refreshList is not run.
		if (jobs != null && jobs.size() > 0) {
			listView.setAdapter(adapter);
			refreshList();
		}
	}

	/**
	 * Replaces the adapter contents with the jobs list. Since jobs is the caller's list reference,
	 * later changes to that list show up after another call.
	 */
	public void refreshList() {
		adapter.getItems().clear();
		adapter.getItems().addAll(jobs);
		adapter.notifyDataSetChanged();
	}

}
