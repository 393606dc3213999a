/*
 * List adapter for salary ranges that supplies a new CityHolder4 for each row and passes itself in
 * as the holder's owner.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

/**
 * @description: 省份城市数据适配器
 */
public class CityAdapter4 extends BaseListAdapter {

    private Context context;

    public CityAdapter4(Activity activity, int itemLayoutId) {
        super(activity, itemLayoutId);
        this.context = activity;
    }

    @Override
    public ViewHolder createViewHolder() {
        return new CityHolder4(this);
    }
}
