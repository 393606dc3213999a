/*
 * Makes the tapped ClassInfo the only selected item in the adapter's list, then asks the adapter
 * to refresh its rows.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.model.ClassInfo;

class SelectableProvinceClickListener implements View.OnClickListener {
    final SelectableProvinceHolder holder;
    final ClassInfo item;

    SelectableProvinceClickListener(SelectableProvinceHolder holder, ClassInfo classInfo) {
        this.holder = holder;
        this.item = classInfo;
    }

    @Override
    public void onClick(View v) {
        // Single selection: clear every other item before selecting this one
        for (int index = 0; index < holder.adapter.getItems().size(); index++) {
            // Every item must be a ClassInfo or this cast throws. Example: with A selected and C
            // tapped, this loop clears A and the next line sets C.
            if (((ClassInfo) holder.adapter.getItems().get(index)).selected) {
                ((ClassInfo) holder.adapter.getItems().get(index)).selected = false;
            }
        }
        item.selected = true;
        // Refreshing is what repaints the backgrounds, because only bindItem turns the selected
        // flags into colors.
        holder.adapter.notifyDataSetChanged();
    }
}
