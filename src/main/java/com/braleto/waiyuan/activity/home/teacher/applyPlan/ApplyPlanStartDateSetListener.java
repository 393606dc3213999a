/*
 * Date-picker callback for the plan's start date: it stores the picked day on the activity as
 * unpadded text and as a parsed time, shows it, then blanks the end-date display and resets
 * endTime.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import com.braleto.waiyuan.util.DateUtils;

class ApplyPlanStartDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ApplyPracticePlanActivity activity;

    ApplyPlanStartDateSetListener(ApplyPracticePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Log.e(ApplyPracticePlanActivity.pageTag, new StringBuilder().append(year).append("-").append(month + 1).append("-").append(dayOfMonth).toString());
        // Same year-month-day format as the end-date listener, with the zero-based month shifted
        // up by one.
        this.activity.startDate = new StringBuilder().append(year).append("-").append(month + 1).append("-").append(dayOfMonth).toString();
        this.activity.tvApplyPlanStartDate.setText(this.activity.startDate);
        this.activity.startTime = DateUtils.parseDate(this.activity.startDate);
        // a new start date invalidates the previously chosen end date
        this.activity.tvApplyPlanEndDate.setText("");
        // Only the view and endTime are reset; the endDate string field keeps its previous text.
        this.activity.endTime = 0L;
    }
}
