/*
 * Date-picker callback for the plan's end date: it formats the picked day, stores it on the
 * activity as text and as a parsed time, and shows the text.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import com.braleto.waiyuan.util.DateUtils;

class ApplyPlanEndDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ApplyPracticePlanActivity activity;

    ApplyPlanEndDateSetListener(ApplyPracticePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Log.e(ApplyPracticePlanActivity.pageTag, new StringBuilder().append(year).append("-").append(month + 1).append("-").append(dayOfMonth).toString());
        // DatePicker months are zero-based, hence month + 1; nothing is zero-padded, so month
        // index 2 and day 5 give text ending in "-3-5".
        this.activity.endDate = new StringBuilder().append(year).append("-").append(month + 1).append("-").append(dayOfMonth).toString();
        this.activity.tvApplyPlanEndDate.setText(this.activity.endDate);
        this.activity.endTime = DateUtils.parseDate(this.activity.endDate);
    }
}
