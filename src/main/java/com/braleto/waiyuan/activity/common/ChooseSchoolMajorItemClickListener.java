/*
 * Returns the tapped major to the caller. It reads the item at the tapped position from the
 * activity's adapter and puts its id and name in a result Intent. It then sets result code 3000
 * and finishes.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.model.Profession;

class ChooseSchoolMajorItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseSchoolMajorActivity activity;

    ChooseSchoolMajorItemClickListener(final ChooseSchoolMajorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        Intent intent = new Intent();
        // The position indexes the adapter's item list directly, so tapping the second row
        // (position 1) sends items.get(1). Each item must be a Profession or the cast fails.
        intent.putExtra("proId", ((Profession) activity.adapter.getItems().get(position)).professionId);
        intent.putExtra("proName", ((Profession) activity.adapter.getItems().get(position)).professionName);
        activity.setResult(3000, intent);
        activity.finish();
    }
}
