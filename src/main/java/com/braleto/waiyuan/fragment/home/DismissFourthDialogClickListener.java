/*
 * Closes the fragment's noPlanDialog when the view it is set on is tapped, and takes no further
 * action.
 */
package com.braleto.waiyuan.fragment.home;

import android.view.View;

class DismissFourthDialogClickListener implements View.OnClickListener {
    final HomeStudentFragment fragment;

    DismissFourthDialogClickListener(HomeStudentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.noPlanDialog.dismiss();
    }
}
