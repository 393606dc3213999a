/*
 * Moves the sign-in calendar back one month and loads it.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.R;

class SignCalPreviousMonthClickListener implements View.OnClickListener
{
    final SignCalActivity activity;

    SignCalPreviousMonthClickListener(SignCalActivity activity)
    {
      this.activity = activity;
    }

    public void onClick(View view)
    {
      // After stepping back a later month always exists, so the next arrow is shown active before
      // loading.
      this.activity.ivNextMonth.setImageResource(R.drawable.calendar_next_arrow);
      // Field 2 is Calendar.MONTH. There is no lower bound on how far back the user can go.
      this.activity.calendar.add(2, -1);
      this.activity.loadCalendar();
    }

}
