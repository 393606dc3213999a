/*
 * Click handler that selects the third filter tab by calling the activity's selectTab with 3.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

class SignListFilter3Listener implements View.OnClickListener {
    final SignListActivity activity;

    SignListFilter3Listener(SignListActivity signListActivity) {
        this.activity = signListActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectTab(3);
    }
}
