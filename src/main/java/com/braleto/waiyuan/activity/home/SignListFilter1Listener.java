/*
 * Click handler that selects the first filter tab by calling the activity's selectTab with 1.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

class SignListFilter1Listener implements View.OnClickListener {
    final SignListActivity activity;

    SignListFilter1Listener(SignListActivity signListActivity) {
        this.activity = signListActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectTab(1);
    }
}
