/*
 * Supplies attendance record rows through SignAllHolder, keeping the context used for colors and
 * for starting the exemption screen.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class SignAllAdapter extends BaseListAdapter {
    Context context;
    public SignAllAdapter(Activity context, int resId) {
        super(context, resId);
        this.context=context;
    }

    @Override
    public ViewHolder createViewHolder() {
        return new SignAllHolder(this);
    }
}
