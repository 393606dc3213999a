/*
 * Handles a tap on a question row's collect count by asking the hosting SearchQuestionActivity to
 * flip that question's collected state, passing the row position and question id.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.activity.active.SearchQuestionActivity;
import com.braleto.waiyuan.model.Question;

class ActiveQuestionCollectClickListener implements View.OnClickListener {
    final ActiveQuestionHolder2 holder;
    final Question item;
    final int position;

    ActiveQuestionCollectClickListener(ActiveQuestionHolder2 holder, Question item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // isMyCollect "1" sends false and any other value sends true. The adapter's context must
        // be a SearchQuestionActivity, or the cast throws ClassCastException.
        if (item.isMyCollect.equals("1")) {
            ((SearchQuestionActivity) holder.adapter.context).requestItemAction(position, item.questionId, false);
        } else {
            ((SearchQuestionActivity) holder.adapter.context).requestItemAction(position, item.questionId, true);
        }
    }
}
