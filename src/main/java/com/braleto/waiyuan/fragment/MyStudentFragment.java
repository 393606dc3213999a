/*
 * Lists students from getMyStudentList, filtered by a chosen plan and class, in a pull-to-refresh
 * list that can also load more pages. initData registers a news receiver, builds three response
 * handlers and the adapter, then sends the student, plan and class requests. Picking a plan or a
 * class updates planId or classId, resets paging and re-requests students. refreshStudentList then
 * merges studentList into the adapter.
 */
package com.braleto.waiyuan.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.StudentAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ClassInfo;
import com.braleto.waiyuan.model.PlanInfo;
import com.braleto.waiyuan.view.CheckSelectDialog;
import com.braleto.waiyuan.view.ListSelectDialog;
import com.braleto.waiyuan.view.RefreshListView;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

public class MyStudentFragment extends BaseFragment {

	@Bind(R.id.topBar)
	TopBar topBar;

	@Bind(R.id.tvStudentPlanChoose)
	TextView tvStudentPlanChoose;
	@Bind(R.id.tvStudentClassChoose)
	TextView tvStudentClassChoose;

    @Bind(R.id.listStudent)
	RefreshListView listStudent;

	private ResponseHandler studentLoader;
	private ResponseHandler planLoader;
	List planList;
	List classList;
	ListSelectDialog planDialog;
	CheckSelectDialog classDialog;
    StudentAdapter studentAdapter;
    List studentList;
    private MyStudentRedDotReceiver newsReceiver;

    /**
     * Both filters start as "0". onPlanSelected puts classId back to "0", so the student request
     * after a plan change is not narrowed by the old class.
     */
    private String planId = "0";
    private String classId = "0";
    int mode = 2;

	@Override
	public void initView(View view) {
		topBar.setTextById(R.id.tv_title, getResString(R.string.main_frag_my_student));
		topBar.showView(R.id.iv_right);
		topBar.setImageResourceById(R.id.iv_right, R.mipmap.message);
		topBar.setViewClickListener(R.id.iv_right, new MyStudentMessageListener(this));

		listStudent.setOnLoadMoreListenter(new MyStudentLoadMoreListener(this));
		listStudent.setOnRefreshListener(new MyStudentRefreshListener(this));
		listStudent.setOnItemClickListener(new MyStudentItemClickListener(this));

	}

	public void onClassSelected(ClassInfo className) {
		classId = className.classId;
        tvStudentClassChoose.setText(className.className);
		// Paging is reset before requestStudents, which sends the current pageNo along with the
		// new classId.
		resetPage();
		requestStudents();
	}

	public void onPlanSelected(PlanInfo plan) {
		planId = plan.planId;
		classId = "0";
        tvStudentClassChoose.setText("");
        tvStudentPlanChoose.setText(plan.planName);
		resetPage();
        requestStudents();
		// requestPlans calls getClassByPlanId with the new planId, so the class choices are
		// fetched again for this plan.
		requestPlans();
    }

	@OnClick({ R.id.rlStudentPlanChoose, R.id.rlStudentClassChoose })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlStudentPlanChoose:
			// A dialog opens only when its list holds at least one entry; a null or empty list
			// shows a toast instead.
			if (planList != null && planList.size() > 0) {
				planDialog.show();
			} else {
				showToast("当前无可选择的计划");
			}
			break;
		case R.id.rlStudentClassChoose:
			if (classList != null && classList.size() > 0) {
				classDialog.show();
			} else {
				showToast("当前计划无可选择的班级");
			}
			break;
		default:
			break;
		}
	}

	@Override
	public int getLayoutResId() {
		return R.layout.frag_teacher_student;
	}

	@Override
	public void initData() {
		IntentFilter filter = new IntentFilter("com.yourcareer.ReceiveNews");
		newsReceiver = new MyStudentRedDotReceiver(this);
		context.registerReceiver(newsReceiver, filter);
		// The handlers are created before the requests below because each request passes one of
		// them, and the adapter is set on the list before the student request goes out.
		httpCallback = new MyStudentListCallback(this, context, true);
		studentLoader = new MyStudentPracticeCallback(this, context, false);
		planLoader = new MyStudentClassCallback(this, context, false);
		studentAdapter = new StudentAdapter(getActivity(), R.layout.item_student);
        listStudent.setAdapter(studentAdapter);
        requestStudents();
        requestClasses();
        requestPlans();
	}

    void requestStudents() {
        new ApiClient().getMyStudentList(context, planId, classId, pageNo + "", httpCallback);
    }

	void requestClasses() {
		// Asks for all practice plans, with studentLoader receiving the response.
		new ApiClient().getAllPracticePlans(context, studentLoader);
	}

	void requestPlans() {
		new ApiClient().getClassByPlanId(context, planId, planLoader);
	}

    void refreshStudentList() {
		// When refreshing is true, the shown items are replaced; otherwise studentList is
		// appended. For example, with refreshing false and ten items shown, a page of ten more
		// leaves twenty.
		if (refreshing) {
			studentAdapter.getItems().clear();
		}
		studentAdapter.getItems().addAll(studentList);
        studentAdapter.notifyDataSetChanged();
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1000 with result 1001 resets paging and reloads the students with the
		// current filters.
		if (requestCode == 1000 && resultCode == 1001) {
			resetPage();
			requestStudents();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(newsReceiver);
	}
}
