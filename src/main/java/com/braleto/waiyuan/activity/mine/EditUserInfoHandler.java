/*
 * A Handler that holds EditUserIinfoActivity and adds no message handling of its own.
 */
package com.braleto.waiyuan.activity.mine;

import android.os.Handler;

class EditUserInfoHandler extends Handler {

    EditUserIinfoActivity activity;

    EditUserInfoHandler(EditUserIinfoActivity activity) {
        this.activity = activity;
    }
}
