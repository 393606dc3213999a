/*
 * List adapter for Message2 rows: createViewHolder gives each row a MassMessageHolder, which uses
 * the imageLoader and options set here to load sender photos.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;

public class MassMessageAdapter extends BaseListAdapter<com.braleto.waiyuan.model.Message2> {

	private Context context;
	ImageLoader imageLoader;
	DisplayImageOptions options;

	public MassMessageAdapter(Activity activity, int layout) {
		super(activity, layout);
		this.context = activity;
		imageLoader = ImageLoader.getInstance();
		// One options object, built with icon_mass, is shared by every row's photo load.
		options = MyApplication.getDisplayImageOptions(context, 35, R.mipmap.icon_mass);
	}

	@Override
	public ViewHolder createViewHolder() {
		return new MassMessageHolder(this);
	}

}
