/*
 * Timer task that sends message 1 to the fragment's handler on each run, so the banner is moved by
 * the handler rather than on the timer thread.
 */
package com.braleto.waiyuan.fragment.home;

import java.util.TimerTask;

class BannerTimerTask2 extends TimerTask {
    final HomeStudentFragment fragment;

    BannerTimerTask2(HomeStudentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.handler.sendEmptyMessage(1);
    }
}
