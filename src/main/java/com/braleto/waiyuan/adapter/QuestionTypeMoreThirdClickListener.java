/*
 * Click handler for the third type cell on the more-types screen. It passes the result of toggling
 * item.third to QuestionTypeMoreActivity.toggleType, then restyles typeView3.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.activity.active.QuestionTypeMoreActivity;
import com.braleto.waiyuan.model.QuestionTypeRow;

class QuestionTypeMoreThirdClickListener implements View.OnClickListener {
    final QuestionTypeMoreHolder holder;
    final QuestionTypeRow item;

    QuestionTypeMoreThirdClickListener(QuestionTypeMoreHolder holder, QuestionTypeRow row) {
        this.holder = holder;
        this.item = row;
    }

    @Override
    public void onClick(View v) {
        ((QuestionTypeMoreActivity) holder.adapter.context).toggleType(item.third.toggle(item.third));
        // Reads selected after the toggle call, so the style shows the state that call leaves.
        holder.adapter.setTypeStyle(holder.typeView3, item.third.selected);
    }
}
