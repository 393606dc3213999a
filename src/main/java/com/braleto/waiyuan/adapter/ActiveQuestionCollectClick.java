/*
 * Handles a tap on a collected question's icon by showing a confirm dialog before the favorite is
 * removed.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.model.Question;
import com.braleto.waiyuan.view.PromptDialog;

class ActiveQuestionCollectClick implements View.OnClickListener {

    final ActiveQuestionHolder3 holder;
    final Question question;
    final int position;

    ActiveQuestionCollectClick(ActiveQuestionHolder3 holder, int position, Question question) {
        this.holder = holder;
        this.position = position;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        // The dialog is stored on the adapter so ConfirmOkClick and ConfirmCancelClick can later
        // dismiss it through adapter.dialog.
        holder.adapter.dialog = new PromptDialog(holder.adapter.context, "", "确定取消收藏？", "确定", "取消",
                new ConfirmOkClick(this), new ConfirmCancelClick(this));
        holder.adapter.dialog.show();
    }
}
