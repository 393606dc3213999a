package com.braleto.waiyuan.adapter;

import android.view.View;

/**
 * @description: WeeklyTaskHolder长按事件
 * @desc: TaskLongClickListener
 */
class TaskLongClickListener implements View.OnLongClickListener {

    final WeeklyTaskHolder holder;

    TaskLongClickListener(WeeklyTaskHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        holder.adapter.dialog = holder.dialog;
        holder.adapter.dialog.show();
        // The long press is consumed, so the row's click does not run when the finger lifts.
        return true;
    }
}
