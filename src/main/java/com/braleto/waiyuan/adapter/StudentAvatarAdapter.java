/*
 * Stores the activity as context, creates the shared image loader and display options, and gives
 * each new row a CompanyCommentHolder built on this adapter.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;

public class StudentAvatarAdapter extends BaseListAdapter
{
	Context context;
	ImageLoader imageLoader;
	DisplayImageOptions displayOptions;

	public StudentAvatarAdapter(Activity act, int layoutRes)
	{
		super(act, layoutRes);
		this.context = act;
		imageLoader = ImageLoader.getInstance();
		// Built after context is set because it reads that field; one options object serves every
		// row.
		displayOptions = MyApplication.getDisplayImageOptions(context, 30, R.mipmap.default_boy_small);
	}

	@Override
	public ViewHolder createViewHolder()
	{
		return new CompanyCommentHolder(this);
	}

}
