/*
 * Supplies rows of SummaryItem records through WeeklyCheckHolder. It holds the shared ImageLoader
 * instance and the avatar display options, built with the small boy placeholder, that the holder
 * uses to load each item's photo.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;

public class WeeklyCheckAdapter extends BaseListAdapter<com.braleto.waiyuan.model.SummaryItem> {
    private Context context;
    ImageLoader imageLoader;
    DisplayImageOptions displayOptions;
    public WeeklyCheckAdapter(Activity context, int resId) {
        super(context, resId);
        this.context=context;
        this.imageLoader = ImageLoader.getInstance();
        displayOptions = MyApplication.getDisplayImageOptions(this.context, 30, R.mipmap.default_boy_small);
    }

    @Override
    public ViewHolder createViewHolder() {
        return new WeeklyCheckHolder(this);
    }
}
