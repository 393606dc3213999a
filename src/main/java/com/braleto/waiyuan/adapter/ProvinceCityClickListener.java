/*
 * Makes the tapped Grade the only selected item in its adapter: every item's selected flag is
 * cleared, the tapped one is set, and the list is redrawn.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.model.Grade;

class ProvinceCityClickListener implements View.OnClickListener{
    final ProvinceCityHolder3 holder;
    final Grade item;

    ProvinceCityClickListener(ProvinceCityHolder3 holder, Grade item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Every adapter item must be a Grade or the cast throws. Clearing all flags first leaves
        // at most one item selected.
        for (int i=0;i<holder.adapter.getItems().size();i++){
            if (((Grade) holder.adapter.getItems().get(i)).selected){
                ((Grade) holder.adapter.getItems().get(i)).selected=false;
            }
        }
        item.selected=true;
        // The redraw rebinds rows, and ProvinceCityHolder3 picks gray or white from each selected
        // flag.
        holder.adapter.notifyDataSetChanged();
    }
}
