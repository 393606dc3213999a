/*
 * List adapter for student rows that holds the shared ImageLoader instance and a
 * DisplayImageOptions object, first built with the boy placeholder image; StudentHolder replaces
 * imageOptions on every bind according to the student's gender.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;

public class StudentAdapter extends BaseListAdapter {
	private Context context;
	ImageLoader imageLoader;
	DisplayImageOptions imageOptions;

	public StudentAdapter(Activity activity, int id) {
		super(activity, id);
		this.context = activity;
		this.imageLoader = ImageLoader.getInstance();
		imageOptions = MyApplication.getDisplayImageOptions(activity, 30, R.mipmap.default_boy_small);

	}

	@Override
	public ViewHolder createViewHolder() {
		return new StudentHolder(this);
	}
}
