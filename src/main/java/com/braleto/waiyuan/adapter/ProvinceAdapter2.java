/*
 * List adapter whose createViewHolder returns a fresh ProvinceHolder2 for each row. It keeps the
 * creating Activity as a private context.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class ProvinceAdapter2 extends BaseListAdapter {
    private Context context;

    public ProvinceAdapter2(Activity activity, int layoutResourceId) {
        super(activity, layoutResourceId);
        context = activity;
    }

    @Override
    public ViewHolder createViewHolder() {
        return new ProvinceHolder2(this);
    }
}
