/*
 * Advances the home banner each time message 1 arrives. It shows the page in the fragment's
 * currentPage and then stores the next page there, so the pager cycles through pages 0 to 2.
 */
package com.braleto.waiyuan.fragment.home;

import android.os.Handler;
import android.os.Message;

class BannerHandler2 extends Handler {
    final HomeStudentFragment fragment;

    BannerHandler2(HomeStudentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // Wraps past page 2: with currentPage 3 the pager shows page 0 and the counter
                // becomes 1, while with 2 it shows page 2 and becomes 3.
                if (this.fragment.currentPage > 2) {
                    this.fragment.currentPage = 0;
                    this.fragment.viewPager_main.setCurrentItem(this.fragment.currentPage);
                } else {
                    this.fragment.viewPager_main.setCurrentItem(this.fragment.currentPage);
                }
                this.fragment.currentPage++;
                return;
            default:
                return;
        }
    }
}
