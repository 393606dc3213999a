/*
 * Keeps the teacher home banner's indicators in step with the pager. The selected position is
 * stored in the fragment's bannerIndex, and its indicator gets the focused image while every other
 * one gets the unfocused image. The scroll and scroll-state callbacks do nothing.
 */
package com.braleto.waiyuan.fragment.home;

import android.support.v4.view.ViewPager;

import com.braleto.waiyuan.R;

class TeacherPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeTeacherFragment fragment;

    TeacherPageChangeListener(HomeTeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        this.fragment.bannerIndex = position;

        // position indexes indicators directly, so the pager needs at least as many indicators as
        // pages; for example, position 2 of 3 focuses index 2 and unfocuses indexes 0 and 1.
        for (int i = 0; i < this.fragment.indicators.length; i++) {
            this.fragment.indicators[position].setBackgroundResource(R.mipmap.page_indicator_focused);
            if (position != i) {
                this.fragment.indicators[i].setBackgroundResource(R.mipmap.page_indicator_unfocused);
            }
        }
    }
}
