package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.activity.weekly.WeeklyWriteChooseActivity;
import com.braleto.waiyuan.model.MonthReport;

/**
 * @description: 日期点击事件
 */
class DateClickListener2 implements View.OnClickListener {

    final WeekDateHolder holder;
    final MonthReport item;

    DateClickListener2(WeekDateHolder holder, MonthReport item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Rows past the one-week limit only show the notice dialog; submitted rows ignore the
        // click.
        if (item.isDeadlineOverAWeekAway()) {
            holder.adapter.dialog.show();
        } else if (!item.submitted) {
        	// 取消其他日期的选中状态，只保留当前点击项
        	for(int i = 0; i < holder.adapter.getItems().size(); i++) {
        		if(((MonthReport) holder.adapter.getItems().get(i)).selected) {
        			((MonthReport) holder.adapter.getItems().get(i)).selected = false;
        		}
        	}
        	// Exactly one item stays selected. The repaint updates every row's background. context
        	// must be a WeeklyWriteChooseActivity or the cast throws.
        	item.selected = true;
        	holder.adapter.notifyDataSetChanged();
            ((WeeklyWriteChooseActivity)holder.adapter.context).onDateSelected(item);
        }
    }
}
