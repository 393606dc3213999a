/*
 * Confirm action of the notice dialog: it dismisses the dialog, then starts an asynchronous AMap
 * geocode query for the typed detail address, limited to the activity's current city field.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.amap.api.services.geocoder.GeocodeQuery;

class ChangePracticeAddressSearchListener implements View.OnClickListener {
    final ChangePracticeActivity activity;

    ChangePracticeAddressSearchListener(ChangePracticeActivity changePracticeActivity) {
        this.activity = changePracticeActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.noticeDialog.dismiss();
        this.activity.geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(this.activity.etChangePracticeAddressDetail.getText().toString(), this.activity.city));
    }
}
