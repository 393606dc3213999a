/*
 * Click handler for a task row's check icon that flips the task's expanded flag, shows check_blue
 * when the flag becomes true and check_gray when it becomes false, and reports the new flag with
 * the row position to the choose activity.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.WeeklyTask;

class TaskCheckListener implements View.OnClickListener {

    final WeeklyTaskHolder holder;
    final WeeklyTask item;
    final int position;

    TaskCheckListener(WeeklyTaskHolder holder, WeeklyTask item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (item.expanded) {
            item.expanded = false;
            holder.checkView.setImageResource(R.mipmap.check_gray);
            holder.adapter.chooseActivity.setTaskChecked(position, item.expanded);
        } else {
            item.expanded = true;
            holder.checkView.setImageResource(R.mipmap.check_blue);
            holder.adapter.chooseActivity.setTaskChecked(position, item.expanded);
        }
    }
}
