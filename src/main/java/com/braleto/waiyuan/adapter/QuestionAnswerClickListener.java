/*
 * Click handler for an answer's like count. It keeps the holder, row position and answer, and on
 * click passes the position and answerId to QuestionDetailActivity.submitComment.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.activity.active.QuestionDetailActivity;
import com.braleto.waiyuan.model.AnswerInfo;

class QuestionAnswerClickListener implements View.OnClickListener {
    final QuestionAnswerHolder holder;
    final int position;
    final AnswerInfo answer;

    QuestionAnswerClickListener(QuestionAnswerHolder holder, int position, AnswerInfo answer) {
        this.holder = holder;
        this.position = position;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        ((QuestionDetailActivity) holder.adapter.context).submitComment(position, answer.answerId);
    }
}
