/*
 * Lists the students of one class for a plan and leads on to choosing a teacher. initData reads
 * the plan, class and department ids from the intent, attaches the adapter, creates the callback
 * and requests the students. refreshStudentList copies students into the adapter. The assign
 * button opens ChooseTeacherActivity for a result, passing on the department and plan ids.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.TeacherStudentAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

/** 选择学生 */
public class ChooseStudentActivity extends BaseActivity {

	@Bind(R.id.topBar) TopBar topBar;
	@Bind(R.id.list) ListView list;// 学生列表

	private TeacherStudentAdapter adapter;
	private String planId;//实习计划id
	private String classId;
	private String depId;

	@Override
	protected int getLayoutId() { return R.layout.ac_choose_student; }

	@Override
	protected void initViews() {
		topBar.setTextById(R.id.tv_title, "学生选择");
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left, new ChooseStudentBackListener(this));
	}

	@Override
	protected void initData() {
		planId = getIntent().getStringExtra("KEY_PLAN_ID");
		classId = getIntent().getStringExtra("classId");
		depId = getIntent().getStringExtra("depId");
		adapter = new TeacherStudentAdapter(this, R.layout.item_student_teacher);
		list.setAdapter(adapter);
		// The callback is assigned before loadStudents because the request is given this field.
		requestCallback = new ChooseStudentLoadCallback(this, context, true);
		loadStudents();
	}

	/***
	 * 我的学生列表
	 */
	void loadStudents(){
		// Only the plan and class ids go to the request; depId is kept solely to forward to the
		// teacher screen.
		new ApiClient().studentSelect(context, planId, classId, requestCallback);
	}

	/***
	 * 刷新学生列表
	 */
	void refreshStudentList(){
		// Clear then addAll replaces the shown rows; students must be non-null here or addAll
		// fails.
		adapter.getItems().clear();
		adapter.getItems().addAll(students);
		adapter.notifyDataSetChanged();
	}
	List students;

	@OnClick({R.id.tvChooseStudentAssign, R.id.ivChooseStudentAllCheck})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tvChooseStudentAssign:
				Intent intent = new Intent(context, ChooseTeacherActivity.class);
				intent.putExtra("depId", depId);
				intent.putExtra("KEY_PLAN_ID", planId);
				// Request code 1000 is what a result handler would have to check to recognise the
				// teacher screen's answer.
				startActivityForResult(intent, 1000);
			break;
			default:
			break;
		}
	}
}
