/*
 * Copies every rating change on its bar into the activity's benefitsScore, whether the change came
 * from the user or from code.
 */
package com.braleto.waiyuan.activity.mine;

import android.widget.RatingBar;

class AppraiseFourthRatingListener implements RatingBar.OnRatingBarChangeListener {
    final AppraiseActivity activity;

    AppraiseFourthRatingListener(AppraiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.benefitsScore = rating;
    }
}
