/*
 * Closes the screen on a top-bar back tap. It sets result code 3000 first, but only when the
 * activity's changed flag is set.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class PracticeBackListener implements TopBarCallback {
  final CompletePracticeActivity activity;

  PracticeBackListener(CompletePracticeActivity activity) {
    this.activity = activity;
  }

  @Override public void onTopBarClick(View view) {
    if (activity.changed) {
      activity.setResult(3000);
    }
    activity.finish();
  }
}
