/*
 * List adapter for job categories that supplies a new ProvinceHolder3 for each row, passing itself
 * in as the holder's owner.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

/**
 * @description: 省份城市数据适配器
 */
public class ProvinceAdapter3 extends BaseListAdapter {

    private Context context;

    public ProvinceAdapter3(Activity activity, int itemLayoutId) {
        super(activity, itemLayoutId);
        this.context = activity;
    }

    @Override
    public ViewHolder createViewHolder() {
        return new ProvinceHolder3(this);
    }
}
