/*
 * Row holder for one WeeklyReport: initViews finds the time, status and job/company text views,
 * and bindData fills them from the report's week range, status info, job name and enterprise name.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.WeeklyReport;

/**
 * @description: 周報内容ViewHolder
 * @desc: WeekStatusHolder
 */
class WeekStatusHolder implements ViewHolder<WeeklyReport> {

    private TextView timeView; // 周報時間顯示TextView
    private TextView statusView; // 周報狀態顯示TextView
    private TextView jobCompanyView; // 周報企業和崗位顯示TextView

    final WeekStatusAdapter adapter;

    WeekStatusHolder(WeekStatusAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initViews(View convertView, int position) {
        this.timeView = (TextView) convertView.findViewById(R.id.tvWeeklyTime);
        this.statusView = (TextView) convertView.findViewById(R.id.tvWeekStatus);
        this.jobCompanyView = (TextView) convertView.findViewById(R.id.tvWeekJobCompany);
    }

    @Override
    public void bindData(WeeklyReport data, int position) {
        timeView.setText(data.weekStartAndEndtime);
        statusView.setText(data.statusInfo);
        // Job and enterprise share one view, joined by three spaces; e.g. jobName Clerk and
        // enterpriseName Store show as Clerk   Store, and a null part prints as null.
        jobCompanyView.setText(data.jobName + "   " + data.enterpriseName);
    }

    @Override
    public void bindExtra(WeeklyReport data, int position) {

    }
}
