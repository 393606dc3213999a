/*
 * Sends a tap on the top bar's left view to the callback, if one exists. The callback can use the
 * clicked view's id to see which view was tapped.
 */
package com.braleto.waiyuan.view;

import android.view.View;

class TopBarLeftClickListener implements View.OnClickListener {

    final TopBar topBar;
    final TopBarCallback callback;

    TopBarLeftClickListener(TopBar topBar, TopBarCallback callback) {
        this.topBar = topBar;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if(callback != null)
            callback.onTopBarClick(view);
    }
}
