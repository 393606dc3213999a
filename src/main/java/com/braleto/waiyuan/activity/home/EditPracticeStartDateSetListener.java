/*
 * Receives the date picked in the start-date dialog. It builds a year-month-day string, stores it
 * in the activity's startDateText and shows it in tvApplyStartDate.
 */
package com.braleto.waiyuan.activity.home;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

class EditPracticeStartDateSetListener implements DatePickerDialog.OnDateSetListener {
     final EditPracticeActivity activity;

     EditPracticeStartDateSetListener(EditPracticeActivity activity) {
        this.activity = activity;
    }

    public void onDateSet(DatePicker view, int year, int month, int
            dayOfMonth) {
        Log.e(activity.className, year + "-" + (month + 1) + "-" + dayOfMonth);
        // DatePicker months are zero-based, hence month + 1. No zero padding is added, so month 0
        // and day 9 give "<year>-1-9".
        activity.startDateText = (year + "-" + (month + 1) + "-" + dayOfMonth);
        activity.tvApplyStartDate.setText(activity.startDateText);
    }
}
