/*
 * A Handler subclass that keeps a reference to RegActivity and overrides no methods.
 */
package com.braleto.waiyuan.activity.complete;

import android.os.Handler;

class RegCountdownHandler extends Handler {
    final RegActivity activity;

    RegCountdownHandler(RegActivity regActivity) {
        activity = regActivity;
    }
}
