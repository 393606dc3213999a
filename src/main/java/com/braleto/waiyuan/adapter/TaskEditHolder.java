/*
 * Row holder for editing one WeeklyTask: the title shows the task's content and the edit box feeds
 * an EditTextWatcher, which copies typed text into the task's taskComplete.
 */
package com.braleto.waiyuan.adapter;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.weekly.WriteSummaryTouchListener;
import com.braleto.waiyuan.model.WeeklyTask;
import com.braleto.waiyuan.util.InputLimitFilter;

/**
 * @description: 任务编辑列表内容ViewHolder
 * @desc: TaskEditHolder
 */
class TaskEditHolder implements ViewHolder<WeeklyTask> {

    private TextView titleView; // 编辑项目名称
    /**
     * Package-visible because EditTextWatcher reads its text on every change.
     */
    EditText taskEdit; // 编辑内容

    final TaskEditAdapter adapter;

    TaskEditHolder(TaskEditAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initViews(View convertView, int position) {
        this.titleView = (TextView) convertView.findViewById(R.id.tvWeeklyWriteTitle);
        this.taskEdit = (EditText) convertView.findViewById(R.id.etWeeklyWriteTask);
    }

    @Override
    public void bindData(WeeklyTask data, int position) {
        titleView.setText(data.content);
        // setFilters replaces any filters already on the box with InputLimitFilter alone.
        taskEdit.setFilters(new InputFilter[]{new InputLimitFilter()});
        taskEdit.addTextChangedListener(new EditTextWatcher(this, data));
        taskEdit.setOnTouchListener(new WriteSummaryTouchListener());
    }

    @Override
    public void bindExtra(WeeklyTask data, int position) {

    }
}
