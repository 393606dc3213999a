/*
 * Confirms the favorite removal after the prompt shown by ActiveQuestionCollectClick.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

class ConfirmOkClick implements View.OnClickListener {

    final ActiveQuestionCollectClick parent;

    ConfirmOkClick(ActiveQuestionCollectClick activeQuestionCollectClick) {
        parent = activeQuestionCollectClick;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, then the fragment receives the saved position and
        // question id.
        parent.holder.adapter.dialog.dismiss();
        parent.holder.adapter.fragment.cancelFavorite(parent.position, parent.question.questionId);
    }
}
