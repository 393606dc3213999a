/*
 * Toggles a question's collected state through the fragment held by the adapter of
 * ActiveQuestionHolder, passing the row position, the question id and whether to collect.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.model.Question;

class CollectClickListener implements View.OnClickListener{
    final ActiveQuestionHolder holder;
    final Question item;
    final int position;

    CollectClickListener(ActiveQuestionHolder holder, Question item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // isMyCollect "1" passes false and every other value passes true. A null isMyCollect
        // throws NullPointerException.
        if (item.isMyCollect.equals("1")){
            holder.adapter.fragment.toggleFavorite(position,item.questionId,false);
        }else {
            holder.adapter.fragment.toggleFavorite(position,item.questionId,true);
        }
    }
}
