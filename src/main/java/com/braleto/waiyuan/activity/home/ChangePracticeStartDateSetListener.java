/*
 * Handles a date picked in the start-date dialog. A new date is stored as pendingStartDate, shown
 * in the start-date label, and also parsed into minEndTime, so the limit on the end date moves
 * with the chosen start.
 */
package com.braleto.waiyuan.activity.home;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import com.braleto.waiyuan.util.DateUtils;

class ChangePracticeStartDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ChangePracticeActivity activity;

    ChangePracticeStartDateSetListener(ChangePracticeActivity changePracticeActivity) {
        this.activity = changePracticeActivity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // A pick whose text equals startDateText is ignored, leaving pendingStartDate and
        // minEndTime as they were.
        if (!(year + "-" + (month + 1) + "-" + day).equals(this.activity.startDateText)) {
            Log.e(ChangePracticeActivity.pageTag, year + "-" + (month + 1) + "-" + day);
            this.activity.pendingStartDate = year + "-" + (month + 1) + "-" + day;
            // Replaces the minEndTime that the detail load set from the original start time, using
            // DateUtils.parseDate on the unpadded text.
            this.activity.minEndTime = DateUtils.parseDate(this.activity.pendingStartDate);
            this.activity.tvChangePracticeStartDate.setText(this.activity.pendingStartDate);
        }
    }
}
