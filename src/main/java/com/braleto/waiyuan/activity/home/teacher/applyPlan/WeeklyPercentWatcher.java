package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches each of the four percent fields: after an edit the checked percents are read again and
 * the total is recomputed.
 */
class WeeklyPercentWatcher implements TextWatcher {

    final ApplyPracticePlanScoreActivity activity;

    WeeklyPercentWatcher(ApplyPracticePlanScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateTotalPercent();
    }
}
