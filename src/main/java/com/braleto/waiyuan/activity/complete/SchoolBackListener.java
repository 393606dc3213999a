/*
 * Closes the screen on a top-bar back tap and always sets result code 3000, whether or not
 * anything changed.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class SchoolBackListener implements TopBarCallback {
  final CompleteSchoolActivity activity;

  SchoolBackListener(CompleteSchoolActivity activity) {
    this.activity = activity;
  }

  @Override public void onTopBarClick(View view) {
    activity.setResult(3000);
    activity.finish();
  }
}
