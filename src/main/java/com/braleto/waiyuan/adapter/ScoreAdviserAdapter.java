/*
 * Holds the context, image loader and default display options for a list whose rows use
 * AttCheckHolder. Each createViewHolder call builds a new holder.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;

public class ScoreAdviserAdapter extends BaseListAdapter {
    Context context;
    ImageLoader imageLoader;
    DisplayImageOptions displayOptions;

    public ScoreAdviserAdapter(Activity activity, int layoutResId) {
        super(activity, layoutResId);
        this.context = activity;
        imageLoader = ImageLoader.getInstance();
        // The default options use the small boy image. The loader is the same ImageLoader
        // singleton the other adapters fetch.
        displayOptions = MyApplication.getDisplayImageOptions(this.context, 30,
                R.mipmap.default_boy_small);
    }

    @Override
    public ViewHolder createViewHolder() {
        return new AttCheckHolder(this);
    }
}
