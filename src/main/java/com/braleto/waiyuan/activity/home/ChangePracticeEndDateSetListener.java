/*
 * Handles a date picked in the end-date dialog, building year-month-day text with a one-based,
 * unpadded month and storing it as pendingEndDate and in the end-date label.
 */
package com.braleto.waiyuan.activity.home;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

class ChangePracticeEndDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ChangePracticeActivity activity;

    ChangePracticeEndDateSetListener(ChangePracticeActivity changePracticeActivity) {
        this.activity = changePracticeActivity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // A pick whose text equals endDateText is ignored, so choosing the unchanged date neither
        // logs nor touches pendingEndDate or the label.
        if (!(year + "-" + (month + 1) + "-" + day).equals(this.activity.endDateText)) {
            Log.e(ChangePracticeActivity.pageTag, year + "-" + (month + 1) + "-" + day);
            this.activity.pendingEndDate = year + "-" + (month + 1) + "-" + day;
            this.activity.tvChangePracticeEndDate.setText(this.activity.pendingEndDate);
        }
    }
}
