/*
 * Supplies single-select Task rows through SelectableListHolder, which reads the context kept here
 * to look up background colors.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class SelectableListAdapter extends BaseListAdapter {
    Context context;

    public SelectableListAdapter(Activity context, int resId) {
        super(context, resId);
        this.context=context;
    }

    @Override
    public ViewHolder createViewHolder() {
        return new SelectableListHolder(this);
    }
}
