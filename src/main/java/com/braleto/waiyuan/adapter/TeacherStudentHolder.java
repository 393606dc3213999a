/*
 * Shows a StudentInfo row: a check icon from the checked flag, the student's name, and a status
 * line built from two extra texts.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.StudentInfo;

class TeacherStudentHolder implements ViewHolder
{
	final TeacherStudentAdapter adapter;

	TeacherStudentHolder(TeacherStudentAdapter adapter)
	{
		this.adapter = adapter;
	}

	private ImageView checkIcon;
	private TextView name;
	private TextView status;

	public void initViews(View v, int position)
	{
		checkIcon = (ImageView) v.findViewById(R.id.ivStudentTeacherCheck);
		name = (TextView) v.findViewById(R.id.tvStudentTeacherName);
		status = (TextView) v.findViewById(R.id.tvStudentTeacherStatus);
	}

	public void bindData(StudentInfo item, int position)
	{
		checkIcon.setImageResource(item.checked ? R.mipmap.check_blue : R.mipmap.check_gray);
		name.setText(item.stuName);
		// Parts that StringUtils.isEmpty reports as empty drop out: extraText "A" and extraText2
		// "B" give "A，B", only "A" gives "A，", and only "B" gives "B".
		String str = (StringUtils.isEmpty(item.extraText) ? "":item.extraText+"，")
				+ (StringUtils.isEmpty(item.extraText2) ? "": item.extraText2);
		// When statusEnabled is false the built text is ignored and 未分配 is shown instead.
		status.setText(item.statusEnabled ? str : "未分配");
	}

	@Override
	public void bindData(Object obj, int position)
	{
		bindData((StudentInfo) obj, position);
	}

	public void bindExtra(StudentInfo item, int position)
	{
	}

	@Override
	public void bindExtra(Object item, int position)
	{
		bindExtra((StudentInfo) item, position);
	}
}
