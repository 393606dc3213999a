/*
 * Click handler that empties the third image slot of the weekly write screen. It blanks
 * imagePath3, resets the third image view to the ic_feedback drawable and hides its delete icon.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

import com.braleto.waiyuan.R;

class ClearThirdImageListener implements View.OnClickListener {

    final WeeklyWriteActivity activity;

    ClearThirdImageListener(WeeklyWriteActivity weeklyWriteActivity) {
        this.activity = weeklyWriteActivity;
    }

    @Override
    public void onClick(View v) {
        activity.imagePath3 = "";
        activity.iv3.setImageResource(R.drawable.ic_feedback);
        activity.ivDelete3.setVisibility(View.INVISIBLE);
    }
}
