/*
 * Top bar callback that opens MessageActivity from the fragment's context each time the bar is
 * tapped.
 */
package com.braleto.waiyuan.fragment;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.MessageActivity;
import com.braleto.waiyuan.view.TopBarCallback;

class MessageClickListener implements TopBarCallback {
    final MineFragment fragment;

    MessageClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTopBarClick(View v) {
        Intent intent = new Intent(fragment.context, MessageActivity.class);
        // Started through the context, not the fragment, so no result is routed back to the
        // fragment.
        fragment.context.startActivity(intent);
    }
}
