/*
 * Receives the date picked in a DatePickerDialog, logs it, stores it as the activity's
 * planStartDate string and shows that string in tvApplyStartDate.
 */
package com.braleto.waiyuan.activity.home;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

class ApplyPracticeStartDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ApplyPracticeActivity activity;

    ApplyPracticeStartDateSetListener(ApplyPracticeActivity applyPracticeActivity) {
        this.activity = applyPracticeActivity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Log.e(this.activity.className, year + "-" + (month + 1) + "-" + day);
        // The picker's month is zero-based, hence month + 1, and no zero padding is added: month
        // index 0 with day 9 gives text ending "-1-9".
        this.activity.planStartDate = year + "-" + (month + 1) + "-" + day;
        this.activity.tvApplyStartDate.setText(this.activity.planStartDate);
    }
}
