/*
 * Date-picker callback that stores the chosen date in JobChangeActivity.startDate as
 * year-month-day and shows it in startDateView.
 */
package com.braleto.waiyuan.activity.mine;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class JobChangeEndDateListener implements DatePickerDialog.OnDateSetListener {

    JobChangeActivity activity;

    JobChangeEndDateListener(JobChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months start at 0, so monthOfYear is raised by one before formatting; for
        // example, 0 becomes month 1.
        activity.startDate = year + "-" + activity.formatTwoDigits(monthOfYear + 1) + "-" + activity.formatTwoDigits(dayOfMonth);
        activity.startDateView.setText(activity.startDate);
    }
}
