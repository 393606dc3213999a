/*
 * Adapter whose rows show TeacherInfo items, with each newly inflated row getting a
 * TeacherCheckHolder from createViewHolder.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class TeacherCheckAdapter extends BaseListAdapter
{
	private Context context;

	public TeacherCheckAdapter(Activity act, int layoutRes)
	{
		super(act, layoutRes);
		this.context = act;
	}

	@Override
	public ViewHolder createViewHolder()
	{
		return new TeacherCheckHolder(this);
	}

}
