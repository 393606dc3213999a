/*
 * Row holder for one WeeklyTask in the choose list. bindData shows the content, sets its line mode
 * from the selected flag and the check icon from the expanded flag, and builds this row's delete
 * dialog. It then attaches four listeners: a long press on the content for delete, a click on the
 * content to open the task, and clicks on the arrow and check icons to toggle the flags.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.WeeklyTask;
import com.braleto.waiyuan.view.PromptDialog;

/**
 * @description: 选择周报列表内容ViewHolder
 * @desc: WeeklyTaskHolder
 */
class WeeklyTaskHolder implements ViewHolder<WeeklyTask> {

    ImageView checkView; // 选择任务列表检测ImageView
    TextView contentView; // 选择任务列表内容显示TextView
    ImageView arrowView; // 选择任务列表箭头ImageView
    PromptDialog dialog; // 本行任务的删除确认对话框

    final WeeklyTaskAdapter adapter;

    WeeklyTaskHolder(WeeklyTaskAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initViews(View convertView, int position) {
        this.checkView = (ImageView) convertView.findViewById(R.id.ivWeeklyTaskCheck);
        this.contentView = (TextView) convertView.findViewById(R.id.tvWeeklyTaskContent);
        this.arrowView = (ImageView) convertView.findViewById(R.id.ivWeeklyTaskDown);
    }

    @Override
    public void bindData(WeeklyTask data, int position) {
    	// Rebuilt on each bind with this row's position and data. A long press makes it the
    	// adapter's current dialog, which the confirm and cancel listeners dismiss.
    	this.dialog = new PromptDialog(this.adapter.context, "", "确定删除此任务？", "确定", "取消", new DeleteConfirmListener(this, position, data), new DeleteCancelListener(this));
        contentView.setText(data.content);
        // Both branches set the line mode, and both below set the icon, so a reused row view never
        // keeps the previous task's state.
        if (data.selected) {
            contentView.setSingleLine(false);
        } else {
            contentView.setSingleLine(true);
        }

        if (data.expanded) {
            checkView.setImageResource(R.mipmap.check_blue);
        } else {
            checkView.setImageResource(R.mipmap.check_gray);
        }
        // Listeners are rebuilt on each bind so they capture this task and its current position
        // rather than those of an earlier row.
        contentView.setOnLongClickListener(new TaskLongClickListener(this));
        contentView.setOnClickListener(new TaskItemClickListener(this, data, position));
        arrowView.setOnClickListener(new TaskExpandListener(this, data, position));
        checkView.setOnClickListener(new TaskCheckListener(this, data, position));
    }

    @Override
    public void bindExtra(WeeklyTask data, int position) {

    }
}
