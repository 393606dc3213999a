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

    public void onDateSet(DatePicker paramDatePicker, int paramInt1, int paramInt2, int
            paramInt3) {
        Log.e(activity.className, paramInt1 + "-" + (paramInt2 + 1) + "-" + paramInt3);
         // The month is zero-based in onDateSet, so it is shifted by one. Month 11 and day 3 yield
         // "-12-3", unpadded.
         activity.unusedText2 = (paramInt1 + "-" + (paramInt2 + 1) + "-" + paramInt3);
        // The same string is shown in the end date field and kept on the activity.
        activity.tvApplyEndDate.setText(activity.unusedText2);
    }
}
