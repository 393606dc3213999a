/*
 * Click handler for the second type cell on the more-types screen. It passes the result of
 * toggling item.second to QuestionTypeMoreActivity.toggleType, then restyles typeView2.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.activity.active.QuestionTypeMoreActivity;
import com.braleto.waiyuan.model.QuestionTypeRow;

class QuestionTypeMoreSecondClickListener implements View.OnClickListener {
    final QuestionTypeMoreHolder holder;
    final QuestionTypeRow item;

    QuestionTypeMoreSecondClickListener(QuestionTypeMoreHolder holder, QuestionTypeRow row) {
        this.holder = holder;
        this.item = row;
    }

    @Override
    public void onClick(View v) {
        ((QuestionTypeMoreActivity) holder.adapter.context).toggleType(item.second.toggle(item.second));
        // Reads selected after the toggle call, so the style shows the state that call leaves.
        holder.adapter.setTypeStyle(holder.typeView2, item.second.selected);
    }
}
