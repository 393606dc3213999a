/*
 * Shows a TeacherInfo row as a check icon plus the teacher's name, with the icon following the
 * item's selected flag.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.TeacherInfo;

class TeacherCheckHolder implements ViewHolder
{
	final TeacherCheckAdapter adapter;

	TeacherCheckHolder(TeacherCheckAdapter adapter)
	{
		this.adapter = adapter;
	}

	private ImageView checkIcon;
	private TextView name;

	public void initViews(View v, int position)
	{
		checkIcon = (ImageView) v.findViewById(R.id.ivStudentTeacherCheck);
		name = (TextView) v.findViewById(R.id.tvStudentTeacherName);
	}

	public void bindData(TeacherInfo item, int position)
	{
		// Set on every bind in both states, so a recycled row never keeps the previous teacher's
		// icon; selected true gives check_blue, false gives check_gray.
		checkIcon.setImageResource(item.selected ? R.mipmap.check_blue : R.mipmap.check_gray);
		name.setText(item.teacherName);
	}

	/**
	 * Entry point from getView; any item that is not a TeacherInfo throws ClassCastException.
	 */
	@Override
	public void bindData(Object obj, int position)
	{
		bindData((TeacherInfo) obj, position);
	}

	public void bindExtra(TeacherInfo item, int position)
	{
	}

	@Override
	public void bindExtra(Object item, int position)
	{
		bindExtra((TeacherInfo) item, position);
	}
}
