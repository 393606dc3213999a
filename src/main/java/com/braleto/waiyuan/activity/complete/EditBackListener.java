/*
 * Closes the editor on a top-bar back tap without setting a result, so the caller gets the default
 * canceled result and no content.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class EditBackListener implements TopBarCallback {
  final EditCompletePersonActivity activity;

  EditBackListener(EditCompletePersonActivity activity) {
    this.activity = activity;
  }

  @Override public void onTopBarClick(View view) {
    activity.finish();
  }
}
