/*
 * Returns the tapped department to the caller. It reads the item at the tapped position from the
 * activity's adapter and puts its id and name in a result Intent. It then sets result code 3000
 * and finishes.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.model.Department;

class ChooseSchoolDepItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseSchoolDepActivity activity;

    ChooseSchoolDepItemClickListener(final ChooseSchoolDepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        Intent intent = new Intent();
        // The position indexes the adapter's item list directly, so tapping the first row
        // (position 0) sends items.get(0). Each item must be a Department or the cast fails.
        intent.putExtra("depId", ((Department) activity.adapter.getItems().get(position)).departmentId);
        intent.putExtra("depName", ((Department) activity.adapter.getItems().get(position)).departmentName);
        activity.setResult(3000, intent);
        activity.finish();
    }
}
