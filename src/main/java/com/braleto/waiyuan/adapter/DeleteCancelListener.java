/*
 * Cancel button handler for a task's delete prompt; it only dismisses the adapter's current dialog
 * and leaves the task untouched.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

class DeleteCancelListener implements View.OnClickListener {

    final WeeklyTaskHolder holder;

    DeleteCancelListener(WeeklyTaskHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.dialog.dismiss();
    }
}
