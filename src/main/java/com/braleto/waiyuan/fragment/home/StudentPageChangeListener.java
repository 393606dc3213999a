/*
 * Keeps the student banner's indicator dots in step with the pager. Each page selection stores the
 * position in the fragment's currentPage, where BannerHandler2 picks it up on its next tick. It
 * also gives that page's indicator the focused image and every other indicator the unfocused one.
 * Scroll callbacks are ignored.
 */
package com.braleto.waiyuan.fragment.home;

import android.support.v4.view.ViewPager;

import com.braleto.waiyuan.R;

class StudentPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeStudentFragment fragment;

    StudentPageChangeListener(HomeStudentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Because the position is written here, after a manual swipe the next timer tick continues
        // from the swiped page.
        this.fragment.currentPage = position;

        // position indexes indicatorViews directly; for example, with 3 indicators and position 1,
        // index 1 ends up focused and indexes 0 and 2 unfocused.
        for (int i = 0; i < this.fragment.indicatorViews.length; i++) {
            this.fragment.indicatorViews[position].setBackgroundResource(R.mipmap.page_indicator_focused);
            if (position != i) {
                this.fragment.indicatorViews[i].setBackgroundResource(R.mipmap.page_indicator_unfocused);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
