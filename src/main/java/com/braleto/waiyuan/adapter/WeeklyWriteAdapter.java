/*
 * List adapter for filling in a weekly report; each row gets a WeeklyWriteHolder, and context must
 * be a WeeklyDetailActivity for those holders' casts.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

/**
 * @description: 周报填写列表适配器
 * @desc: WeeklyWriteAdapter
 */
public class WeeklyWriteAdapter extends BaseListAdapter {

    Context context;

    public WeeklyWriteAdapter(Activity activity, int itemLayoutId) {
        super(activity, itemLayoutId);
        this.context = activity;
    }

    @Override
    public ViewHolder createViewHolder() {
        return new WeeklyWriteHolder(this);
    }
}
