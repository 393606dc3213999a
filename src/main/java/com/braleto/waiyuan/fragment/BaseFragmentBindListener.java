/*
 * Confirm button of BaseFragment's unbound-school prompt: it closes the prompt and opens the
 * school-binding screen, whose result comes back to the fragment under request code 100.
 */
package com.braleto.waiyuan.fragment;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.complete.CompleteSchoolActivity;

class BaseFragmentBindListener
  implements View.OnClickListener
{
  final BaseFragment fragment;

  BaseFragmentBindListener(BaseFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view)
  {
    this.fragment.noticeDialog.dismiss();
    this.fragment.startActivityForResult(new Intent(this.fragment.context, CompleteSchoolActivity.class), 100);
  }
}
