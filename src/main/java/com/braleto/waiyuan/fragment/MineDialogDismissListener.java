/*
 * Click handler that dismisses the fragment's pendingDialog and does nothing else, so no other
 * fragment state changes.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;

class MineDialogDismissListener implements View.OnClickListener {
    final MineFragment fragment;

    MineDialogDismissListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.pendingDialog.dismiss();
    }
}
