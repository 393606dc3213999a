/*
 * Shows the user's weekly reports for a chosen plan in a pull-to-refresh list with paging. The top
 * bar has a button for writing a new report, and a label acts as the plan filter. initData starts
 * with planId "0", takes the plan list from MyApplication for the selection dialog, creates two
 * response handlers and sends the list request. initView wires the list, filter and top-bar
 * listeners and builds two prompt dialogs. Changing the plan, or returning from certain screens,
 * resets paging and sends the list request again.
 */
package com.braleto.waiyuan.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.WeekStatusAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.PlanInfo;
import com.braleto.waiyuan.view.ListSelectDialog;
import com.braleto.waiyuan.view.PromptDialog;
import com.braleto.waiyuan.view.RefreshListView;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;
import java.util.List;

public class WeeklyMineFragment extends BaseFragment {
	/**
	 * Unlike topBar, the list and the plan label are looked up by hand in initView rather than
	 * bound.
	 */
	RefreshListView listView;
	WeekStatusAdapter adapter;
    List weeklyList;
	private TextView planText;
    private String planId;
	private List plans;
    ListSelectDialog planDialog;
	PromptDialog tipDialog;
	@Bind(R.id.topBar)
	TopBar topBar;

    private ResponseHandler loader;

	PromptDialog pendingNoticeDialog;
	PromptDialog rebindDialog;

	final void loadWeeklyReports(String id) {
		// Sends a delete request for the weekly report with the given id; loader, set in initData,
		// receives the response.
		new ApiClient().deleteWeeklyById(context, id, loader);
	}

	/**
	 * Posts the update to the activity's UI thread. Nothing is posted once the fragment is detached.
	 */
	final void refreshOnUiThread() {
		Activity activity = getActivity();
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new WeeklyMineUpdateRunnable(this));
	}

	final void requestWeeklyData() {
		// Sends the current planId with httpCallback, so initData must set both before the first
		// call.
		new ApiClient().getMyWeeklyList(context, planId, httpCallback);
	}

	@Override
	public void initView(View view) {
		listView = (RefreshListView) view.findViewById(R.id.listWeeklyMine);
		planText = (TextView) view.findViewById(R.id.tvWeekMinePlan);

		topBar.setTextById(R.id.tv_title, "周报");
		topBar.setTextById(R.id.tv_right, "写周报");
		topBar.setTextColorById(R.id.tv_right, Color.parseColor("#00a8ff"));
		topBar.showView(R.id.tv_right);
		topBar.setViewClickListener(R.id.tv_right, new WeeklyMineWriteListener(this));

		listView.setOnItemClickListener(new WeeklyMineItemClickListener(this));
		listView.setOnItemLongClickListener(new WeeklyMineItemLongClickListener(this));
		planText.setOnClickListener(new WeeklyMineFilterListener(this));
		listView.setOnLoadMoreListenter(new WeeklyMineLoadMoreListener(this));
		listView.setOnRefreshListener(new WeeklyMineRefreshListener(this));

		// Both dialogs are only built here. The first has a single confirm button, and the second
		// offers rebind or cancel, each with its own listener.
		pendingNoticeDialog = new PromptDialog(context, getString(R.string.notice), "您已提交过学校信息，请耐心等待学校审核\n审核通过后，我们会给你发送消息提示，请您及时关注", getString(R.string.confirm), new WeeklyMineDialogCancelListener(this));
		rebindDialog = new PromptDialog(context, getString(R.string.notice), "您绑定学校申请未通过，请重新绑定", "重新绑定", getString(R.string.cancel), new WeeklyMineCompleteSchoolListener(this), new WeeklyMineDismissListener(this));
	}

    public void onPlanChanged(PlanInfo plan) {
        planId = plan.planId;
        planText.setText(plan.planName);
        resetPage();
        requestWeeklyData();
    }

	@Override
	public int getLayoutResId() {
		return R.layout.frag_weekly_mine;
	}

	@Override
	public void initData() {
        planId = "0";
		if (plans == null) {
			plans = new ArrayList<>();
		}
		plans = MyApplication.getPlanList();
		planDialog = new ListSelectDialog(getActivity(), plans, this);
		httpCallback = new WeeklyMineListCallback(this, context, true);
		loader = new WeeklyMineRefreshCallback(this, context, true);
		requestWeeklyData();
		adapter = new WeekStatusAdapter(getActivity(), R.layout.item_weekly_list);
		listView.setAdapter(adapter);
	}

	public void reloadWeekly() {
		// refreshing is set to true before the request. Paging is not reset here, so
		// onActivityResult calls resetPage first.
		refreshing = true;
        requestWeeklyData();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Two request and result code pairs lead to the same reset and reload; any other pair gets
		// only the base handling.
		if (requestCode == 7000 && resultCode == 7001) {
			resetPage();
            reloadWeekly();
		}
		if (requestCode == 1000 && resultCode == 3000) {
			resetPage();
            reloadWeekly();
		}
	}

}
