/*
 * Sends the tapped grade back to the caller under "grade" with result code 3000, then closes the
 * grade picker.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.model.Grade;

class GradeItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseGradeActivity activity;

    GradeItemClickListener(ChooseGradeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {
        Intent intent = new Intent();
        // Only the grade's id is returned, not any display name.
        intent.putExtra("grade", ((Grade) this.activity.adapter.getItems().get(position)).gradeId);
        this.activity.setResult(3000, intent);
        this.activity.finish();
    }
}
