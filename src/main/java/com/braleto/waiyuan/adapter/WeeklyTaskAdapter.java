/*
 * List adapter for choosing weekly tasks; its package-visible fields are the shared state for
 * WeeklyTaskHolder and the row listeners. context is used for dialogs and for starting activities,
 * while chooseActivity receives the check, expand and remove callbacks.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

import com.braleto.waiyuan.activity.weekly.WeeklyWriteChooseActivity;
import com.braleto.waiyuan.view.PromptDialog;

/**
 * @description: 选择周报任务列表数据适配器
 * @desc: WeeklyTaskAdapter
 */
public class WeeklyTaskAdapter extends BaseListAdapter {

    /**
     * Set by a row's long press to that row's dialog.
     */
    PromptDialog dialog;
    Context context;
    WeeklyWriteChooseActivity chooseActivity;

    public WeeklyTaskAdapter(Activity activity, int itemLayoutId, WeeklyWriteChooseActivity activity1) {
        super(activity, itemLayoutId);
        this.context = activity;
        this.chooseActivity = activity1;
    }

    @Override
    public ViewHolder createViewHolder() {
        return new WeeklyTaskHolder(this);
    }
}
