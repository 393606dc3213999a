/*
 * List adapter for week dates that builds WeekDateHolder rows and owns one prompt dialog, which
 * DateClickListener2 shows for dates beyond the current week and DismissClickListener closes.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.view.PromptDialog;

/**
 * @description: 周报日期列表适配器
 * @desc: WeekDateAdapter
 */
public class WeekDateAdapter extends BaseListAdapter {

    Context context;
    PromptDialog dialog;

    public WeekDateAdapter(Activity activity, int itemLayoutId) {
        super(activity, itemLayoutId);
        this.context = activity;
        // Built after context is assigned because the dialog is created with it.
        dialog = new PromptDialog(context, activity.getString(R.string.notice) ,
                "您选择的日期超过了本周", activity.getString(R.string.confirm),
                new DismissClickListener(this));
    }

    @Override
    public ViewHolder createViewHolder() {
        return new WeekDateHolder(this);
    }
}
