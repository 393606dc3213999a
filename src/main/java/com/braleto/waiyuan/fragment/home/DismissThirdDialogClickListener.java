/*
 * Closes the fragment's pendingReviewDialog on a tap and does nothing else, so the fragment's
 * state is left unchanged.
 */
package com.braleto.waiyuan.fragment.home;

import android.view.View;

class DismissThirdDialogClickListener implements View.OnClickListener {
    final HomeStudentFragment fragment;

    DismissThirdDialogClickListener(HomeStudentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.pendingReviewDialog.dismiss();
    }
}
