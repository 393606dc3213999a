/*
 * Lists the user's practice records for one plan and decides whether a new practice application
 * may start. loadRecords fetches records for selectedPlanId. It runs again when a plan is picked,
 * or when a result comes back with request code 1000. The response handler and the list listeners
 * all call back into this activity's fields. initViews must run before checkApplyPractice, because
 * the three prompt dialogs that method shows are built there.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.RecordAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.model.PlanInfo;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.ListSelectDialog;
import com.braleto.waiyuan.view.PromptDialog;
import com.braleto.waiyuan.view.RefreshListView;
import com.braleto.waiyuan.view.TopBar;
import com.braleto.waiyuan.view.TopBarCallback;

import java.util.ArrayList;
import java.util.List;

public class PracticeRecordActivity extends BaseActivity {

	@Bind(R.id.topBar)
	TopBar topBar;
	@Bind(R.id.listWeeklyMine)
	RefreshListView listWeeklyMine;
	@Bind(R.id.tvWeekMinePlan)
	TextView tvWeekMinePlan;

	/**
	 * This is the plan picker. initData builds it from the application's plan list and this
	 * activity.
	 */
	ListSelectDialog menuPopup;
	private List plans;

	RecordAdapter recordAdapter;
	List records;
	boolean isLastPage;
	PromptDialog schoolPopup;
	PromptDialog closePopup;
	PromptDialog recordPopup;
	//弹出框选择的计划id
	private String selectedPlanId = "0";

	/**
	 * Read from the "practiceStatus" intent extra in initData. It defaults to 0 when the extra is
	 * absent, and 0 passes both status checks.
	 */
	private int practiceStatus;

	/**
	 * The checks run in order, and the first one that fails shows its own prompt: school binding,
	 * check status "1" or "3", a plan id other than "" and "0", then practice status 5 or
	 * 6. Only after all of them pass does KEY_JOB_RED_STATUS decide: "0" shows a toast, and any
	 * other value opens ApplyPracticeActivity with request code 1000.
	 */
	final void checkApplyPractice(){
		// The school check comes first. An unbound user therefore sees confirmDialog even when a
		// later check would also fail.
		if(!isSchoolBound()){
			confirmDialog.show();
		}else if(PrefUtils.getString(context, "KEY_REG_CHECK_STATUS").equals("1")){
			closePopup.show();
		}
		else if(PrefUtils.getString(context, "KEY_REG_CHECK_STATUS").equals("3")){
			schoolPopup.show();
		}
		else if(StringUtils.isEmpty(planId) || planId.equals("0")){
			// planId is a separate field from selectedPlanId. Choosing a plan in the picker sets
			// only selectedPlanId, so it does not change this check.
			recordPopup.show();
		}
		else if(practiceStatus == 5){
			new PromptDialog(context,"实习总结进行中阶段，不能提交新的实习申请").show();
		}
		else if(practiceStatus == 6){
			new PromptDialog(context,"实习已经结束，不能提交新的实习申请").show();
		}
		else{
			if(PrefUtils.getString(context, "KEY_JOB_RED_STATUS").equals("2")) {
				startActivityForResult(new Intent(context, ApplyPracticeActivity.class), 1000);
			} else if(PrefUtils.getString(context, "KEY_JOB_RED_STATUS").equals("0")){
				showToast("请先阅读岗前教育");
			} else {
				startActivityForResult(new Intent(context, ApplyPracticeActivity.class), 1000);
			}
		}
	}
	/**
	 * The shown rows are replaced by the loaded records.
	 */
	final void updateRecordList(){
		runOnUiThread(new PracticeRecordListUpdater(this));
	}

	final void loadRecords(){
		// Sends selectedPlanId, which stays "0" until onPlanSelected stores a chosen plan's id.
		// The first load from initData therefore sends "0".
		new ApiClient().practiceRecordList(context,selectedPlanId, requestCallback);
	}

	public void onPlanSelected(PlanInfo planInfo){
		// The id is stored before loadRecords, so the request carries the newly chosen plan.
		selectedPlanId = planInfo.planId;
		tvWeekMinePlan.setText(planInfo.planName);
		startRefresh();
		loadRecords();
	}

	@Override
	public int getLayoutId() {
		return R.layout.frag_weekly_mine;
	}

	@Override
	public void initViews() {
		topBar.setTextById(R.id.tv_title, "实习记录");
		topBar.setTextColorById(R.id.tv_title, Color.parseColor("#00a8ff"));
		topBar.setTextById(R.id.tv_right,"申请新实习");
		topBar.setTextColorById(R.id.tv_right,Color.parseColor("#00a8ff"));
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left, new PracticeRecordBackClickListener(this));
		topBar.showView(R.id.tv_right);
		// Tapping the right-hand text runs the full chain of checks in checkApplyPractice instead
		// of opening the form directly.
		topBar.setViewClickListener(R.id.tv_right, new TopBarCallback() {
			@Override
			public void onTopBarClick(View v) {
				checkApplyPractice();
			}
		});

		listWeeklyMine.setOnItemClickListener(new PracticeRecordItemClickListener(this));
		//弹出实习计划列表选择框
		tvWeekMinePlan.setOnClickListener(new PracticeRecordPopupClickListener(this));
		listWeeklyMine.setOnLoadMoreListenter(new PracticeRecordLoadMoreListener(this));
		listWeeklyMine.setOnRefreshListener(new PracticeRecordRefreshListener(this));
		// schoolPopup answers check status "3" and closePopup answers status "1". recordPopup
		// covers the case where no plan id is set.
		schoolPopup = new PromptDialog(context, getString(R.string.notice),"您绑定学校申请未通过，请重新绑定", "重新绑定",getString(R.string.cancel),
				new PracticeRecordCompleteSchoolClickListener(this), new PracticeRecordCancelClickListener(this));
		closePopup = new PromptDialog(context,getString(R.string.notice),"您已提交过学校信息，请耐心等待学校审核\n审核通过后，我们会给你发送消息提示，请您及时关注",getString(R.string.confirm),new PracticeRecordCloseClickListener(this));
		recordPopup = new PromptDialog(context, getString(R.string.notice),"当前无实习计划", getString(R.string.confirm),
				new PracticeRecordDismissClickListener(this));
	}

	@Override
	public void initData() {

		//初始化实习计划数据
		if (plans == null) {
			plans = new ArrayList();
		}
		// plans ends up as whatever MyApplication.getPlanList returns. That list is then handed to
		// the picker dialog.
		plans = MyApplication.getPlanList();
		practiceStatus = getIntent().getIntExtra("practiceStatus",0);
		menuPopup = new ListSelectDialog(this, plans,this);

		// The callback is set before loadRecords, because the request takes requestCallback as it
		// stands at call time.
		requestCallback = new PracticeRecordCallback(this, context, true);
		loadRecords();
		recordAdapter = new RecordAdapter(this, R.layout.item_practice_record);
		listWeeklyMine.setAdapter(recordAdapter);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1000 is used for both ApplyPracticeActivity and the record detail page. The
		// list reloads whatever result code comes back.
		if (requestCode == 1000) {
			startRefresh();
			loadRecords();
		}
	}
}
