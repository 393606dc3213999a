/*
 * Shows the classes of one internship plan so teachers can be assigned to them. initData reads the
 * plan id from the launching intent, creates the load callback and requests the class list.
 * showClassList then rebuilds the container with one row per class, showing whether its assignment
 * is done and attaching a click listener to each row.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.model.ClassInfo;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

/** 分配指导老师 */
public class AssignTeacherActivity extends BaseActivity {

	@Bind(R.id.topBar) TopBar topBar;
	@Bind(R.id.tvAssignTeacherDep) TextView tvAssignTeacherDep;
	@Bind(R.id.llAssignTeacherClass) LinearLayout llAssignTeacherClass;

	String planId;//实习计划id
	String classId;
	String depId;

	/**
	 * Raw list whose elements showClassList casts to ClassInfo; it must be filled before
	 * showClassList runs, since a null list fails on size().
	 */
	List classList;//班级list

	@Override
	protected int getLayoutId() { return R.layout.ac_assign_teacher; }

	@Override
	protected void initViews() {
		topBar.setTextById(R.id.tv_title, "分配指导老师");
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left, new AssignTeacherBackListener(this));
	}

	@Override
	protected void initData() {
		planId = getIntent().getStringExtra("KEY_PLAN_ID");
		// The callback has to exist before loadClasses, because the request is handed this field.
		requestCallback = new AssignTeacherLoadCallback(this, context, true);
		loadClasses();
	}

	/***
	 * 我的班级列表
	 */
	void loadClasses(){
		new ApiClient().assignTeacher(context, planId, requestCallback);
	}

	/***
	 * 刷新班级列表
	 */
	final void showClassList(){
		// Clearing first makes repeated calls replace the rows instead of adding duplicates.
		llAssignTeacherClass.removeAllViews();
		for (int i=0; i < classList.size(); i++) {
			final ClassInfo item = (ClassInfo) classList.get(i);
			View itemView = LayoutInflater.from(context).inflate(R.layout.item_assign_teacher, null);
			TextView tvClassName = (TextView) itemView.findViewById(R.id.tvAssignClassName);
			TextView tvAssignStatus =  (TextView) itemView.findViewById(R.id.tvAssignClass);
			tvClassName.setText(item.className);
			// A checked class shows the done text in main_blue, and an unchecked one shows the
			// assign text in gray.
			tvAssignStatus.setText(item.checked? "已完成分配" : "分配");
			tvAssignStatus.setTextColor(item.checked? getResources().getColor(R.color.main_blue) : getResources().getColor(R.color.gray_text_color));
			// Each row gets its own listener that holds that row's ClassInfo, so a click knows
			// which class it belongs to.
			itemView.findViewById(R.id.rlAssignClass).setOnClickListener(new AssignTeacherClassClickListener(this, item));

			llAssignTeacherClass.addView(itemView);
		}
	}

	/***
	 * 提交
	 */
	@OnClick(R.id.tvAssignTeacherSubmit)
	public void onClick() {
	}


}
