/*
 * Fills a student row from a StudentInfo2, loading the avatar through the adapter's image loader
 * and setting the name, number and time from the item. The status text comes from the hosting
 * activity instead of the item, so every row shows whatever getApplyStatusText returns when that
 * row is bound.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.home.teacher.PracticeCheckActivity;
import com.braleto.waiyuan.model.StudentInfo2;

class PracticeStudentHolder implements ViewHolder
{
	final PracticeStudentAdapter adapter;

	PracticeStudentHolder(PracticeStudentAdapter adapter)
	{
		this.adapter = adapter;
	}

	private ImageView avatar;
	private TextView name;
	private TextView studentNumber;
	private TextView practiceStatus;
	private TextView time;

	public void initViews(View v, int position)
	{
		avatar = (ImageView) v.findViewById(R.id.ivStudentAvatar);
		name = (TextView) v.findViewById(R.id.tvStudentName);
		studentNumber = (TextView) v.findViewById(R.id.tvStudentStuNum);
		practiceStatus = (TextView) v.findViewById(R.id.tvStudentPracticeStatus);
		time = (TextView) v.findViewById(R.id.tvStudentTime);
	}

	public void bindData(StudentInfo2 item, int position)
	{
		adapter.imageLoader.displayImage(item.photo, avatar, adapter.displayOptions);
		name.setText(item.stuName);
		studentNumber.setText(item.stuNum);
		// The cast needs the adapter context to be a PracticeCheckActivity; any other host throws
		// ClassCastException on the first bind.
		practiceStatus.setText(((PracticeCheckActivity) adapter.context).getApplyStatusText());
		time.setText(item.subTime);
	}

	@Override
	public void bindData(Object obj, int position)
	{
		bindData((StudentInfo2) obj, position);
	}

	public void bindExtra(StudentInfo2 item, int position)
	{
	}

	@Override
	public void bindExtra(Object item, int position)
	{
		bindExtra((StudentInfo2) item, position);
	}
}
