/*
 * List adapter for City rows. Each createViewHolder call returns a fresh CityHolder3 tied to this
 * adapter.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class CityAdapter3 extends BaseListAdapter {
    private Context context;

    public CityAdapter3(Activity activity, int layoutResourceId) {
        super(activity, layoutResourceId);
        context = activity;
    }

    @Override
    public ViewHolder createViewHolder() {
        return new CityHolder3(this);
    }
}
