/*
 * Receives the date picked in the end-date dialog. It builds a year-month-day string, stores it in
 * the activity's endDateText and shows it in tvApplyEndDate.
 */
package com.braleto.waiyuan.activity.home;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

class EditPracticeEndDateSetListener implements DatePickerDialog
        .OnDateSetListener {
    final EditPracticeActivity activity;

    EditPracticeEndDateSetListener(EditPracticeActivity activity) {
        this.activity = activity;
    }

    public void onDateSet(DatePicker view, int year, int month, int
            dayOfMonth) {
        Log.e(activity.className, year + "-" + (month + 1) + "-" + dayOfMonth);
         // DatePicker months are zero-based, hence month + 1. No zero padding is added, so month 2
         // and day 5 give "<year>-3-5".
         activity.endDateText = (year + "-" + (month + 1) + "-" + dayOfMonth);
        activity.tvApplyEndDate.setText(activity.endDateText);
    }
}
