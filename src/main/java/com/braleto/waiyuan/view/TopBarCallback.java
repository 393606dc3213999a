/*
 * One callback shared by the top bar click listeners. It receives the clicked view.
 */
package com.braleto.waiyuan.view;

import android.view.View;

public interface TopBarCallback {
    public void onTopBarClick(View view);
}
