/*
 * Click handler for the first type cell of a row. It passes the result of toggling item.first to
 * QuestionTypeActivity.onTypeChosen, then restyles typeView1.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.activity.active.QuestionTypeActivity;
import com.braleto.waiyuan.model.QuestionTypeRow;

class QuestionTypeFirstClickListener implements View.OnClickListener {
    final QuestionTypeHolder holder;
    final QuestionTypeRow item;

    QuestionTypeFirstClickListener(QuestionTypeHolder holder, QuestionTypeRow row) {
        this.holder = holder;
        this.item = row;
    }

    @Override
    public void onClick(View v) {
        // Calls back to QuestionTypeActivity
        ((QuestionTypeActivity) holder.adapter.context).onTypeChosen(item.first.toggle(item.first));
        // Reads selected after the toggle call, so the style follows the state that call leaves
        // behind.
        holder.adapter.setTypeStyle(holder.typeView1, item.first.selected);
    }
}
