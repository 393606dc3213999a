/*
 * List adapter whose rows use ProvinceSelectHolder. It keeps the creating Activity in a
 * package-visible context field.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class GenericAdapter extends BaseListAdapter {
    Context context;

    public GenericAdapter(Activity activity, int layoutResourceId) {
        super(activity, layoutResourceId);
        context = activity;
    }

    @Override
    public ViewHolder createViewHolder() {
        return new ProvinceSelectHolder(this);
    }
}
