/*
 * Pager adapter that serves the activity's prebuilt page views, one for each position, with the
 * page count taken from that list.
 */
package com.braleto.waiyuan.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * welcome页面管理
 *
 */
class WelcomePagerAdapter extends PagerAdapter {
	final WelcomeActivity activity;

	WelcomePagerAdapter(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.pageViews.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The view itself is returned as the page key, so isViewFromObject can compare by identity
		// and destroyItem can cast the key back to a View.
		container.addView(activity.pageViews.get(position));
		return activity.pageViews.get(position);
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View)object);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}
}
