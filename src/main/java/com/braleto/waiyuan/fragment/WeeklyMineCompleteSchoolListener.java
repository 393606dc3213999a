/*
 * Confirm button of the weekly-report screen's rebind dialog: it closes the dialog and opens the
 * school-binding screen, whose result comes back to the fragment under request code 100.
 */
package com.braleto.waiyuan.fragment;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.complete.CompleteSchoolActivity;

class WeeklyMineCompleteSchoolListener
  implements View.OnClickListener
{
  final WeeklyMineFragment fragment;

  WeeklyMineCompleteSchoolListener(WeeklyMineFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view)
  {
    this.fragment.rebindDialog.dismiss();
    this.fragment.startActivityForResult(new Intent(this.fragment.context, CompleteSchoolActivity.class), 100);
  }
}
