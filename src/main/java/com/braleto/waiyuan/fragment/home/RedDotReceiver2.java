/*
 * Broadcast receiver that reads the RED_SHOW_GONE extra into the fragment's pageCount and toggles
 * the top bar's red dot. A value of 1 shows the dot, 2 hides it, and any other value leaves it as
 * it was.
 */
package com.braleto.waiyuan.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.braleto.waiyuan.R;

public class RedDotReceiver2 extends BroadcastReceiver {
    final HomeStudentFragment fragment;

    public RedDotReceiver2(HomeStudentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The value is stored before the checks, so pageCount holds the last value received even
        // when it is neither 1 nor 2.
        this.fragment.pageCount = intent.getExtras().getInt("RED_SHOW_GONE");
        if (this.fragment.pageCount == 1) {
            this.fragment.topBar.showView(R.id.tv_red_light);
        }

        if (this.fragment.pageCount == 2) {
            this.fragment.topBar.hideView(R.id.tv_red_light);
        }
    }
}
