/*
 * Opens MapActivity at the practice company's location. It sends the activity's latitude,
 * longitude, name and address as the extras lat, lng, mapTitle and mapContent.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.common.MapActivity;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: CompanyMapClickListener
 */
class CompanyMapClickListener implements View.OnClickListener {
    final PracticeCompanyActivity activity;

    CompanyMapClickListener(PracticeCompanyActivity practiceCompanyActivity) {
        this.activity = practiceCompanyActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity.context, MapActivity.class);
        // These fields are read when the tap happens, not when the listener is built, so they
        // carry whatever values the activity holds at that moment.
        intent.putExtra("lat", this.activity.latitude);
        intent.putExtra("lng", this.activity.longitude);
        intent.putExtra("mapTitle", this.activity.companyName);
        intent.putExtra("mapContent", this.activity.companyAddress);
        this.activity.startActivity(intent);
    }
}
