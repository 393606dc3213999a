/*
 * Supplies rows of Profession items, giving each row a CityListHolder that shows the profession
 * name.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class CityListAdapter extends BaseListAdapter {
    private Context context;

    public CityListAdapter(Activity context, int resId) {
        super(context, resId);
        this.context=context;
    }

    @Override
    public ViewHolder createViewHolder() {
        return new CityListHolder(this);
    }
}
