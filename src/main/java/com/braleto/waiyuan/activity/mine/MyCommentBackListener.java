/*
 * Top-bar callback for MyCommentActivity: any click reported through it finishes the activity and
 * returns to the previous screen.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class MyCommentBackListener implements TopBarCallback {

    MyCommentActivity activity;

    MyCommentBackListener(MyCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopBarClick(View v) {
        activity.finish();
    }
}
