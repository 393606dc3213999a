/*
 * Closes the adapter's current confirmation dialog and leaves the favorite unchanged. No fragment
 * method is called.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

class ConfirmCancelClick implements View.OnClickListener {

    final ActiveQuestionCollectClick parent;

    ConfirmCancelClick(ActiveQuestionCollectClick activeQuestionCollectClick) {
        parent = activeQuestionCollectClick;
    }

    @Override
    public void onClick(View v) {
        parent.holder.adapter.dialog.dismiss();
    }
}
