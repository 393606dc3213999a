/*
 * Collects the first step of a teacher's practice plan (name, grade, classes, start and end dates,
 * and plan type), then hands a PracticePlan to ApplyPracticePlanTaskActivity. initData requests
 * the grade list, and classes can only be loaded once a grade id is set. Selected classes live in
 * a list that is mirrored as removable rows in llApplyPlanShowGrade. The date listeners, API
 * callbacks and row delete listeners are separate objects built with this activity; setGrade,
 * addClass, removeClass and selectPlanType change state from outside onClick. Tasks, score and
 * content returned by later steps are kept and forwarded again on the next launch.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.ClassInfo;
import com.braleto.waiyuan.model.Grade;
import com.braleto.waiyuan.model.PlanScore;
import com.braleto.waiyuan.model.PracticePlan;
import com.braleto.waiyuan.view.CheckSelectDialog;
import com.braleto.waiyuan.view.PracticePlanChooseDialog;
import com.braleto.waiyuan.view.PracticePlanTypeDialog;
import com.braleto.waiyuan.view.TopBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 教师发布实习计划
 */
public class ApplyPracticePlanActivity extends BaseActivity {
	/**
	 * These are package-visible. onClick opens the grade dialog only when gradeOptions is non-null
	 * and non-empty.
	 */
	List gradeOptions;    // 可选年级
	List classOptions;    // 可选班级
	/**
	 * Holds ClassInfo items, kept unique by classId through addClass. It stays null until the
	 * first add, and validateInput treats null the same as an empty list.
	 */
	private List selectedClasses;    // 选中班级(支持多选)
	private PlanScore chosenScore;    // 选中的成绩
	private String chosenContent;    // 选中的计划说明
	/**
	 * Tasks, score and content arrive back from the task step in onActivityResult and are passed
	 * to it again, so that step can restore them.
	 */
	private List chosenTasks;    // 选中的实习任务

	private DatePickerDialog datePickerDialog;
	private DatePickerDialog.OnDateSetListener startDateListener;
	private DatePickerDialog.OnDateSetListener endDateListener;

	PracticePlanChooseDialog gradePickerDialog;
	private PracticePlanTypeDialog typePickerDialog;
	private ResponseHandler planCallback;    // 年级列表回调
	private ResponseHandler gradeListCallback;    // 班级列表回调
	CheckSelectDialog loadingDialog;

	/**
	 * Null or empty means no grade has been chosen yet; both adding classes and validation test
	 * for it.
	 */
	private String gradeId;     // 选中年级id
	private String planName;    //计划名称
	/**
	 * A value of 0 means not chosen. The end-date button and validateInput both test for 0, and
	 * the end picker uses startTime as its minimum date.
	 */
	long startTime;    //计划开始时间
	long endTime;   //计划结束时间
	String startDate;    //计划开始时间显示
	String endDate;    //计划结束时间显示
	private String planType;    //计划类型
	private String customPlanType;    //自定义计划类型

	@Bind(R.id.topBar)
	TopBar topBar;
	@Bind(R.id.etApplyPlanName)
	EditText etApplyPlanName;
	@Bind(R.id.tvApplyPlanDep)
	TextView tvApplyPlanDep;
	@Bind(R.id.tvApplyPlanGrade)
	TextView tvApplyPlanGrade;
	@Bind(R.id.llApplyPlanShowGrade)
	LinearLayout llApplyPlanShowGrade;
	@Bind(R.id.tvApplyPlanStartDate)
	TextView tvApplyPlanStartDate;
	@Bind(R.id.tvApplyPlanEndDate)
	TextView tvApplyPlanEndDate;
	@Bind(R.id.tvApplyPlanType)
	TextView tvApplyPlanType;
	@Bind(R.id.etApplyPlanType)
	EditText etApplyPlanType;
	@Bind(R.id.llApplyPlanTypeInput)
	LinearLayout llApplyPlanTypeInput;

	@Override
	protected int getLayoutId() {
		return R.layout.ac_apply_practice_plan;
	}

	@Override
	protected void initViews() {
		// 顶部
		this.topBar.setTextById(R.id.tv_title, "发布实习计划");
		this.topBar.showView(R.id.iv_left);
		this.topBar.setViewClickListener(R.id.iv_left, new ApplyPracticePlanBackNavListener(this));
		// 回调
		this.startDateListener = new ApplyPlanStartDateSetListener(this);
		// Both date listeners are built here, before any click can hand them to a picker.
		this.endDateListener = new ApplyPlanEndDateSetListener(this);
		// 加载数据
		this.tvApplyPlanDep.setText(PrefUtils.getString(this.context, "KEY_DEP_NAME"));
	}

	@Override
	protected void initData() {
		// Both callbacks below must exist before loadGrades runs, because it passes planCallback
		// to the grade request. gradeListCallback is used later by loadClassesOfGrade.
		this.typePickerDialog = new PracticePlanTypeDialog(this.context);
		// 年级列表回调
		this.planCallback = new ApplyPlanGradeLoadCallback(ApplyPracticePlanActivity.this, this.context, false);
		// 班级列表回调
		this.gradeListCallback = new ApplyPlanClassLoadCallback(ApplyPracticePlanActivity.this, this.context, true);
		// 拉取
		this.loadGrades();
	}

	/**
	 * Each branch checks its precondition first and shows a toast instead of acting: no grade
	 * options, no grade id, or no start date.
	 */
	@OnClick({R.id.rlApplyPlanGrade, R.id.tvApplyPlanAddGrade, R.id.ivApplyPlanChooseStartDate, R.id.ivApplyPlanChooseEndDate, R.id.rlApplyPlanType, R.id.tvApplyPlanNext})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rlApplyPlanGrade:        //选择年级
				if (this.gradeOptions != null && this.gradeOptions.size() > 0) {
					this.gradePickerDialog.show();
				} else {
					this.showToast("当前无可选择的年级");
				}

				break;
			case R.id.tvApplyPlanAddGrade:        //添加班级按钮
				if (StringUtils.isEmpty(this.gradeId)) {
					this.showToast("请先选择年级");
				} else {
					this.loadClassesOfGrade();//根据年级（加载显示年级对应的班级）
				}

				break;
			case R.id.ivApplyPlanChooseStartDate:    //选择开始时间按钮
				this.showStartDatePicker(this.startDateListener);
				break;

			case R.id.ivApplyPlanChooseEndDate:    //选择结束时间按钮
				if (this.startTime == 0) {
					this.showToast("请先选择开始时间");
				} else {
					this.showEndDatePicker(this.endDateListener);
				}
				break;

			case R.id.rlApplyPlanType:        //选择实习类型
				this.typePickerDialog.show();// 弹出框
				break;

			case R.id.tvApplyPlanNext:        //进入下一步
				// 先获取
				this.planName = this.etApplyPlanName.getText().toString();
				this.customPlanType = this.etApplyPlanType.getText().toString();
				// Both texts are copied into fields before validation, because validateInput and
				// buildPlanModel read the fields, not the views.
				if (this.validateInput()) {
					Intent intent = new Intent(this.context, ApplyPracticePlanTaskActivity.class);
					intent.putExtra("PUSH_PLAN_MODEL", this.buildPlanModel());
					// Earlier choices are added only when present, so a first launch carries just
					// the plan. Request code 2000 is matched in onActivityResult.
					if (this.chosenTasks != null && this.chosenTasks.size() > 0) {
						intent.putExtra("CHOOSE_TASK", (Serializable) this.chosenTasks);
					}
					if (this.chosenScore != null) {
						intent.putExtra("CHOOSE_SCORE", this.chosenScore);
					}
					if (!StringUtils.isEmpty(this.chosenContent)) {
						intent.putExtra("CHOOSE_CONTENT", this.chosenContent);
					}
					this.startActivityForResult(intent, 2000);
				}

				break;
		}
	}

	/**
	 * 加载年级
	 */
	void loadGrades() {
		new ApiClient().getGradeList(this.context, this.planCallback);
	}

	/**
	 * 根据年级加载班级
	 */
	void loadClassesOfGrade() {
		new ApiClient().getPlanClassByDepIdAndGradeId(this.context, this.gradeId, this.gradeListCallback);
	}

	/**
	 *开始时间选择器
	 */
	private void showStartDatePicker(DatePickerDialog.OnDateSetListener listener) {
		// Opens a fresh dialog on today's date. Its minimum is set one second before now, so past
		// days are blocked while today stays in range.
		this.datePickerDialog = new DatePickerDialog(this.context, listener,
				Calendar.getInstance().get(Calendar.YEAR),
				Calendar.getInstance().get(Calendar.MONTH),
				Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
		//不能早于当前时间
		this.datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

		this.datePickerDialog.show();
	}

	/**
	 * 结束时间选择器
	 */
	private void showEndDatePicker(DatePickerDialog.OnDateSetListener listener) {

		this.datePickerDialog = new DatePickerDialog(this.context, listener,
				Calendar.getInstance().get(Calendar.YEAR),
				Calendar.getInstance().get(Calendar.MONTH),
				Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
		// The minimum is the chosen start time, so the end cannot come before the start. onClick
		// only gets here once startTime is non-zero.
		this.datePickerDialog.getDatePicker().setMinDate(this.startTime);
		this.datePickerDialog.show();
	}

	/**
	 * 填充计划
	 *
	 * @return
	 */
	private PracticePlan buildPlanModel() {
		// Every value comes from fields, so this must run after validateInput has passed. The
		// grade name is read back from the TextView, which setGrade suffixed with 级: for example,
		// grade 2016 is stored as 2016级. planTime joins the two display strings with " ~ ".
		// description is the custom type text, which selectPlanType clears for any code other than
		// 4.
		PracticePlan res = new PracticePlan();
		//当前计划状态
		res.status = "0";
		//实习计划名称
		res.name = this.planName;
		//实习计划年级（id和name）
		res.grade = new Grade(this.gradeId, this.tvApplyPlanGrade.getText().toString());
		//实习计划班级集合
		res.classes = this.selectedClasses;
		//实习开始计划时间
		res.startTime = this.startTime;
		//实习结束计划时间
		res.endTime = this.endTime;
		//显示时间段
		res.planTime = this.startDate + " ~ " + this.endDate;
		//实习计划类型
		res.planType = this.planType;
		//自定义实习类型
		res.description = this.customPlanType;
		return res;
	}

	/**
	 * 添加班级
	 *
	 * @param clsInfo
	 */
	public void addClass(final ClassInfo clsInfo) {
		// The list is created on the first add. A class whose classId matches one already selected
		// is ignored, with no redraw; otherwise it is appended and the rows are rebuilt. For
		// example, with classes 1 and 2 selected, adding 2 returns early, while adding 3 gives
		// three rows.
		if (this.selectedClasses == null) {
			this.selectedClasses = new ArrayList();
		}
		if (this.selectedClasses.size() > 0) {
			for (int i = 0; i < this.selectedClasses.size(); i++) {
				// 已存在则不再添加
				if (((ClassInfo) this.selectedClasses.get(i)).classId.equals(clsInfo.classId)) {
					return;
				}
			}
			this.selectedClasses.add(clsInfo);
			this.refreshSelectedClasses();
		} else {
			this.selectedClasses.add(clsInfo);
			this.refreshSelectedClasses();
		}
	}

	/**
	 * 刷新已选班级
	 */
	private void refreshSelectedClasses() {
		// 清空
		this.llApplyPlanShowGrade.removeAllViews();
		// 填充
		for (int i = 0; i < this.selectedClasses.size(); i++) {
			// The rows are rebuilt from scratch after clearing, so they always follow the list
			// order. Each row's delete listener is built with that row's own ClassInfo.
			ClassInfo info = (ClassInfo) this.selectedClasses.get(i);
			// 生成子项
			View mView = LayoutInflater.from(this.context).inflate(R.layout.item_apply_plan_class, null);
			TextView tvPlanClassName = (TextView) mView.findViewById(R.id.tvPlanClassName);
			ImageView ivPlanClassDelete = (ImageView) mView.findViewById(R.id.ivPlanClassDelete);
			tvPlanClassName.setText(info.className);
			// 设置删除监听
			ivPlanClassDelete.setOnClickListener(new ApplyPlanClassItemClickListener(ApplyPracticePlanActivity.this, info));
			// 放入容器
			ApplyPracticePlanActivity.this.llApplyPlanShowGrade.addView(mView);
		}
	}

	/**
	 * 校验数据
	 */
	private boolean validateInput() {
		//实习计划名称为空
		if (StringUtils.isEmpty(this.planName)) {
			// The checks run in form order, and only the first failure is reported. For example,
			// with a name entered but no grade, the grade message shows and the method returns
			// false.
			this.showToast("请填写计划名称");
			//实习年级为空
		} else if (StringUtils.isEmpty(this.gradeId)) {
			this.showToast("请选择实习年级");
			//实习班级集合
		} else if (this.selectedClasses == null || this.selectedClasses.size() <= 0) {
			this.showToast("请选择实习班级");
			//实习开始计划时间
		} else if (this.startTime == 0) {
			this.showToast("请选择实习开始时间");
			//实习结束计划时间
		} else if (this.endTime == 0) {
			this.showToast("请选择实习结束时间");
			//实习计划类型
		} else if (StringUtils.isEmpty(this.planType)) {
			this.showToast("请选择实习类型");
			//自定义实习类型
		} else if (this.llApplyPlanTypeInput.isShown() && StringUtils.isEmpty(this.customPlanType)) {
			// isShown is true only while the custom input row and its ancestors are visible, which
			// selectPlanType allows only for code 4.
			this.showToast("请输入实习类型");
			//正确
		} else {
			return true;
		}

		// Every failed check reaches this line; only the final else returns true.
		return false;
	}

	/**
	 * 设置选中年级
	 *
	 * @param grade
	 */
	public void setGrade(Grade grade) {
		// Only the id is kept in a field. The label gets the 级 suffix, and buildPlanModel later
		// reads that label back as the grade name.
		this.gradeId = grade.gradeId;
		this.tvApplyPlanGrade.setText(grade.gradeName + "级");
	}

	/**
	 * 删除已选班级
	 *
	 * @param info
	 */
	void removeClass(final ClassInfo info) {
		// This matches by the list's element equality rather than by classId as addClass does. The
		// rows are rebuilt even when nothing was removed.
		if (this.selectedClasses.contains(info)) {
			this.selectedClasses.remove(info);
		}
		// 刷新显示列表
		this.refreshSelectedClasses();
	}

	/**
	 * 选中实习计划类型
	 */
	public void selectPlanType(String typeJson) {
		// The label comes from practiceTypeName for the given code, while planType stores the raw
		// code.
		this.tvApplyPlanType.setText(new PracticePlan().practiceTypeName(typeJson));
		this.planType = typeJson;
		// Code 4 opens the free-text type input. Any other code hides it and clears its text, so
		// an old custom value is neither validated nor sent as description.
		if (typeJson.equals("4")) {
			this.llApplyPlanTypeInput.setVisibility(View.VISIBLE);
		} else {
			this.llApplyPlanTypeInput.setVisibility(View.GONE);
			this.etApplyPlanType.setText("");
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A 2003 result from the task step is passed up with the same code, and this screen
		// closes. Any other result with data replaces the stored tasks, score and content with
		// whatever came back, which is null where an extra is absent.
		if (requestCode == 2000) {
			if (resultCode == 2003) {
				this.setResult(2003);
				this.finish();
			} else if (data != null) {
				// Back from the task step with no task brings no data: the stored choices stay.
				if (this.chosenTasks == null) {
					this.chosenTasks = new ArrayList();
				}
				this.chosenTasks = (List) data.getSerializableExtra("CHOOSE_TASK");
				this.chosenScore = (PlanScore) data.getSerializableExtra("CHOOSE_SCORE");
				this.chosenContent = data.getStringExtra("CHOOSE_CONTENT");
				// A 2002 result only adds a log line; the choices were already taken above.
				if (resultCode == 2002) {
					Log.e(this.pageTag, "修改计划");
				}
			}
		}
	}
}
