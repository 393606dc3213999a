/*
 * Closes the class-selection dialog without passing any class back to the fragment or activity
 * that opened it.
 */
package com.braleto.waiyuan.view;

import android.view.View;

class CheckSelectCancelListener implements View.OnClickListener {
    final CheckSelectDialog dialog;

    CheckSelectCancelListener(CheckSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
