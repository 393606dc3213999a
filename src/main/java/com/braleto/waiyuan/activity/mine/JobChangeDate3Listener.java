/*
 * Date-picker callback that stores the chosen date in JobChangeActivity.endDate as year-month-day
 * and shows it in endDateView.
 */
package com.braleto.waiyuan.activity.mine;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class JobChangeDate3Listener implements DatePickerDialog.OnDateSetListener {

    JobChangeActivity activity;

    JobChangeDate3Listener(JobChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months start at 0, so monthOfYear is raised by one before formatting; for
        // example, 0 becomes month 1.
        activity.endDate = year + "-" + activity.formatTwoDigits(monthOfYear + 1) + "-" + activity.formatTwoDigits(dayOfMonth);
        activity.endDateView.setText(activity.endDate);
    }
}
