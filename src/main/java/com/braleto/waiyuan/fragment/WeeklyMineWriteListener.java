package com.braleto.waiyuan.fragment;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.weekly.WeeklyWriteChooseActivity;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.view.TopBarCallback;

/**
 * Top-bar handler for writing a weekly report. It opens the write screen only when a school is
 * bound and the stored registration check status allows it.
 */
class WeeklyMineWriteListener
  implements TopBarCallback
{
  final WeeklyMineFragment fragment;

  WeeklyMineWriteListener(WeeklyMineFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onTopBarClick(View view)
  {
    if (this.fragment.isBindSchool())
    {
      // Status "1" shows the pending notice and "3" shows the rebind dialog; any other value opens
      // the write-type chooser, whose result comes back under request code 1000.
      if (PrefUtils.getString(this.fragment.context, "KEY_REG_CHECK_STATUS").equals("1"))
        this.fragment.pendingNoticeDialog.show();
      else if (PrefUtils.getString(this.fragment.context, "KEY_REG_CHECK_STATUS").equals("3"))
        this.fragment.rebindDialog.show();
      else
        this.fragment.startActivityForResult(new Intent(this.fragment.context, WeeklyWriteChooseActivity.class), 1000);
    }
    else {
      // Users without a bound school get BaseFragment's bind-school prompt instead.
      this.fragment.noticeDialog.show();
    }
  }
}
