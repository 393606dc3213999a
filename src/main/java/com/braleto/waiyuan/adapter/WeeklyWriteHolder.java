/*
 * Row holder for one task in the weekly report form: bindData shows the title, loads the task's
 * saved content into the edit box, allows editing only when the activity's status is 0, and
 * attaches a WriteTextWatcher that reports each change to the activity.
 */
package com.braleto.waiyuan.adapter;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.weekly.WeeklyDetailActivity;
import com.braleto.waiyuan.activity.weekly.WriteSummaryTouchListener;
import com.braleto.waiyuan.model.WeeklyTask;
import com.braleto.waiyuan.util.InputLimitFilter;

/**
 * @description: 周报填写 ViewHolder
 * @desc: WeeklyWriteHolder
 */
class WeeklyWriteHolder implements ViewHolder<WeeklyTask> {

    private TextView titleView; // 周报填写列表项目名称显示TextView
    private EditText taskEdit; // 周报填写列表项目内容显示EditText
    /**
     * Kept so that the next bind can detach it from the reused edit box.
     */
    private WriteTextWatcher textWatcher; // 当前绑定在taskEdit上的监听

    final WeeklyWriteAdapter adapter;

    WeeklyWriteHolder(WeeklyWriteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initViews(View convertView, int position) {
        this.titleView = (TextView) convertView.findViewById(R.id.tvWeeklyWriteTitle);
        this.taskEdit = (EditText) convertView.findViewById(R.id.etWeeklyWriteTask);
    }

    @Override
    public void bindData(WeeklyTask data, int position) {
        titleView.setText(data.title);
        // The old watcher is removed before setText, otherwise loading this task's text would
        // reach the activity as an edit of the earlier task.
        if (textWatcher != null) {
            taskEdit.removeTextChangedListener(textWatcher);
        }
        taskEdit.setText(data.taskContent);
        taskEdit.setFilters(new InputFilter[]{new InputLimitFilter()});
        // getStatus must return non-null; e.g. status 1 disables the box.
        if (((WeeklyDetailActivity)this.adapter.context).getStatus().equals("0")) {
            taskEdit.setEnabled(true);
        } else {
            taskEdit.setEnabled(false);
        }
        // Each change is sent to the activity with this row's task.
        textWatcher = new WriteTextWatcher(this, data);
        taskEdit.addTextChangedListener(textWatcher);
        taskEdit.setOnTouchListener(new WriteSummaryTouchListener());
    }

    @Override
    public void bindExtra(WeeklyTask data, int position) {

    }
}
