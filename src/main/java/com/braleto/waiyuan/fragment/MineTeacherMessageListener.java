/*
 * Top-bar callback for the teacher profile screen that opens the message screen with a plain
 * startActivity, so no result comes back to the fragment.
 */
package com.braleto.waiyuan.fragment;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.MessageActivity;
import com.braleto.waiyuan.view.TopBarCallback;

class MineTeacherMessageListener
  implements TopBarCallback
{
  final MineTeacherFragment fragment;

  MineTeacherMessageListener(MineTeacherFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onTopBarClick(View view)
  {
    this.fragment.context.startActivity(new Intent(this.fragment.context, MessageActivity.class));
  }
}
