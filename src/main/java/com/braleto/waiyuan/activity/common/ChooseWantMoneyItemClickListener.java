/*
 * Returns the tapped salary range to the caller. The item's range goes under "wantMoney", with
 * result code 101, which differs from the 3000 the school choosers use.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.model.SalaryRange;

class ChooseWantMoneyItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseWantMoneyActivity activity;

    ChooseWantMoneyItemClickListener(final ChooseWantMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        Intent intent = new Intent();
        // The position indexes the adapter's item list directly, and each item must be a
        // SalaryRange or the cast fails.
        intent.putExtra("wantMoney", ((SalaryRange) activity.adapter.getItems().get(position)).range);
        activity.setResult(101, intent);
        activity.finish();
    }
}
