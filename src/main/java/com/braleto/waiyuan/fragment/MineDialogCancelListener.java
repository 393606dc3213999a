/*
 * Click handler for the rebind dialog's cancel choice: it only dismisses the dialog and leaves the
 * fragment as it was.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;

class MineDialogCancelListener implements View.OnClickListener {
    final MineFragment fragment;

    MineDialogCancelListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.rebindDialog.dismiss();
    }
}
