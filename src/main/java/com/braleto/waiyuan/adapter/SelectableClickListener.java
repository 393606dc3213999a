/*
 * Moves the single selection in a SelectableListAdapter to the tapped Task by clearing every
 * selected flag, setting this one and asking the list to redraw.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.model.Task;

class SelectableClickListener implements View.OnClickListener {
    final SelectableListHolder holder;
    final Task item;

    SelectableClickListener(SelectableListHolder holder, Task item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Every list item must be a Task or the cast throws ClassCastException.
        for (int i = 0; i < holder.adapter.getItems().size(); i++) {
            if (((Task) holder.adapter.getItems().get(i)).selected) {
                ((Task) holder.adapter.getItems().get(i)).selected = false;
            }
        }
        item.selected = true;
        holder.adapter.notifyDataSetChanged();
    }
}
