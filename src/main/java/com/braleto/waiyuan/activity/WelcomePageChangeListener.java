/*
 * Reacts to page changes on the welcome pager. The newly selected page's image gets the fade
 * animation, and the indicator row is redrawn so that only the selected indicator shows as
 * focused.
 */
package com.braleto.waiyuan.activity;

import android.support.v4.view.ViewPager;

import com.braleto.waiyuan.R;

/**
 * 图片滑动切换监听器
 *
 */
class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {

	final WelcomeActivity activity;

	WelcomePageChangeListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int index, float offset, int offsetPixles) {
	}

	@Override
	public void onPageSelected(int position) {
		// Only positions 0 to 2 have images, so any other position animates nothing.
		if (position == 0) {
			activity.fadeAnimator.animate(activity.page1Image, 1500L, 0L);
		}
		if (position == 1) {
			activity.fadeAnimator.animate(activity.page2Image, 1500L, 0L);
		}
		if (position == 2) {
			activity.fadeAnimator.animate(activity.page3Image, 1500L, 0L);
		}
		// The loop expects exactly three indicators: selecting page 1 focuses indicator 1 and
		// unfocuses indicators 0 and 2.
		for (int i = 0; i < 3; i++) {
			if (i == position) {
				activity.indicatorViews.get(i).setImageDrawable(
						activity.getResources().getDrawable(R.mipmap.page_indicator_focused));
			} else {
				activity.indicatorViews.get(i).setImageDrawable(
						activity.getResources().getDrawable(R.mipmap.page_indicator_unfocused));
			}
		}
	}

}
