/*
 * Binds one student row: avatar, name, student number, practice status text and a score cell. The
 * avatar options are rebuilt per row and written into the adapter's shared imageOptions before
 * displayImage reads them, so the placeholder matches this student's gender. The score cell shows
 * the score in green once scoreId is set, otherwise a prompt to score, gray while the plan has not
 * started and blue after.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.StudentInfo;
import com.braleto.waiyuan.util.StringUtils;

class StudentHolder implements ViewHolder {
	// 头像
	private ImageView avatarImage;
	// 姓名
	private TextView nameText;
	private TextView timeText;
	// 计划状态
	private TextView practiceStatusText;
	// 分数
	private TextView scoreText;
	final StudentAdapter adapter;

	StudentHolder(StudentAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void initViews(View convertView, int position) {
		avatarImage = (ImageView) convertView.findViewById(R.id.ivStudentAvatar);
		nameText = (TextView) convertView.findViewById(R.id.tvStudentName);
		timeText = (TextView) convertView.findViewById(R.id.tvStudentTime);
		practiceStatusText = (TextView) convertView.findViewById(R.id.tvStudentPracticeStatus);
		scoreText = (TextView) convertView.findViewById(R.id.tvStudentScore);
	}

	public void bindStudent(StudentInfo student, int position) {
		// gender "0" selects the girl placeholder and any other value the boy one; gender must be
		// non-null. The options are built from the static BaseListAdapter.activity.
		if (student.gender.equals("0")) {
			// 女生
			adapter.imageOptions = MyApplication.getDisplayImageOptions(BaseListAdapter.activity, 30, R.mipmap.default_girl_small);
		} else {
			// 男生
			adapter.imageOptions = MyApplication.getDisplayImageOptions(BaseListAdapter.activity, 30, R.mipmap.default_boy_small);
		}
		// 姓名
		nameText.setText(student.stuName);
		// This view receives the student number, stuNum.
		timeText.setText(student.stuNum);
		// 计划状态
		practiceStatusText.setText(student.practiceStatus);
		// 头像加载
		adapter.imageLoader.displayImage(student.photo, avatarImage, adapter.imageOptions);
		// 分数加载
		if (!StringUtils.isEmpty(student.scoreId)) {
			// 已评过分
			scoreText.setText(student.score + "分");
			scoreText.setTextColor(BaseListAdapter.activity.getResources().getColor(R.color.main_green));
		} else {
			// 未评分
			scoreText.setText("打分");
			// practiceStatus is compared as display text here, so only the exact string for a plan
			// not yet started turns the prompt gray.
			if (student.practiceStatus.equals("计划未开始")) {
				scoreText.setTextColor(BaseListAdapter.activity.getResources().getColor(R.color.main_gray));
			} else {
				scoreText.setTextColor(BaseListAdapter.activity.getResources().getColor(R.color.main_blue));
			}
		}
	}

	@Override
	public void bindData(Object data, int position) {
		bindStudent((StudentInfo) data, position);
	}

	public void clearStudent(StudentInfo student, int position) {

	}

	@Override
	public void bindExtra(Object data, int position) {
		clearStudent((StudentInfo) data, position);
	}
}
