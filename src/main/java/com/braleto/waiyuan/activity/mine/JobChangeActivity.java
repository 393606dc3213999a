/*
 * Collects an internship change request: the user picks a change type, gives a reason and the
 * current start and end dates, and for types "0" and "2" also a new company, job, dates and pay.
 * initData fills the current dates from saved preferences, falling back to the plan dates, and
 * onClick drives the date pickers, the company and job lists and submission. Company and job lists
 * are fetched on first use through callbacks built in initData, and picks are applied through
 * onCompanyPicked and onJobPicked. Submit runs validateInput, then checkTimeRange, and only then
 * sends the request, with each unset time sent as an empty string.
 */
package com.braleto.waiyuan.activity.mine;

import android.app.DatePickerDialog;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.Enterprise;
import com.braleto.waiyuan.model.JobOption;
import com.braleto.waiyuan.util.DateUtils;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.JobChangeDialog;
import com.braleto.waiyuan.view.JobListDialog;
import com.braleto.waiyuan.view.JobTypeDialog;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class JobChangeActivity extends BaseActivity implements View.OnClickListener {
	@ViewInject(id=R.id.topBar)
	private TopBar topBar;
	
	@ViewInject(id=R.id.tvChangeJobType)
	private TextView changeTypeView;
	
	@ViewInject(id=R.id.etChangeJobContent)
	private EditText reasonEdit;

	@ViewInject(id=R.id.tvJobStartDate)
	TextView startDateView;
	
	@ViewInject(id=R.id.ivJobStartDateChoose)
	private ImageView startDateChooseIcon;
	
	@ViewInject(id=R.id.tvJobEndDate)
	TextView endDateView;
	
	@ViewInject(id=R.id.ivJobEndDateChoose)
	private ImageView endDateChooseIcon;
	
	@ViewInject(id=R.id.tvChangeJobSubmit)
	TextView submitButton;
	
	@ViewInject(id=R.id.llJobNewJob)
	private LinearLayout newJobLayout;
	
	@ViewInject(id=R.id.tvJobChooseCompany)
	private TextView companyView;
	
	@ViewInject(id=R.id.tvJobChooseJob)
	private TextView jobView;
	
	@ViewInject(id=R.id.tvJobNewStartDate)
	TextView newStartDateView;
	
	@ViewInject(id=R.id.ivJobNewStartDateChoose)
	private ImageView newStartDateChooseIcon;
	
	@ViewInject(id=R.id.tvJobNewEndDate)
	TextView newEndDateView;
	
	@ViewInject(id=R.id.ivJobNewEndDateChoose)
	private ImageView newEndDateChooseIcon;
	
	@ViewInject(id=R.id.etChangeJobMoney)
	private EditText moneyEdit;
	
	@ViewInject(id=R.id.etChangeJobContactPerson)
	private EditText contactPersonEdit;
	
	@ViewInject(id=R.id.etChangeJobContactPhone)
	private EditText contactPhoneEdit;
	
	
	/**
	 * Built once in initData and reopened on each tap of the type field; setChangeType is where a
	 * chosen type takes effect.
	 */
	private JobTypeDialog changeTypeDialog;
	
	/**
	 * 企业选择对话框
	 */
	private JobChangeDialog companyDialog;
		
	/**
	 * 岗位选择对话框
	 */
	private JobListDialog jobDialog;
	
	/**
	 * 变动类型
	 */
	private String changeType;
	
	/**
	 * 是否需要填写新的企业/岗位
	 */
	boolean newJobRequired = false;
	
	boolean contentChanged;
	
	boolean moneyChanged;
	
	/**
	 * 当前选择的实习企业id
	 */
	private String companyId;
	
	/**
	 * 当前岗位id
	 */
	private String jobId;
	
	private String contactPerson = "";
	
	private String contactPhone = "";
	
	/**
	 * 当前岗位列表
	 */
	List jobList;
	
	/**
	 * Plan bounds loaded in initData; each keeps its default 0 when the stored value is 0, and is
	 * what the current date field falls back to.
	 */
	private long planStartTime;
	
	private long planEndTime;
	/**
	 * Millisecond times parsed at submit; 0 means not set and is sent as an empty string, and the
	 * new-range checks run only when both new times are nonzero.
	 */
	private long startTime = 0;
	private long endTime = 0;
	private long newStartTime = 0;
	private long newEndTime = 0;
	
	/**
	 * Callback for the job list request, made on a tap of the job field while jobDialog is still
	 * null.
	 */
	private ResponseHandler jobRequest;
	
	/**
	 * Callback for the enterprise list request, made while companyDialog is still null.
	 */
	private ResponseHandler companyRequest;
	
	/**
	 * yyyy-MM-dd texts that submit parses into startTime and endTime; set from the date views at
	 * the end of initData.
	 */
	String startDate;
	String endDate;
	
	/**
	 * New-job date texts; when StringUtils.isEmpty reports one empty, its time becomes 0 at
	 * submit.
	 */
	String newStartDate;
	String newEndDate;
	
	
	/**
	 * Opens a date picker preset to today's date; Calendar.MONTH is zero-based, which is what
	 * DatePickerDialog expects, and the chosen date goes only to the given listener.
	 */
	private void showDatePicker(DatePickerDialog.OnDateSetListener listener){
		Calendar calendar = Calendar.getInstance();
		
        DatePickerDialog dialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT, listener, 
        		calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
	}
	
	TextWatcher contentWatcher = new JobChangeStatusWatcher(this);
	
	TextWatcher moneyWatcher = new JobChangeFieldWatcher(this);
	
	DatePickerDialog.OnDateSetListener startDateSetListener = new JobChangeEndDateListener(this);
	DatePickerDialog.OnDateSetListener endDateSetListener = new JobChangeDate3Listener(this);
	
	DatePickerDialog.OnDateSetListener newStartDateSetListener = new JobChangeDate4Listener(this);
	DatePickerDialog.OnDateSetListener newEndDateSetListener = new JobChangeStartDateListener(this);
	
	/**
	 * Replaces any earlier company dialog; once one is stored, taps on the company field reopen it
	 * instead of requesting the list again.
	 */
	void showCompanyDialog(List companyList){
		companyDialog = new JobChangeDialog(context, companyList);
		companyDialog.show();
	}
	
	/**
	 * Shows a toast and returns false at the first failed check: the current range must be valid
	 * and inside the plan, and when both new times are nonzero the new range must also be valid,
	 * inside the plan and not overlap the current one. If only one new time is set, e.g.
	 * newStartTime 1000 and newEndTime 0, every new-range check is skipped.
	 */
	private boolean checkTimeRange(long startTime, long endTime, long newStartTime, long newEndTime) {
		// 当前实习起止日期需要合法
		if(!DateUtils.isValidRange(startTime, endTime)) {
			showToast("当前实习结束时间不能大于或小于开始时间");
			return false;
		}
		// 当前实习时间需要在计划时间范围内
		if(!DateUtils.isWithinPlan(context, startTime, endTime)) {
			showToast("当前实习结束时间不能大于实习计划结束时间");
			return false;
		}
		// 如果新的起止日期并不为空，检测合法性
		if (newStartTime != 0 && newEndTime != 0) {
			// 新的时间需要合法
			if(!DateUtils.isValidRange(newStartTime, newEndTime)) {
				showToast("新的实习结束时间不能大于或小于开始时间");
				return false;
			}
			
			// 新的时间需要在计划时间范围内
			if(!DateUtils.isWithinPlan(context, newStartTime, newEndTime)) {
				showToast("新的实习时间不能超出整体实习计划时间");
				return false;
			}
			
			// 新的时间不能与当前时间重叠
			if (!DateUtils.isNoConflict(startTime, endTime, newStartTime, newEndTime)) {
				showToast("新的实习起止时间不能与当前实习起止时间重叠");
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 1-9 前补零，两位及以上原样返回，其余返回空串
	 */
	String formatTwoDigits(int number) {
		String text = "";
		if (number <= 9) {
			if (number >= 1)
				text = "0" + number;
		} else {
			text = "" + number;
		}
		return text;
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.ac_job_change;
	}

	@Override
	protected void initViews() {
		topBar.setTextById(R.id.tv_title, getResString(R.string.change_job));
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left, new JobChangeBackListener(this));
		
		// This activity's onClick handles the type field, the start and end icons of both ranges,
		// the company and job fields and submit.
		changeTypeView.setOnClickListener(this);
		startDateChooseIcon.setOnClickListener(this);
		endDateChooseIcon.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		
		companyView.setOnClickListener(this);
		jobView.setOnClickListener(this);
		newStartDateChooseIcon.setOnClickListener(this);
		newEndDateChooseIcon.setOnClickListener(this);
		
		reasonEdit.addTextChangedListener(contentWatcher);
		moneyEdit.addTextChangedListener(moneyWatcher);
	}

	/**
	 * 显示当前企业下的岗位列表
	 */
	final void showJobDialog() {
		// Keeps only jobs whose enterpriseId equals the picked companyId, so one fetched list
		// serves every company; jobList must already be loaded when this runs.
		List relatedJobList = new ArrayList();
		for(int i = 0; i < jobList.size(); i++) {
			JobOption job = (JobOption) jobList.get(i);
			if(job.enterpriseId.equals(companyId)) {
				relatedJobList.add(jobList.get(i));
			}
		}
		
		// An empty match clears any picked job without touching jobDialog; if no dialog was ever
		// built, the next tap on the job field fetches the list again.
		if(relatedJobList.size() > 0) {
			jobDialog = new JobListDialog(context, relatedJobList);
			jobDialog.show();
		} else {
			showToast("该企业暂无实习岗位");
			jobId = "";
			jobView.setText("");
			jobView.setHint("点击选择");
		}
	}
	
	/**
	 * Clears the job because it belonged to the previous company; with jobId empty, validateInput
	 * rejects submission until a job is picked again.
	 */
	public void onCompanyPicked(Enterprise enterprise) {
		companyId = enterprise.enpId;
		companyView.setText(enterprise.enterpriseName);
		jobId = "";
		jobView.setText("");
		jobView.setHint("点击选择");
	}
	
	public void onJobPicked(JobOption job) {
		jobId = job.id;
		jobView.setText(job.jobName);
	}
	
	/**
	 * Types "0" (change company or job and apply anew) and "2" (cancel and apply anew) show and
	 * require the new-job section; "1" (change dates), "3" (cancel only) and any other value hide
	 * it.
	 */
	public void setChangeType(String type) {
		changeType = type;
		if (changeType.equals("0") || changeType.equals("2"))
		{
			newJobRequired = true;
        	newJobLayout.setVisibility(View.VISIBLE);			
		} else {
			newJobRequired = false;
			newJobLayout.setVisibility(View.GONE);
		}
		
		changeTypeView.setText(getChangeTypeText(type));
	}
	
	@Override
	protected void initData() {
		// All three callbacks are created before any click can pass them to ApiClient.
		requestCallback = new JobChangeSubmitCallback(this, context, true);
		jobRequest = new JobListCallback(this, context, true);
		companyRequest = new EnterpriseListCallback(this, context, true);
		// 实习变动类型选择
		changeTypeDialog = new JobTypeDialog(context);
		
		// Stored plan times are copied only when nonzero, so a stored 0 leaves the field at its
		// default 0.
		if(PrefUtils.getLong(context, "KEY_PLAN_START_TIME") != 0) {
			planStartTime = PrefUtils.getLong(context, "KEY_PLAN_START_TIME");
		}
		if(PrefUtils.getLong(context, "KEY_PLAN_END_TIME") != 0) {
			planEndTime = PrefUtils.getLong(context, "KEY_PLAN_END_TIME");
		}
		
		// The current start date shows the saved start time or, when that is 0, the plan start;
		// the end date below follows the same rule with the plan end.
		if (PrefUtils.getLong(context, "KEY_START_TIME") == 0) {
			startDateView.setText(DateUtils.formatDate(planStartTime, "yyyy-MM-dd"));
		} else {
			startDateView.setText(DateUtils.formatDate(PrefUtils.getLong(context, "KEY_START_TIME"), "yyyy-MM-dd"));			
		}
		// Caching the shown text here gives submit a value even when the user never picks a date.
		startDate = startDateView.getText().toString();
		
		if (PrefUtils.getLong(context, "KEY_END_TIME") == 0) {
			endDateView.setText(DateUtils.formatDate(planEndTime, "yyyy-MM-dd"));
		} else {
			endDateView.setText(DateUtils.formatDate(PrefUtils.getLong(context, "KEY_END_TIME"), "yyyy-MM-dd"));
		}
		endDate = endDateView.getText().toString();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.tvChangeJobType:
			// 变动类型选择
			changeTypeDialog.show();
		break;
		// 开始、结束时间选择
		case R.id.ivJobStartDateChoose:
			// The current start date can be picked only while the stored plan start still lies in
			// the future; otherwise the shown date stays as loaded.
			if (PrefUtils.getLong(context, "KEY_PLAN_START_TIME") > System.currentTimeMillis())
				showDatePicker(startDateSetListener);
		break;
		case R.id.ivJobEndDateChoose:
			showDatePicker(endDateSetListener);
		break;
		
		case R.id.tvJobChooseCompany:
			if(companyDialog == null) {
				// 当前无公司，首先申请公司列表
				new ApiClient().getEnterpriseList(context, companyRequest);
			} else {
				companyDialog.show();
			}
		break;
		
		case R.id.tvJobChooseJob:
			// A company must be picked first because the job dialog is filtered by companyId; the
			// job list itself is fetched only while jobDialog is null.
			if(!StringUtils.isEmpty(companyId)) {
				if(jobDialog == null) {
					// 获取岗位列表
					new ApiClient().getJobList(context, jobRequest);
				} else {
					showJobDialog();
				}
			} else {
				showToast("请先选择企业");
			}
		break;
		case R.id.ivJobNewStartDateChoose:
			showDatePicker(newStartDateSetListener);
		break;
		
		case R.id.ivJobNewEndDateChoose:
			showDatePicker(newEndDateSetListener);
		break;
		
		case R.id.tvChangeJobSubmit:
			contactPerson = contactPersonEdit.getText().toString();
			contactPhone = contactPhoneEdit.getText().toString();
			
			startTime = DateUtils.parseDate(startDate);
			endTime = DateUtils.parseDate(endDate);
			// Example: newStartDate "" gives newStartTime 0, which checkTimeRange treats as no new
			// range and the request sends as "".
			newStartTime = !StringUtils.isEmpty(newStartDate) ? DateUtils.parseDate(newStartDate) : 0;
			newEndTime = !StringUtils.isEmpty(newEndDate) ? DateUtils.parseDate(newEndDate) : 0;
			
			// validateInput runs first and short-circuits, so time toasts appear only once all
			// required fields are filled.
			if(validateInput() && checkTimeRange(startTime, endTime, newStartTime, newEndTime)) {
				// Each time goes as text: 0 becomes "" and e.g. 1000 becomes "1000"; companyId and
				// jobId are sent even when no new job is required.
				new ApiClient().changeJob(context, changeType, reasonEdit.getText().toString(), "" + (startTime == 0 ? "" : startTime), 
						"" + (endTime == 0 ? "" : endTime), 
						companyId, 
						contactPerson, 
						contactPhone, 
						jobId, 
						"" + (newStartTime == 0 ? "" : newStartTime), 
						"" + (newEndTime == 0 ? "" : newEndTime), 
						moneyEdit.getText().toString(), requestCallback);
			}
		break;
		}
	}
	
	private String getChangeTypeText(String changeType) {
		String typeText = "";
		if (changeType.equals("0"))
			typeText = "我变更了实习企业/岗位，提交新的实习申请";
		else if (changeType.equals("1"))
			typeText = "实习时间变更";
		else if (changeType.equals("2"))
			typeText = "取消当前实习，并提交新的实习申请";
		else if (changeType.equals("3"))
			typeText = "取消当前实习";
		return typeText;
	}
	
	/**
	 * Shows one toast for the first missing field and returns false. The new-job fields are
	 * checked only when newJobRequired is set. An unpicked type, company or job is detected by its
	 * text still reading "点击选择"; an unpicked job also by an empty job id.
	 */
	private boolean validateInput() {
		if (changeTypeView.getText().toString().equals("点击选择")) {
			showToast("请选择变更类型");
		} else if (StringUtils.isEmpty(reasonEdit.getText().toString())) {
			showToast("请填写变更原因");
		} else if (StringUtils.isEmpty(startDateView.getText().toString())) {
			showToast("请选择当前实习开始日期");
		} else if (StringUtils.isEmpty(endDateView.getText().toString())) {
			showToast("请选择当前实习结束日期");
		} else {
			if (newJobRequired) {
				if (companyView.getText().toString().equals("点击选择")) {
					showToast("请选择实习企业");
				}
				else if (jobView.getText().toString().equals("点击选择") || StringUtils.isEmpty(jobId)) {
					showToast("请选择实习岗位");
				}
				else if (StringUtils.isEmpty(newStartDateView.getText().toString())) {
					showToast("请选择起始日期");
				}
				else if (StringUtils.isEmpty(newEndDateView.getText().toString())) {
					showToast("请选择截止日期");
				}
				else if (StringUtils.isEmpty(moneyEdit.getText().toString())) {
					showToast("请输入工资");
				}
				else
					return true;				
			} else
				return true;
		}
		return false;
	}
	
}
