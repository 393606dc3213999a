/*
 * Shows a bottom-anchored list of plans that one of several screens opens so the user can choose a
 * plan. Each constructor records its host in a field of the host's own type and the host's
 * activity in activity, then builds the views. SelectConfirmClickListener later checks which typed
 * field is non-null to decide whose callback receives the chosen plans. Items are copied into a
 * DateAdapter by refreshList, and only the cancel and confirm views close the dialog.
 */
package com.braleto.waiyuan.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.common.WebViewActivity;
import com.braleto.waiyuan.activity.home.PracticeRecordActivity;
import com.braleto.waiyuan.activity.home.teacher.AttCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.PracticeCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.SendMsgActivity;
import com.braleto.waiyuan.activity.home.teacher.SummaryCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.WeeklyCheckActivity;
import com.braleto.waiyuan.activity.mine.MyScoreActivity;
import com.braleto.waiyuan.adapter.DateAdapter;
import com.braleto.waiyuan.fragment.MyStudentFragment;
import com.braleto.waiyuan.fragment.WeeklyMineFragment;

import java.util.List;

public class ListSelectDialog extends Dialog {
	private TextView cancelView, confirmView;
	private ListView listView;
	private List items;
	/**
	 * Package-private; SelectConfirmClickListener reads its items to find enabled plans.
	 */
	DateAdapter adapter;
	/**
	 * Only the field matching the constructor used is set and the rest stay null, which is how the
	 * confirm listener picks the host to call.
	 */
	PracticeRecordActivity practiceRecordActivity;
	MyStudentFragment myStudentFragment;
	WeeklyMineFragment weeklyMineFragment;
	MyScoreActivity myScoreActivity;
	WeeklyCheckActivity weeklyCheckActivity;
	AttCheckActivity attCheckActivity;
	SummaryCheckActivity summaryCheckActivity;
	PracticeCheckActivity practiceCheckActivity;
	SendMsgActivity sendMsgActivity;
	WebViewActivity webViewActivity;
	/**
	 * The activity that owns the host. The DateAdapter is built with it, and the confirm listener
	 * casts it to the host's activity type.
	 */
	Activity activity;

	public ListSelectDialog(Context context, List listItems,
			PracticeRecordActivity hostActivity) {
		super(context, R.style.LoadingDialogTheme);
		this.items = listItems;
		this.practiceRecordActivity = hostActivity;
		// activity must be assigned before initView, since the adapter created there takes it.
		this.activity=hostActivity;
		initView(context);
	}
	public ListSelectDialog(Context context, List listItems,
			AttCheckActivity hostActivity) {
		super(context, R.style.LoadingDialogTheme);
		this.items = listItems;
		this.attCheckActivity = hostActivity;
		this.activity=hostActivity;
		initView(context);
	}
	public ListSelectDialog(Context context, List listItems,
			PracticeCheckActivity hostActivity) {
		super(context, R.style.LoadingDialogTheme);
		this.items = listItems;
		this.practiceCheckActivity = hostActivity;
		this.activity=hostActivity;
		initView(context);
	}
	public ListSelectDialog(Context context, List listItems,
			SendMsgActivity hostActivity) {
		super(context, R.style.LoadingDialogTheme);
		this.items = listItems;
		this.sendMsgActivity = hostActivity;
		this.activity=hostActivity;
		initView(context);
	}
	public ListSelectDialog(Context context, List listItems,
			SummaryCheckActivity hostActivity) {
		super(context, R.style.LoadingDialogTheme);
		this.items = listItems;
		this.summaryCheckActivity = hostActivity;
		this.activity=hostActivity;
		initView(context);
	}
	public ListSelectDialog(Context context, List listItems,
			WeeklyCheckActivity hostActivity) {
		super(context, R.style.LoadingDialogTheme);
		this.items = listItems;
		this.weeklyCheckActivity = hostActivity;
		this.activity=hostActivity;
		initView(context);
	}
	
	public ListSelectDialog(Context context, List listItems,
			MyScoreActivity hostActivity) {
		super(context, R.style.LoadingDialogTheme);
		this.items = listItems;
		this.myScoreActivity = hostActivity;
		this.activity=hostActivity;
		initView(context);
	}
	public ListSelectDialog(Context context, List listItems,
			MyStudentFragment fragment) {
		super(context, R.style.LoadingDialogTheme);
		this.items = listItems;
		this.myStudentFragment = fragment;
		// The fragment must be attached here, because getActivity() returns null otherwise and
		// that null would be handed to the adapter.
		this.activity=fragment.getActivity();
		initView(context);
	}
	public ListSelectDialog(Context context, List listItems,
			WeeklyMineFragment fragment) {
		super(context, R.style.LoadingDialogTheme);
		this.items = listItems;
		this.weeklyMineFragment = fragment;
		this.activity=fragment.getActivity();
		initView(context);
	}
	public ListSelectDialog(Context context, List listItems,
			WebViewActivity hostActivity) {
		super(context, R.style.LoadingDialogTheme);
		this.items = listItems;
		this.webViewActivity = hostActivity;
		this.activity=hostActivity;
		initView(context);
	}

	private void initView(Context context) {
		// Reuses the job list layout, so the same list, cancel and confirm ids as JobListDialog
		// are looked up.
		setContentView(R.layout.dialog_company_job_list);
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		listView = (ListView) findViewById(R.id.listCompanyJob);
		cancelView = (TextView) findViewById(R.id.tvChooseCancel);
		confirmView = (TextView) findViewById(R.id.tvChooseConfirm);
		confirmView.setOnClickListener(new SelectConfirmClickListener(this));
		cancelView.setOnClickListener(new SelectCancelClickListener(this));
		adapter = new DateAdapter(activity,
				R.layout.item_date);
		// With a null or empty list, no adapter is attached to the list view and refreshList is
		// not run.
		if (items != null && items.size() > 0) {
			listView.setAdapter(adapter);
			refreshList();
		}
	}

	/**
	 * Clears the adapter, re-adds every element of items (the list reference given to the
	 * constructor), then notifies the list view to redraw.
	 */
	public void refreshList() {
		adapter.getItems().clear();
		adapter.getItems().addAll(items);
		adapter.notifyDataSetChanged();
	}

}
