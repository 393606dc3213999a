/*
 * Lists the teachers of one department for a plan and lets the user switch department. initData
 * reads the plan and department ids, then sends two requests with separate callbacks, one for the
 * teachers of depId and one for every department for the dropdown. Picking a department updates
 * depId and the label, then asks for that department's teachers again.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.TeacherCheckAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.Department;
import com.braleto.waiyuan.view.TeacherChooseDialog;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

/** 选择老师 */
public class ChooseTeacherActivity extends BaseActivity {

	@Bind(R.id.topBar) TopBar topBar;
	@Bind(R.id.tvChooseTeacherDep) TextView tvChooseTeacherDep;//选择院系
	@Bind(R.id.list) ListView list;

	private ResponseHandler teacherCallback;
	private TeacherCheckAdapter adapter;
	/**
	 * Raw lists filled outside this class; onClick checks departments and refreshTeacherList
	 * copies from teachers.
	 */
	List departments, teachers;//院系和老师的list
	/**
	 * onClick shows this dialog only when departments is non-null and non-empty, so it must exist
	 * by then.
	 */
	TeacherChooseDialog depDialog;//选择老师院系的下拉框
	/**
	 * The "0" default lasts only until initData replaces it with the intent extra, which is null
	 * when the extra is absent.
	 */
	private String depId = "0";//当前选择的院系的id，默认0
	private String planId;//计划id
	@Override
	protected int getLayoutId() { return R.layout.ac_choose_teacher; }

	@Override
	protected void initViews() {
		topBar.setTextById(R.id.tv_title, "老师选择");
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left, new ChooseTeacherBackListener(this));
	}

	@Override
	protected void initData() {
		planId = getIntent().getStringExtra("KEY_PLAN_ID");
		depId = getIntent().getStringExtra("depId");
		adapter = new TeacherCheckAdapter(this, R.layout.item_student_teacher);
		list.setAdapter(adapter);
		requestCallback = new ChooseTeacherLoadCallback(this, context, true);
		// A second handler keeps the department response apart from the teacher response, which
		// goes to requestCallback.
		teacherCallback = new ChooseTeacherDepartmentLoadCallback(this, context, false);
		loadTeachers();
		loadDepartments();
	}

	/***
	 * 我的老师列表
	 */
	void loadTeachers(){
		// Uses whatever depId holds at call time, so a call after onDepartmentSelected fetches the
		// new department's teachers.
		new ApiClient().getTeacherListByDepId(context, depId, requestCallback);
	}

	/***
	 * 院系列表：下拉框
	 */
	void loadDepartments(){
		new ApiClient().getAllDepList(context, teacherCallback);
	}

	/***
	 * 刷新老师列表
	 */
	void refreshTeacherList(){
		// Clear then addAll replaces the shown teachers; teachers must be non-null here.
		adapter.getItems().clear();
		adapter.getItems().addAll(teachers);
		adapter.notifyDataSetChanged();
	}


	@OnClick({R.id.rlChooseDep, R.id.tvChooseStudentAssign})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rlChooseDep:// 院系选择
				// Covers both a null and an empty department list with the same toast instead of
				// opening an empty dialog.
				if (this.departments != null && this.departments.size() > 0) {
					depDialog.show();
				} else {
					showToast("当前无可选择的院系");
				}
				break;
		}
	}

	// 院系（点击）
	public void onDepartmentSelected(Department department){
		depId = department.departmentId;
		// This refresh copies the current teachers list again before the new request is sent.
		refreshTeacherList();
		tvChooseTeacherDep.setText(department.departmentName);
		// The answer for the new depId arrives through requestCallback.
		loadTeachers();
	}
}
