package com.braleto.waiyuan.activity.mine;

import android.os.Handler;

/**
 * A Handler that holds ForgetPassActivity and adds no message handling of its own.
 */
class ForgetPassHandler extends Handler {

    ForgetPassActivity activity;

    ForgetPassHandler(ForgetPassActivity activity) {
        this.activity = activity;
    }
}
