/*
 * Screen where the user picks a week and the tasks to include before writing a weekly report.
 * initData sets the calendar to today and loads that month's weeks; WeekListCallback stores them
 * in weekList, and refreshDateList redraws the picker. onDateSelected stores the chosen week,
 * hides the picker and requests its tasks, which TaskListCallback puts in taskList for
 * refreshTaskList to show. Tasks are added or retitled through NewWeeklyTaskActivity results.
 * Submit sends the expanded tasks and the week to WeeklyWriteActivity, and a 2001 reply from it
 * closes this page with 3000.
 */
package com.braleto.waiyuan.activity.weekly;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.WeekDateAdapter;
import com.braleto.waiyuan.adapter.WeeklyTaskAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.MonthReport;
import com.braleto.waiyuan.model.WeeklyTask;
import com.braleto.waiyuan.view.MyListView;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 写周报任务选择页面
 */
public class WeeklyWriteChooseActivity extends BaseActivity {

	private ResponseHandler weekListCallback;
	private ResponseHandler deleteCallback;
	@Bind(R.id.topBar)
	TopBar topBar;
	/**
	 * Week chosen in the picker; it is null until onDateSelected runs, and SubmitClickListener
	 * will not continue while it is null.
	 */
	MonthReport selectedDate;

	@Bind(R.id.llWeeklyChooseDate)
	LinearLayout llWeeklyChooseDate;
	@Bind(R.id.ivPreMonth)
	ImageView ivPreMonth;
	@Bind(R.id.tvYear)
	TextView tvYear;
	@Bind(R.id.tvMonth)
	TextView tvMonth;
	@Bind(R.id.ivNextMonth)
	ImageView ivNextMonth;
	@Bind(R.id.list)
	ListView list;

	/**
	 * Month shown in the picker; the two month listeners move it and updateMonthDisplay reads it.
	 */
	Calendar currentCalendar;

	/**
	 * Weeks of the shown month, replaced by WeekListCallback and copied into dateAdapter by
	 * DateListRefresher.
	 */
	List weekList;
	WeekDateAdapter dateAdapter;

	/**
	 * Tasks of the selected week. TaskListCallback replaces the list, and addTask, removeTask and
	 * the toggles change it in place; it is null until the first load or added task.
	 */
	List taskList;
	WeeklyTaskAdapter taskAdapter;
	MyListView taskListView;

	private TextView submitButton;
	private TextView dateTextView;
	private ImageView dateChooseIcon;
	/**
	 * Row that DeleteTaskCallback removes from taskList on a successful reply.
	 */
	int deletePosition;

	@Override
	public int getLayoutId() {
		return R.layout.frag_weekly_write;
	}

	@Override
	public void initViews() {
		topBar.setTextById(R.id.tv_title, "写周报");
		topBar.setTextById(R.id.tv_right, "新增任务");
		topBar.setTextColorById(R.id.tv_right, Color.parseColor("#00a8ff"));
		topBar.showView(R.id.tv_right);
		topBar.showView(R.id.iv_left);

		topBar.setViewClickListener(R.id.iv_left, new ChooseCloseListener(this));
		topBar.setViewClickListener(R.id.tv_right, new AddTaskClickListener(this));

		this.taskListView = (MyListView) findViewById(R.id.listWeekly);
		this.submitButton = (TextView) this.findViewById(R.id.tvWeeklyWriteSubmit);
		this.dateTextView = (TextView) this.findViewById(R.id.tvWeeklyDate);
		this.dateChooseIcon = (ImageView) this.findViewById(R.id.ivWeeklyDateChoose);

		this.taskAdapter = new WeeklyTaskAdapter(this, R.layout.item_weekly_task, this);
		this.taskListView.setAdapter(this.taskAdapter);

		dateAdapter = new WeekDateAdapter(this, R.layout.item_date);
		list.setAdapter(dateAdapter);

	}

	@Override
	public void initData() {

		// These calls use views found in initViews, so initViews must run first. requestCallback
		// is inherited and receives the task-list reply.
		requestCallback = new TaskListCallback(this, context, true);
		weekListCallback = new WeekListCallback(this, context, true);
		deleteCallback = new DeleteTaskCallback(this, context, true);

		currentCalendar = Calendar.getInstance();

		// Called here to fill the year and month labels and fetch the current month's weeks before
		// any listener moves the calendar.
		updateMonthDisplay();

		ivPreMonth.setOnClickListener(new PreMonthClickListener(this));
		ivNextMonth.setOnClickListener(new NextMonthClickListener(this));

		submitButton.setOnClickListener(new SubmitClickListener(this));

		dateChooseIcon.setOnClickListener(new DateToggleClickListener(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each request code is paired with one result code, and other combinations are ignored.
		if (requestCode == 2000 && resultCode == 2001) {
			setResult(3000);
			finish();
		}

		if (requestCode == 4000 && resultCode == 4001) {
			addTask(data.getExtras().getString("TASK_TITLE"));
		}

		if (requestCode == 5000 && resultCode == 5001) {
			int pos = data.getIntExtra("position", 0);
			String title = data.getExtras().getString("TASK_TITLE");
			updateTaskTitle(pos, title);
		}

	}

	private void updateTaskTitle(int pos, String t) {
		// The adapter holds the same task objects that taskList holds, so this edit shows in both
		// after the redraw.
		WeeklyTask task = (WeeklyTask) taskAdapter.getItems().get(pos);
		task.content = t;
		taskAdapter.notifyDataSetChanged();
	}

	/**
	 * Empty titles are ignored. A null or empty list is replaced by a new one. The number is size
	 * plus one: with two tasks the new one gets toChineseNumber(3). New tasks start expanded, which
	 * getSelectedTasks reads.
	 */
	public void addTask(String title) {
		if (!StringUtils.isEmpty(title)) {
			// Both branches build the same task. With no list, a new one is made first, so the
			// first task is numbered toChineseNumber(1).
			if (taskList != null && taskList.size() > 0) {
				WeeklyTask task = new WeeklyTask();
				task.taskId = "";
				task.content = "任务" + StringUtils.toChineseNumber(taskList.size() + 1) + "：" + title;
				task.taskComplete = "";
				task.locked = true;
				task.expanded = true;
				taskList.add(task);
			} else {
				taskList = new ArrayList();
				WeeklyTask task = new WeeklyTask();
				task.taskId = "";
				task.content = "任务" + StringUtils.toChineseNumber(taskList.size() + 1) + "：" + title;
				task.taskComplete = "";
				task.locked = true;
				task.expanded = true;
				taskList.add(task);
			}

			refreshTaskList();
		}
	}

	public void setTaskSelected(int pos, boolean selected) {
		WeeklyTask task = (WeeklyTask) taskList.get(pos);
		// expanded is the flag that getSelectedTasks filters on.
		task.expanded = selected;
		refreshTaskList();
	}

	public void onDateSelected(MonthReport md) {
		this.selectedDate = md;
		dateTextView.setText(md.weekStartAndEndtime);

		llWeeklyChooseDate.setVisibility(View.GONE);
		loadTaskList();
	}

	public void removeTask(int pos, String taskId, boolean locked) {
		// Rows after pos move up one position, so stored positions beyond it no longer match.
		taskList.remove(pos);
		refreshTaskList();

	}

	public void setTaskChecked(int pos, boolean isChecked) {
		WeeklyTask task = (WeeklyTask) taskList.get(pos);
		// selected is a separate flag, and getSelectedTasks does not read it.
		task.selected = isChecked;
		refreshTaskList();
	}

	final void refreshTaskList() {
		// Goes through runOnUiThread because the response callbacks also call this; on the UI
		// thread it runs at once.
		runOnUiThread(new TaskListRefresher(this));

	}

	private void loadWeekList() {
		// Reads the year and month back from the labels, so it must run after updateMonthDisplay
		// sets them.
		new ApiClient().selectCalendarWeekly(context, tvYear.getText().toString(),
				tvMonth.getText().toString(), weekListCallback);
	}

	private void loadTaskList() {
		// Needs selectedDate; onDateSelected assigns it just before calling this.
		new ApiClient().getMyTask(context, selectedDate.reportStartDate, selectedDate.reportEndDate,
				requestCallback);
	}

	final void updateMonthDisplay() {
		tvYear.setText(currentCalendar.get(Calendar.YEAR) + "");
		// Calendar months start at 0, so January (0) is shown as 1.
		tvMonth.setText((currentCalendar.get(Calendar.MONTH) + 1) + "");

		loadWeekList();
	}

	final void refreshDateList() {
		runOnUiThread(new DateListRefresher(this));

	}

	/**
	 * 获取已选择的任务列表.
	 */
	final List getSelectedTasks() {
		List tasks;
		// Reads the adapter rather than taskList, so the result matches the last redraw. It
		// returns a new list every time, which is empty when no rows exist or none are expanded.
		if (taskAdapter.getItems() != null && taskAdapter.getItems().size() > 0) {
			tasks = new ArrayList<>();
			for (int i = 0; i < taskAdapter.getItems().size(); i++) {
				if (((WeeklyTask) taskAdapter.getItems().get(i)).expanded) {
					tasks.add(taskAdapter.getItems().get(i));
				}
			}
		} else {
			tasks = new ArrayList<>();
		}

		return tasks;
	}

}
