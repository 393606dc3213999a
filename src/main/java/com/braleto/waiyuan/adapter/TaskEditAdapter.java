/*
 * List adapter for editing weekly tasks; each row gets a TaskEditHolder, which shows the task's
 * content and records typed text in the task's taskComplete.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

/**
 * @description: 周报任务编辑列表数据适配器
 * @desc: TaskEditAdapter
 */
public class TaskEditAdapter extends BaseListAdapter {

    private Context context;

    public TaskEditAdapter(Activity activity, int itemLayoutId) {
        super(activity, itemLayoutId);
        this.context = activity;
    }

    @Override
    public ViewHolder createViewHolder() {
        return new TaskEditHolder(this);
    }
}
