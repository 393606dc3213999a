/*
 * Click handler that empties the second image slot of the weekly write screen. It blanks
 * imagePath2, resets the second image view to the ic_feedback drawable and hides its delete icon.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

import com.braleto.waiyuan.R;

class ClearSecondImageListener implements View.OnClickListener {

    final WeeklyWriteActivity activity;

    ClearSecondImageListener(WeeklyWriteActivity weeklyWriteActivity) {
        this.activity = weeklyWriteActivity;
    }

    @Override
    public void onClick(View v) {
        activity.imagePath2 = "";
        activity.iv2.setImageResource(R.drawable.ic_feedback);
        activity.ivDelete2.setVisibility(View.INVISIBLE);
    }
}
