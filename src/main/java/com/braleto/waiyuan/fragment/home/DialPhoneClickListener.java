/*
 * Closes the customer service dialog and opens the phone dialer with a fixed tel: number.
 * ACTION_DIAL only fills in the number, so the user still has to place the call.
 */
package com.braleto.waiyuan.fragment.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DialPhoneClickListener implements View.OnClickListener {
    final HomeStudentFragment fragment;

    DialPhoneClickListener(HomeStudentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.customerServiceDialog.dismiss();
        Intent intentCall = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
        intentCall.setFlags(268435456);
        this.fragment.startActivity(intentCall);
    }
}
