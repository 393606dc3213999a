/*
 * Forwards each click to the activity's submitData. This is a plain OnClickListener, so repeated
 * taps are not debounced.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

class PracticeNextListener implements View.OnClickListener {
  final CompletePracticeActivity activity;

  PracticeNextListener(CompletePracticeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.submitData();
  }
}
