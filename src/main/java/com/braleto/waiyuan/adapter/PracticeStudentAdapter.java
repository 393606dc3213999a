/*
 * Adapter for StudentInfo2 rows bound by PracticeStudentHolder; the constructor stores the
 * activity as context and creates the image loader and display options that the holders use for
 * avatars.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;

public class PracticeStudentAdapter extends BaseListAdapter
{
	Context context;
	ImageLoader imageLoader;
	DisplayImageOptions displayOptions;

	public PracticeStudentAdapter(Activity act, int layoutRes)
	{
		super(act, layoutRes);
		this.context = act;
		imageLoader = ImageLoader.getInstance();
		// Reads context, so it must come after the assignment above.
		displayOptions = MyApplication.getDisplayImageOptions(context, 30, R.mipmap.default_boy_small);
	}

	@Override
	public ViewHolder createViewHolder()
	{
		return new PracticeStudentHolder(this);
	}

}
