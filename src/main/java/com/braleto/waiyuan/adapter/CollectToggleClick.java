/*
 * Handles a collect tap by asking the adapter's fragment to flip the question's favorite status.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.model.Question;

class CollectToggleClick implements View.OnClickListener {

    final AnsweredQuestionHolder holder;
    final Question question;
    final int position;

    CollectToggleClick(AnsweredQuestionHolder answeredQuestionHolder, Question question, int position) {
        holder = answeredQuestionHolder;
        this.question = question;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Sends the opposite of the current state: isMyCollect "1" sends false, and any other
        // value, such as "0", sends true. isMyCollect is read at tap time, not at bind time.
        if (question.isMyCollect.equals("1")) {
            holder.adapter.fragment.toggleFavorite(position, question.questionId, false);
        } else {
            holder.adapter.fragment.toggleFavorite(position, question.questionId, true);
        }
    }
}
