/*
 * Closes the customer service dialog without dialing; DialPhoneClickListener closes the same
 * dialog and then opens the dialer.
 */
package com.braleto.waiyuan.fragment.home;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final HomeStudentFragment fragment;

    DismissDialogClickListener(HomeStudentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.customerServiceDialog.dismiss();
    }
}
