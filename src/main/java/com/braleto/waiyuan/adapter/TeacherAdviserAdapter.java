/*
 * Supplies adviser cards. Each row gets an AdviserHolder that uses this adapter's context, image
 * loader and options, and replaces the options by gender per row.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;

public class TeacherAdviserAdapter extends BaseListAdapter {
    Context context;
    ImageLoader imageLoader;
    DisplayImageOptions options;

    public TeacherAdviserAdapter(Activity activity, int layoutResId) {
        super(activity, layoutResId);
        this.context = activity;
        imageLoader = ImageLoader.getInstance();
        // The men's default photo is the starting value. Rows whose gender is neither "0" nor "1"
        // keep it until another row changes it.
        options = MyApplication.getDisplayImageOptions(this.context, 30,
                R.mipmap.default_teacher_man);
    }

    @Override
    public ViewHolder createViewHolder() {
        return new AdviserHolder(this);
    }
}
