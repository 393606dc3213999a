package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.PlanAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.model.Department;
import com.braleto.waiyuan.model.Grade;
import com.braleto.waiyuan.view.PracticePlanChooseDialog;
import com.braleto.waiyuan.view.RefreshListView;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

/** 实习计划 - 老师 */
public class PracticePlanActivity extends BaseActivity {

	/**
	 * Lists a school's practice plans for a teacher, with paging, pull-to-refresh and a grade
	 * filter. initViews attaches the list's load-more, refresh and item listeners and shows the
	 * saved department name. initData creates two callbacks and requests the first page of plans
	 * and the grade list. Choosing a grade, or coming back from plan writing with result 10001 or
	 * 2003, calls startRefresh and reloads plans, and refreshList then replaces or extends the
	 * rows.
	 */
	@Bind(R.id.topBar) TopBar topBar;
	@Bind(R.id.tvStudentPlanChoose) TextView tvStudentPlanChoose;// 左边选择框
	@Bind(R.id.tvStudentClassChoose) TextView tvStudentClassChoose;// 右边选择框
	@Bind(R.id.list) RefreshListView list;// 实习计划列表

	/**
	 * Kept separate from requestCallback so grade list responses are not handled as plan pages.
	 */
	private ResponseHandler planCallback;//年级列表请求
	PracticePlanChooseDialog gradeDialog;

	/**
	 * Despite the name, this holds the selected grade id, since onGradeSelected stores
	 * grade.gradeId here; "0" is used until a grade is chosen.
	 */
	private String classId = "0";//班id
	private String gradeName = "所有年级";//默认全部年级
	PlanAdapter adapter;
	List practiceList, gradeList;

	@Override
	public int getLayoutId() { return R.layout.ac_practice_plan; }

	@Override
	public void initViews() {
		topBar.setTextById(R.id.tv_title, "实习计划");
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left, new PracticePlanBackListener(this));
		list.setOnLoadMoreListenter(new PracticePlanRefreshListener(this));
		list.setOnRefreshListener(new PracticePlanReloadListener(this));
		list.setOnItemClickListener(new PracticePlanItemClickListener(this));
		// The label shows the department name stored in preferences under KEY_DEP_NAME.
		tvStudentPlanChoose.setText(PrefUtils.getString(context, "KEY_DEP_NAME"));// 院系名称
	}

	@Override
	public void initData() {
		requestCallback = new PracticePlanLoadCallback(this,context, true);	//计划列表
		planCallback = new PracticePlanGradeLoadCallback(this,context, false);	//年级列表
		adapter = new PlanAdapter(this, R.layout.item_practice_plan);
		list.setAdapter(adapter);
		loadPracticePlans();
		loadPlanOptions();
	}

	/***
	 * 查询计划信息
	 */
	void loadPracticePlans() {
		// The first filter is fixed at "0", classId carries the grade filter, and the inherited
		// pageIndex is sent as a string, so page 2 goes as "2".
		new ApiClient().getSchoolPracticePlanList(context, "0", classId, "" + pageIndex, requestCallback);
	}

	/***
	 * 加载页面选项：年级列表
	 */
	void loadPlanOptions() {
		new ApiClient().getGradeList(context, planCallback);
	}

	/**
	 * 刷新列表
	 */
	void refreshList() {
		// A refresh clears the rows and a load-more keeps them; for example, 10 rows plus a next
		// page of 10 gives 20, while a refresh returning 10 leaves 10.
		if (isRefreshing) {
			adapter.getItems().clear();
		}
		// practiceList must be non-null here, or addAll fails.
		adapter.getItems().addAll(practiceList);
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 写实习计划
		if(requestCode == 100 && resultCode == 10001){
			//刷新
			startRefresh();
			loadPracticePlans();
		} else if(requestCode == 100 && resultCode == 2003){
			startRefresh();
			loadPracticePlans();
		}
	}

	// 年级（确认选择）
	public void onGradeSelected(Grade grade) {
		// The grade id becomes classId, so the next loadPracticePlans filters by this grade.
		classId = grade.gradeId;
		gradeName = grade.gradeName;
		tvStudentClassChoose.setText(grade.gradeName);
		// startRefresh is called before the request, as on the other reload paths, and only then
		// is the list requested again.
		startRefresh();
		loadPracticePlans();
	}

	// 院系（点击）
	public void onDepartmentSelected(Department department){}

	@OnClick({R.id.rlStudentPlanChoose, R.id.rlStudentClassChoose, R.id.tvApplyPracticePlan})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rlStudentClassChoose:// 年级选择
				// A null or empty grade list gives a toast instead of opening the dialog.
				if (this.gradeList != null && this.gradeList.size() > 0) {
					gradeDialog.show();
				} else {
					showToast("当前无可选择的年级");
				}
				break;
			case R.id.tvApplyPracticePlan:// 写实习计划
				// Launched for a result with code 100 so that onActivityResult can reload the list
				// when the new plan is saved.
				startActivityForResult(new Intent(context, ApplyPracticePlanActivity.class), 100);
				break;
		}
	}
}
