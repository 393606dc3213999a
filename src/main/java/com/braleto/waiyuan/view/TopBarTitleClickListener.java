/*
 * Forwards a tap on the top bar's title view to the callback, if one was given. The clicked view
 * goes along so a shared callback can branch on it.
 */
package com.braleto.waiyuan.view;

import android.view.View;

class TopBarTitleClickListener implements View.OnClickListener {

    final TopBar topBar;
    final TopBarCallback callback;

    TopBarTitleClickListener(TopBar topBar, TopBarCallback callback) {
        this.topBar = topBar;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if(callback != null)
            callback.onTopBarClick(view);
    }
}
