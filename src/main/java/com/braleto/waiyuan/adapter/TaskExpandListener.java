/*
 * Click handler for a task row's arrow that flips the task's selected flag: true shows arrow_up
 * and lets the content wrap over several lines, false shows arrow_down and cuts it to one line.
 * The new flag and the row position then go to the choose activity.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.WeeklyTask;

class TaskExpandListener implements View.OnClickListener {

    final WeeklyTaskHolder holder;
    final WeeklyTask item;
    final int position;

    TaskExpandListener(WeeklyTaskHolder holder, WeeklyTask item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (item.selected) {
            item.selected = false;
            holder.arrowView.setImageResource(R.mipmap.arrow_down);
            holder.contentView.setSingleLine(true);
            holder.adapter.chooseActivity.setTaskSelected(position, item.selected);
        } else {
            item.selected = true;
            holder.arrowView.setImageResource(R.mipmap.arrow_up);
            holder.contentView.setSingleLine(false);
            holder.adapter.chooseActivity.setTaskSelected(position, item.selected);
        }
    }
}
