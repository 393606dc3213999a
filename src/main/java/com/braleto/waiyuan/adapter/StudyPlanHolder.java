/*
 * Binds a study-plan row for DetailAdapter from a SummaryCheck. It shows theme as the title,
 * checkStatus as the status text, and planStartAndEndTime after a fixed label. bindExtra reaches
 * an empty method.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.SummaryCheck;

class StudyPlanHolder implements ViewHolder {
    final DetailAdapter adapter;
    private TextView titleView;
    private TextView statusView;
    private TextView timeView;

    StudyPlanHolder(DetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initViews(View view, int position) {
        titleView = (TextView) view.findViewById(R.id.tvSummaryTitle);
        statusView = (TextView) view.findViewById(R.id.tvSummaryStatus);
        timeView = (TextView) view.findViewById(R.id.tvSummaryTime);
    }

    public void bindPlan(SummaryCheck plan, int position) {
        titleView.setText(plan.theme);
        statusView.setText(plan.checkStatus);
        // The value follows the label's colon directly, so for a value V the text is the label
        // immediately followed by V.
        timeView.setText("实习计划时间:" + plan.planStartAndEndTime);
    }

    @Override
    public void bindData(Object t, int position) {
        bindPlan((SummaryCheck) t, position);
    }

    public void unbindPlan(SummaryCheck plan, int position) {
    }

    @Override
    public void bindExtra(Object t, int position) {
        unbindPlan((SummaryCheck) t, position);
    }
}
