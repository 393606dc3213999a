/*
 * Date-picker callback that stores the chosen date in JobChangeActivity.newStartDate as
 * year-month-day and shows it in newStartDateView.
 */
package com.braleto.waiyuan.activity.mine;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class JobChangeDate4Listener implements DatePickerDialog.OnDateSetListener {

    JobChangeActivity activity;

    JobChangeDate4Listener(JobChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months start at 0, so monthOfYear is raised by one before formatting; for
        // example, 11 becomes month 12.
        activity.newStartDate = year + "-" + activity.formatTwoDigits(monthOfYear + 1) + "-" + activity.formatTwoDigits(dayOfMonth);
        activity.newStartDateView.setText(activity.newStartDate);
    }
}
