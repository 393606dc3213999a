/*
 * Text watcher for a weekly report row that sends the whole new text and the bound task to the
 * WeeklyDetailActivity's updateTaskValue on every change. It acts in onTextChanged, so the
 * activity sees each keystroke and also any text set by code while the watcher is attached.
 */
package com.braleto.waiyuan.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.braleto.waiyuan.activity.weekly.WeeklyDetailActivity;
import com.braleto.waiyuan.model.WeeklyTask;

class WriteTextWatcher implements TextWatcher {

    final WeeklyWriteHolder holder;
    final WeeklyTask item;

    WriteTextWatcher(WeeklyWriteHolder holder, WeeklyTask item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        ((WeeklyDetailActivity)holder.adapter.context).updateTaskValue(item, s.toString());
    }
}
