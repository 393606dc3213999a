/*
 * Adapter whose rows show StudentInfo items, with each newly inflated row getting a
 * TeacherStudentHolder from createViewHolder.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class TeacherStudentAdapter extends BaseListAdapter
{
	private Context context;

	public TeacherStudentAdapter(Activity act, int layoutRes)
	{
		super(act, layoutRes);
		this.context = act;
	}

	@Override
	public ViewHolder createViewHolder()
	{
		return new TeacherStudentHolder(this);
	}

}
