/*
 * Click handler for the third type cell. It passes the result of toggling item.third to
 * QuestionTypeActivity.onTypeChosen, then restyles typeView3.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.activity.active.QuestionTypeActivity;
import com.braleto.waiyuan.model.QuestionTypeRow;

class QuestionTypeThirdClickListener implements View.OnClickListener {
    final QuestionTypeHolder holder;
    final QuestionTypeRow item;

    QuestionTypeThirdClickListener(QuestionTypeHolder holder, QuestionTypeRow row) {
        this.holder = holder;
        this.item = row;
    }

    @Override
    public void onClick(View v) {
        ((QuestionTypeActivity) holder.adapter.context).onTypeChosen(item.third.toggle(item.third));
        // Reads selected after the toggle call, so the style follows the state it leaves.
        holder.adapter.setTypeStyle(holder.typeView3, item.third.selected);
    }
}
