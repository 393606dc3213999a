/*
 * Text watcher that keeps a WeeklyTask's taskComplete field in step with the row's edit box. Only
 * afterTextChanged acts: it reads the holder's taskEdit rather than the Editable passed in, so the
 * holder's field must point at the watched box.
 */
package com.braleto.waiyuan.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.braleto.waiyuan.model.WeeklyTask;

/**
 * @description: 编辑框监听事件
 * @desc: EditTextWatcher
 */
class EditTextWatcher implements TextWatcher {

    final TaskEditHolder holder;
    final WeeklyTask item;

    EditTextWatcher(TaskEditHolder holder, WeeklyTask item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        item.taskComplete = holder.taskEdit.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }
}
