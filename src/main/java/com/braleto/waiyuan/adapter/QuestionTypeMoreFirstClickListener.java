/*
 * Click handler for the first type cell on the more-types screen. It passes the result of toggling
 * item.first to QuestionTypeMoreActivity.toggleType, then restyles typeView1.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.activity.active.QuestionTypeMoreActivity;
import com.braleto.waiyuan.model.QuestionTypeRow;

class QuestionTypeMoreFirstClickListener implements View.OnClickListener {
    final QuestionTypeMoreHolder holder;
    final QuestionTypeRow item;

    QuestionTypeMoreFirstClickListener(QuestionTypeMoreHolder holder, QuestionTypeRow row) {
        this.holder = holder;
        this.item = row;
    }

    @Override
    public void onClick(View v) {
        ((QuestionTypeMoreActivity) holder.adapter.context).toggleType(item.first.toggle(item.first));
        // Reads selected after the toggle call, so the style matches whatever state that call
        // leaves.
        holder.adapter.setTypeStyle(holder.typeView1, item.first.selected);
    }
}
