/*
 * Makes the tapped Department the only selected item in the GenericAdapter's list by clearing
 * every selected flag, setting the tapped one and requesting a redraw.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.model.Department;

class ProvinceSelectClickListener implements View.OnClickListener{
    final ProvinceSelectHolder holder;
    final Department item;

    ProvinceSelectClickListener(ProvinceSelectHolder holder, Department item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Every list item must be a Department or the cast throws ClassCastException.
        for (int i=0;i<holder.adapter.getItems().size();i++){
            if (((Department) holder.adapter.getItems().get(i)).selected){
                ((Department) holder.adapter.getItems().get(i)).selected=false;
            }
        }
        // The flag is set on the bound item object, so the highlight appears only if that object
        // is the one held in the adapter's list.
        item.selected=true;
        holder.adapter.notifyDataSetChanged();
    }
}
