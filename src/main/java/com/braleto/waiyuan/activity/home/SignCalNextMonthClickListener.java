/*
 * Moves the sign-in calendar forward one month, but not past the present moment. It then updates
 * the next arrow icon from checkNextMonth.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.R;

import java.util.Calendar;

class SignCalNextMonthClickListener implements View.OnClickListener
{
  final SignCalActivity activity;

  SignCalNextMonthClickListener(SignCalActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    // Field 2 of Calendar is MONTH, so this advances the shown month by one.
    this.activity.calendar.add(2, 1);
    // The whole instant is compared, not only the month. If the calendar holds March 10 and now is
    // March 20, April 10 is later than now and the step is undone. If now is April 15, April is
    // loaded.
    if (Calendar.getInstance().getTimeInMillis() >= this.activity.calendar.getTimeInMillis()) {
      this.activity.loadCalendar();
    }
    else {
        // Undoing the step keeps calendar on the month still shown, so no request is made.
        this.activity.calendar.add(2, -1);
    }
    // The arrow goes grey when checkNextMonth reports no later month.
    if (!this.activity.checkNextMonth())
      this.activity.ivNextMonth.setImageResource(R.drawable.calendar_next_arrow_g);
    else
      this.activity.ivNextMonth.setImageResource(R.drawable.calendar_next_arrow);
  }
}
