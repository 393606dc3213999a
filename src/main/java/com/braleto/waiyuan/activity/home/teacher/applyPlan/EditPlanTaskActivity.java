/*
 * Edits the text of one task passed in through the intent, in either add or edit mode, and hands
 * the task back to the caller. initData reads the Task and the TASK_ADD flag, sets the title and
 * shows the right-hand delete action only in edit mode. saveTask checks the text, writes it into
 * the task and returns it with a delete flag before closing.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.Task;
import com.braleto.waiyuan.view.TopBar;

/**
 * 编辑任务-新建任务
 */
public class EditPlanTaskActivity extends BaseActivity {

	/**
	 * Read from TASK_ADD with false as the default, so without the extra the screen opens in edit
	 * mode.
	 */
	private boolean isAddMode;// 是否新建模式

	@Bind(R.id.topBar) TopBar topBar;
	@Bind(R.id.etPlanTaskContent) EditText etPlanTaskContent;
	/** 任务（新建或者编辑）*/
	private Task task;

	@Override
	protected int getLayoutId() { return R.layout.ac_edit_plan_task; }

	@Override
	protected void initViews() {
		topBar.setTextById(R.id.tv_right, "删除此任务");
		topBar.setTextColorById(R.id.tv_right, Color.parseColor("#00a8ff"));
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.tv_right, new EditPlanTaskSaveListener(this));
		topBar.setViewClickListener(R.id.iv_left, new EditPlanTaskCloseListener(this));
	}

	@Override
	protected void initData() {
		// The intent must carry a TASK, because the setText below dereferences it at once.
		task = (Task)getIntent().getSerializableExtra("TASK");
		isAddMode = getIntent().getBooleanExtra("TASK_ADD", false);
		topBar.setTextById(R.id.tv_title, isAddMode? "新增任务":"修改任务");

		if (!isAddMode){
			topBar.showView(R.id.tv_right);
		}

		etPlanTaskContent.setText(task.chooseTaskName);// 内容
	}

	@OnClick(R.id.tvPlanTaskConfirm)
	public void confirm(){ saveTask(false); }// 点击【确定】

	void saveTask(boolean delete){// 保存任务
		// Empty input only shows a toast; the screen stays open and nothing is returned.
		if (StringUtils.isEmpty(etPlanTaskContent.getText().toString())) {
			showToast("请输入任务内容");
		}else {
			task.chooseTaskName = etPlanTaskContent.getText().toString();// 内容
			//回传是否删除
			Intent intent = new Intent();
			intent.putExtra("TASK", task);
			// The caller reads TASK_DELETE to tell a deletion from a normal save of the same task
			// object.
			intent.putExtra("TASK_DELETE", delete);
			// Result code 1001 marks a returned task.
			setResult(1001, intent);
			finish();
		}
	}
}
