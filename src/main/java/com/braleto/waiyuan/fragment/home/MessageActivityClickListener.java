/*
 * Top bar callback that starts MessageActivity through the fragment's context. Because it calls
 * startActivity on the context rather than starting it for a result, no result comes back to the
 * fragment.
 */
package com.braleto.waiyuan.fragment.home;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.MessageActivity;
import com.braleto.waiyuan.view.TopBarCallback;

class MessageActivityClickListener implements TopBarCallback {
    final HomeStudentFragment fragment;

    MessageActivityClickListener(HomeStudentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTopBarClick(View v) {
        this.fragment.context.startActivity(new Intent(this.fragment.context, MessageActivity.class));
    }
}
