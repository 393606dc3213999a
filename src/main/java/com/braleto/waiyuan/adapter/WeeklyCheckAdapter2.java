/*
 * List adapter for weekly reports to be reviewed, typed to WeeklyCheckItem, that supplies
 * WeeklyCheckHolder2 rows. It holds one ImageLoader reference and one set of display options,
 * which each holder's bindData reads to load the student's avatar.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;

/**
 * @description: 获取批阅周报信息
 */
public class WeeklyCheckAdapter2 extends BaseListAdapter<com.braleto.waiyuan.model.WeeklyCheckItem> {

    private Context context;
    ImageLoader imageLoader;
    DisplayImageOptions displayOptions;

    public WeeklyCheckAdapter2(Activity activity, int itemLayoutId) {
        super(activity, itemLayoutId);
        this.context = activity;
        imageLoader = ImageLoader.getInstance();
		displayOptions = MyApplication.getDisplayImageOptions(
				this.context, 30, R.mipmap.default_boy_small);
    }

    @Override
    public ViewHolder createViewHolder() {
        return new WeeklyCheckHolder2(this);
    }
}
