/*
 * Closes the screen on a top-bar back tap. It sets result code 3000 first, but only when the
 * activity's dataChanged flag is set.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class CompleteFamilyBackListener implements TopBarCallback {
  final CompleteFamilyActivity activity;

  CompleteFamilyBackListener(CompleteFamilyActivity activity) {
    this.activity = activity;
  }

  @Override public void onTopBarClick(View view) {
    if (activity.dataChanged) {
      activity.setResult(3000);
    }
    activity.finish();
  }
}
