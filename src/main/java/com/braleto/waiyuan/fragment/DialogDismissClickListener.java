/*
 * Click handler that closes the notice dialog held by the given base fragment and changes nothing
 * else.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final BaseFragment owner;

    DialogDismissClickListener(BaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.noticeDialog.dismiss();
    }

}
