/*
 * List adapter for weekly report status rows; it supplies a WeekStatusHolder for each row and
 * keeps the activity in activity2.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;

/**
 * @description: 周报状态列表适配器
 * @desc: WeekStatusAdapter
 */
public class WeekStatusAdapter extends BaseListAdapter {

    private Activity activity2;

    public WeekStatusAdapter(Activity activity, int itemLayoutId) {
        super(activity, itemLayoutId);
        this.activity2 = activity;
    }

    @Override
    public ViewHolder createViewHolder() {
        return new WeekStatusHolder(this);
    }
}
