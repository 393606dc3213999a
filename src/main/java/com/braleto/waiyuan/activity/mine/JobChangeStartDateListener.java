/*
 * Date-picker callback that stores the chosen date in JobChangeActivity.newEndDate as
 * year-month-day and shows it in newEndDateView.
 */
package com.braleto.waiyuan.activity.mine;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class JobChangeStartDateListener implements DatePickerDialog.OnDateSetListener {

    JobChangeActivity activity;

    JobChangeStartDateListener(JobChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months start at 0, so monthOfYear is raised by one before formatting; for
        // example, 11 becomes month 12.
        activity.newEndDate = year + "-" + activity.formatTwoDigits(monthOfYear + 1) + "-" + activity.formatTwoDigits(dayOfMonth);
        activity.newEndDateView.setText(activity.newEndDate);
    }
}
