/*
 * Row holder for one WeeklyCheckItem: initViews looks up the avatar and seven text views, and
 * bindData loads the student's photo through the adapter's image loader and options, fills the
 * time, name, number, enterprise and job fields, and picks which review label to show.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.WeeklyCheckItem;

/**
 * @description: 批阅周报信息显示ViewHolder
 */
class WeeklyCheckHolder2 implements ViewHolder<WeeklyCheckItem> {

    private ImageView avatarView; // 批阅周报列表头像显示ImageView
    private TextView timeView; // 批阅周报列表时间显示TextView
    private TextView stuNameView; // 批阅周报列表学生用户名显示TextView
    private TextView stuNumView; // 批阅周报列表学生学号显示TextView
    private TextView enterpriseView; // 批阅周报列表企业名显示TextView
    private TextView jobView; // 批阅周报列表岗位名显示TextView
    private TextView agreeView; // 批阅周报列表批阅显示TextView
    private TextView agreedView; // 批阅周报列表已批阅显示TextView

    final WeeklyCheckAdapter2 adapter;

    WeeklyCheckHolder2(WeeklyCheckAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initViews(View convertView, int position) {
        this.avatarView = (ImageView) convertView.findViewById(R.id.ivWeeklyCheckAvatar);
        this.timeView = (TextView) convertView.findViewById(R.id.tvWeeklyTime);
        this.stuNameView = (TextView) convertView.findViewById(R.id.tvWeeklyCheckStuName);
        this.stuNumView = (TextView) convertView.findViewById(R.id.tvWeeklyCheckStuNum);
        this.enterpriseView = (TextView) convertView.findViewById(R.id.tvAttEnterpriseName);
        this.jobView = (TextView) convertView.findViewById(R.id.tvAttJobName);
        this.agreeView = (TextView) convertView.findViewById(R.id.tvAttCheckAgree);
        this.agreedView = (TextView) convertView.findViewById(R.id.tvAttCheckAgreed);
    }

    @Override
    public void bindData(WeeklyCheckItem data, int position) {
        adapter.imageLoader.displayImage(data.photo, avatarView, adapter.displayOptions);
        timeView.setText(data.startAndEndTime);
        stuNameView.setText(data.stuName);
        // The student number is wrapped in parentheses, e.g. 2021001 shows as (2021001).
        stuNumView.setText("(" +data.stuNum + ")");
        enterpriseView.setText(data.enterpriseName);
        jobView.setText(data.jobName);
        // Status 0 shows only agreeView; any other value shows only agreedView, whose text is 已批阅
        // for 1 and 批阅 otherwise, e.g. status 2 shows agreedView reading 批阅. teaCheckStatus must
        // be non-null or equals throws.
        agreeView.setVisibility(data.teaCheckStatus.equals("0") ? View.VISIBLE : View.GONE);
        agreedView.setVisibility(data.teaCheckStatus.equals("0") ? View.GONE : View.VISIBLE);
        agreedView.setText(data.teaCheckStatus.equals("1") ? "已批阅" : "批阅");
    }

    @Override
    public void bindExtra(WeeklyCheckItem data, int position) {

    }
}
