/*
 * Click handler for a task row's content that opens NewWeeklyTaskActivity for that task, sending
 * type 5000, the task's content as the title and its row position.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.weekly.NewWeeklyTaskActivity;
import com.braleto.waiyuan.model.WeeklyTask;

class TaskItemClickListener implements View.OnClickListener {

    final WeeklyTaskHolder holder;
    final WeeklyTask item;
    final int position;

    TaskItemClickListener(WeeklyTaskHolder holder, WeeklyTask item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(holder.adapter.context, NewWeeklyTaskActivity.class);
        // The type extra uses the same 5000 as the request code below, and the adapter's context
        // must be an Activity or the cast there throws.
        intent.putExtra("type", 5000);
        intent.putExtra("title", item.content);
        intent.putExtra("position", position);
        // Started from the adapter's own activity, so the result goes back to the list's screen.
        ((Activity) holder.adapter.context).startActivityForResult(intent, 5000);
    }
}
