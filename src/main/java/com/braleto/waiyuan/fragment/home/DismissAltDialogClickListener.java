/*
 * Closes the rebind dialog and does nothing else; CompleteSchoolClickListener closes the same
 * dialog but then opens the school screen.
 */
package com.braleto.waiyuan.fragment.home;

import android.view.View;

class DismissAltDialogClickListener implements View.OnClickListener {
    final HomeStudentFragment fragment;

    DismissAltDialogClickListener(HomeStudentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.rebindDialog.dismiss();
    }
}
