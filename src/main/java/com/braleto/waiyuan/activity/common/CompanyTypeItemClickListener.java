/*
 * Returns the tapped company type's name to the calling activity under the key "companyType" with
 * result code 101, then closes the picker.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.model.EnterpriseTypeList;

class CompanyTypeItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseCompanyTypeActivity activity;

    CompanyTypeItemClickListener(ChooseCompanyTypeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {
        Intent intent = new Intent();
        // Each adapter item is cast to EnterpriseTypeList, so the adapter must hold only that type
        // or this tap throws.
        intent.putExtra("companyType", ((EnterpriseTypeList) this.activity.adapter.getItems().get(position)).typeName);
        this.activity.setResult(101, intent);
        this.activity.finish();
    }
}
