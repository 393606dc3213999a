/*
 * Returns the tapped class to the caller. It reads the item at the tapped position from the
 * activity's adapter and puts its id and name in a result Intent. It then sets result code 3000
 * and finishes.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.model.ClassInfo;

class ChooseSchoolClassItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseSchoolClassActivity activity;

    ChooseSchoolClassItemClickListener(final ChooseSchoolClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        Intent intent = new Intent();
        // The position indexes the adapter's item list directly, so tapping the third row
        // (position 2) sends items.get(2). Each item must be a ClassInfo or the cast fails.
        intent.putExtra("classId", ((ClassInfo) activity.adapter.getItems().get(position)).classId);
        intent.putExtra("className", ((ClassInfo) activity.adapter.getItems().get(position)).className);
        activity.setResult(3000, intent);
        activity.finish();
    }
}
