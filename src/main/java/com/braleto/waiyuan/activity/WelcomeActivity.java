/*
 * Three-page intro shown on first launch. initData marks "isFirst" and inflates the three page
 * layouts into pageViews. It fades in the first page's image and routes taps on the third page to
 * WelcomeFinishListener. It then attaches WelcomePagerAdapter and WelcomePageChangeListener to the
 * pager and builds one indicator dot per page. The adapter and page listener receive this activity
 * and can reach its package-visible pageViews, page images and indicatorViews.
 */
package com.braleto.waiyuan.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.FadeAnimator;
import com.braleto.waiyuan.util.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * 引导页面
 */
public class WelcomeActivity extends BaseActivity {
	@ViewInject(id = R.id.viewPager)
	private ViewPager viewPager;
	List<View> pageViews;
	/**
	 * Number of pages and indicator dots; it must match the three views added to pageViews.
	 */
	private final int pageCount = 3;

	FadeAnimator fadeAnimator;

	ImageView page1Image, page2Image, page3Image;
	private LinearLayout indicatorLayout;
	ArrayList<ImageView> indicatorViews;

	/**
	 * Converts dp to pixels with rounding: 5 dp at density 1.5 gives 7.5 + 0.5 = 8 px, and 10 dp
	 * at density 2 gives 20 px.
	 */
	private int dpToPx(Context context, float dip) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dip * scale + 0.5f);
	}

	private void initIndicators() {
		// Clearing the list and removing the layout's children first means a second call rebuilds
		// the dots instead of adding more.
		this.indicatorViews = new ArrayList();

		this.indicatorViews.clear();
		indicatorLayout.removeAllViews();

		for (int i = 0; i < this.pageCount; i++) {
			ImageView item = new ImageView(this);
			// Dot 0 starts focused, matching the pager, which initData sets to page 0.
			if (i == 0) {
				item.setImageResource(R.mipmap.page_indicator_focused);
			} else {
				item.setImageResource(R.mipmap.page_indicator_unfocused);
			}

			// Each dot is 10 dp square with a 5 dp margin on its left and right.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					dpToPx(this, 10), dpToPx(this, 10));
			params.setMargins(dpToPx(this, 5), 0, dpToPx(this, 5), 0);
			indicatorLayout.addView(item, params);

			indicatorViews.add(item);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ac_welcome;
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void initData() {
		// Also written here, so reaching this screen by any route marks the intro as seen.
		PrefUtils.save(context, "isFirst", true);
		this.fadeAnimator = new FadeAnimator();
		// 界面1
		View view1 = LayoutInflater.from(this.context).inflate(
				R.layout.item_welcome1, null, false);
		page1Image = (ImageView) view1.findViewById(R.id.ivWelcomeText);

		this.fadeAnimator.animate(page1Image, 1500L, 0L);

		// 界面2
		View view2 = LayoutInflater.from(this.context).inflate(
				R.layout.item_welcome2, null, false);
		page2Image = (ImageView) view2.findViewById(R.id.ivWelcomeText);

		// 界面3
		View view3 = LayoutInflater.from(this.context).inflate(
				R.layout.item_welcome3, null, false);
		// Both the button and the whole third page close the intro.
		view3.findViewById(R.id.tvWelcome).setOnClickListener(
				this.enterClickListener);
		view3.setOnClickListener(this.enterClickListener);

		page3Image = (ImageView) view3.findViewById(R.id.ivWelcomeText);

		// Looked up before initIndicators, which adds the dots into it.
		indicatorLayout = (LinearLayout) this
				.findViewById(R.id.linear_bottom);

		pageViews = new ArrayList(this.pageCount);

		pageViews.add(view1);
		pageViews.add(view2);
		pageViews.add(view3);

		viewPager.setAdapter(new WelcomePagerAdapter(this));

		viewPager.setCurrentItem(0);

		viewPager.setOnPageChangeListener(new WelcomePageChangeListener(this));

		this.initIndicators();
	}

	/**
	 * Field initializers run before initData, so this listener already exists when the third page
	 * is wired.
	 */
	View.OnClickListener enterClickListener = new WelcomeFinishListener(this);
}
