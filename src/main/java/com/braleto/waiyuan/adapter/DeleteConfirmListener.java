/*
 * Confirm button handler for deleting a weekly task: it dismisses the adapter's current dialog,
 * then asks the choose activity to remove the task at the position captured when the row was
 * bound, along with the task's id and locked flag.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.model.WeeklyTask;

class DeleteConfirmListener implements View.OnClickListener {

    final WeeklyTaskHolder holder;
    final int position;
    final WeeklyTask item;

    DeleteConfirmListener(WeeklyTaskHolder holder, int position, WeeklyTask item) {
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.dialog.dismiss();
        holder.adapter.chooseActivity.removeTask(position, item.taskId, item.locked);
    }
}
