/*
 * Supplies single-select Grade rows through ProvinceCityHolder3, which reads the context kept here
 * to resolve background colors.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class ProvinceSelectAdapter extends BaseListAdapter {
    Context context;

    public ProvinceSelectAdapter(Activity context, int resId) {
        super(context, resId);
        this.context=context;
    }

    @Override
    public ViewHolder createViewHolder() {
        return new ProvinceCityHolder3(this);
    }
}
