/*
 * Returns the whole tapped company object, not just a name, as a Serializable extra named
 * "companyType" with result code 101, then closes the picker.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class PracticeCompanyItemClickListener implements AdapterView.OnItemClickListener {
    final ChoosePracticeCompanyActivity activity;

    PracticeCompanyItemClickListener(ChoosePracticeCompanyActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {
        Intent intent = new Intent();
        // The cast throws at run time if an adapter item is not Serializable.
        intent.putExtra("companyType", (Serializable) this.activity.adapter.getItems().get(position));
        this.activity.setResult(101, intent);
        this.activity.finish();
    }
}
