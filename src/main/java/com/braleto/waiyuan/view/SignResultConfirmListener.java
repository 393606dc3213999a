/*
 * Closes the sign-in result dialog when its confirm button is tapped.
 */
package com.braleto.waiyuan.view;

import android.view.View;

class SignResultConfirmListener implements View.OnClickListener {

    final SignResultDialog dialog;

    SignResultConfirmListener(SignResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
