/*
 * List adapter whose rows are SelectableProvinceHolder instances. The holders read their
 * background colors through this package-visible context field.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class SelectableProvinceAdapter extends BaseListAdapter {
    Context context;

    public SelectableProvinceAdapter(Activity activity, int layoutResourceId) {
        super(activity, layoutResourceId);
        context = activity;
    }

    @Override
    public ViewHolder createViewHolder() {
        return new SelectableProvinceHolder(this);
    }
}
