/*
 * Button handler for the week-date adapter's single prompt dialog; a click only dismisses that
 * dialog and changes no other state.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

/**
 * @description: DismissClickListener取消提示点击事件
 * @desc: DismissClickListener
 */
class DismissClickListener implements View.OnClickListener {

    final WeekDateAdapter adapter;

    DismissClickListener(WeekDateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.dialog.dismiss();
    }
}
