/*
 * Binds a SummaryItem to a check row: the photo, stuName, the planName and subTime shown in the
 * enterprise and job text views, and review labels chosen by checkStatus. Every bind hides the
 * time section and makes the number text invisible.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.SummaryItem;

class WeeklyCheckHolder implements ViewHolder {
    final WeeklyCheckAdapter adapter;

    WeeklyCheckHolder(WeeklyCheckAdapter adapter) {
        this.adapter = adapter;
    }

    private LinearLayout weeklyTimeLayout;
    private ImageView avatarView;
    private TextView nameTextView, numberTextView, enterpriseTextView, jobTextView, agreeTextView,agreedTextView;

    @Override
    public void initViews(View view, int position) {
        weeklyTimeLayout=(LinearLayout)view.findViewById(R.id.llWeeklyTime);
        avatarView = (ImageView) view.findViewById(R.id.ivWeeklyCheckAvatar);
        nameTextView = (TextView) view.findViewById(R.id.tvWeeklyCheckStuName);
        numberTextView = (TextView) view.findViewById(R.id.tvWeeklyCheckStuNum);
        enterpriseTextView = (TextView) view.findViewById(R.id.tvAttEnterpriseName);
        jobTextView = (TextView) view.findViewById(R.id.tvAttJobName);
        agreeTextView = (TextView) view.findViewById(R.id.tvAttCheckAgree);
        agreedTextView = (TextView) view.findViewById(R.id.tvAttCheckAgreed);
    }

    public void bindCheck(SummaryItem item, int position) {
        weeklyTimeLayout.setVisibility(View.GONE);
        adapter.imageLoader.displayImage(item.photo, avatarView, adapter.displayOptions);
        nameTextView.setText(item.stuName);
        // INVISIBLE keeps the number's space in the layout, unlike GONE.
        numberTextView.setVisibility(View.INVISIBLE);
        enterpriseTextView.setText(item.planName);
        jobTextView.setText(item.subTime);
        // checkStatus "0" shows agreeTextView and hides agreedTextView, and any other value swaps
        // them. A null checkStatus throws NullPointerException.
        agreeTextView.setVisibility(item.checkStatus.equals("0")?View.VISIBLE:View.GONE);
        agreedTextView.setVisibility(item.checkStatus.equals("0")?View.GONE:View.VISIBLE);
        // Only "1" gives the 已批阅 label. For example, "2" shows agreedTextView with 批阅.
        agreedTextView.setText(item.checkStatus.equals("1")?"已批阅":"批阅");
    }

    @Override
    public void bindData(Object item, int position) {
        bindCheck((SummaryItem) item, position);
    }

    public void recycleCheck(SummaryItem item, int position) {

    }

    @Override
    public void bindExtra(Object item, int position) {
        recycleCheck((SummaryItem) item, position);
    }
}
