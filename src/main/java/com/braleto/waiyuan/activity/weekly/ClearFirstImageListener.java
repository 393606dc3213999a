/*
 * Click handler that empties the first image slot of the weekly write screen. It blanks the
 * activity's stored path, resets the first image view to the ic_feedback drawable and hides that
 * slot's delete icon.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

import com.braleto.waiyuan.R;

class ClearFirstImageListener implements View.OnClickListener {

    final WeeklyWriteActivity activity;

    ClearFirstImageListener(WeeklyWriteActivity weeklyWriteActivity) {
        this.activity = weeklyWriteActivity;
    }

    @Override
    public void onClick(View v) {
        activity.imagePath1 = "";
        activity.iv1.setImageResource(R.drawable.ic_feedback);
        activity.ivDelete1.setVisibility(View.INVISIBLE);
    }
}
