/*
 * Returns the tapped school's id and name to the caller under "schoolId" and "schoolName" with
 * result code 3000, then closes the school picker.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.model.School;

class SchoolItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseSchoolActivity activity;

    SchoolItemClickListener(ChooseSchoolActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {
        Intent intent = new Intent();
        intent.putExtra("schoolId", ((School) this.activity.adapter.getItems().get(position)).schoolId);
        intent.putExtra("schoolName", ((School) this.activity.adapter.getItems().get(position)).schoolName);
        // The grade picker's listener sets the same result code, 3000.
        this.activity.setResult(3000, intent);
        this.activity.finish();
    }
}
