package com.braleto.waiyuan.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.braleto.waiyuan.R;

/**
 * Broadcast receiver that shows or hides the top bar red dot and sets the popup window flag to match.
 */
public class RedDotReceiver extends BroadcastReceiver {
    final MineFragment fragment;

    public RedDotReceiver(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // getExtras gives null when the sender adds no extras, so RED_SHOW_GONE must travel as an
        // extra.
        Bundle bun = intent.getExtras();
        // RED_SHOW_GONE: 1 and 2 switch the red dot on the top bar and the popup window
        fragment.popupMode = bun.getInt("RED_SHOW_GONE");
        // Mode 1 shows the top bar dot and sets the popup's flag.
        if (fragment.popupMode == 1) {
            fragment.topBar.showView(R.id.tv_red_light);
            // The popup may not exist yet; its flag is then skipped.
            if (fragment.popupWindow != null) {
                fragment.popupWindow.setFlag(true);
            }
        }
        // Mode 2 is the reverse; any other value is kept in popupMode but changes neither dot.
        if (fragment.popupMode == 2) {
            fragment.topBar.hideView(R.id.tv_red_light);
            if (fragment.popupWindow != null) {
                fragment.popupWindow.setFlag(false);
            }
        }
    }

}
