/*
 * List adapter over StudentInfo items. createViewHolder returns a fresh ReceiverHolder for each
 * row, and this class stores no context.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;

public class ReceiverAdapter extends BaseListAdapter<com.braleto.waiyuan.model.StudentInfo> {
    public ReceiverAdapter(Activity activity, int layoutResourceId) {
        super(activity, layoutResourceId);
    }

    @Override
    public ViewHolder createViewHolder() {
        return new ReceiverHolder(this);
    }
}
