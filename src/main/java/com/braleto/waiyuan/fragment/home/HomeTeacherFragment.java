package com.braleto.waiyuan.fragment.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.home.teacher.AttCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.PracticeCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.SendMsgActivity;
import com.braleto.waiyuan.activity.home.teacher.SummaryCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.WeeklyCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.applyPlan.AssignTeacherActivity;
import com.braleto.waiyuan.activity.home.teacher.applyPlan.PracticePlanActivity;
import com.braleto.waiyuan.adapter.PagerViewAdapter;
import com.braleto.waiyuan.fragment.BaseFragment;
import com.braleto.waiyuan.util.DensityUtil;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The teacher's home tab: a banner with page dots, and one tile for each review task
 * (attendance, practice applications, weekly reports, summaries), for group messages, for the
 * practice plans and for assigning guidance teachers.
 */
public class HomeTeacherFragment extends BaseFragment implements View.OnClickListener {

	TopBar topBar;
	ViewPager viewPager;
	LinearLayout indicatorLayout;
	/** The banner page shown; TeacherPageChangeListener keeps it. */
	int bannerIndex;
	/** One dot per banner page. */
	ImageView[] indicators;
	private PagerViewAdapter bannerAdapter;
	List bannerViews = new ArrayList();

	@Override
	public int getLayoutResId() {
		return R.layout.frag_home_teacher;
	}

	@Override
	public void initView(View view) {
		topBar = (TopBar) view.findViewById(R.id.topBar);
		topBar.setTextById(R.id.tv_title, getResString(R.string.main_frag_home));

		viewPager = (ViewPager) view.findViewById(R.id.viewPagerTeacher);
		indicatorLayout = (LinearLayout) view.findViewById(R.id.llTeacherIndicators);
		bannerAdapter = new PagerViewAdapter(context, bannerViews);
		viewPager.setAdapter(bannerAdapter);
		viewPager.setOnPageChangeListener(new TeacherPageChangeListener(this));
		fillBannerViews();

		view.findViewById(R.id.tvTeacherAttCheck).setOnClickListener(this);
		view.findViewById(R.id.tvTeacherPracticeCheck).setOnClickListener(this);
		view.findViewById(R.id.tvTeacherWeeklyCheck).setOnClickListener(this);
		view.findViewById(R.id.tvTeacherSummaryCheck).setOnClickListener(this);
		view.findViewById(R.id.tvTeacherSendMsg).setOnClickListener(this);
		view.findViewById(R.id.tvTeacherPracticePlan).setOnClickListener(this);
		view.findViewById(R.id.tvTeacherAssign).setOnClickListener(this);
	}

	@Override
	public void initData() {
	}

	private void fillBannerViews() {
		bannerViews.clear();
		View slideView = LayoutInflater.from(context).inflate(R.layout.item_viewpager, null);
		ImageView image = (ImageView) slideView.findViewById(R.id.iv_viewpager_img);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		image.setLayoutParams(DensityUtil.createLayoutParams(context, 0));
		image.setImageResource(R.mipmap.banner_img);
		bannerViews.add(slideView);
		bannerAdapter.notifyDataSetChanged();

		indicatorLayout.removeAllViews();
		indicators = new ImageView[bannerViews.size()];
		// A single page needs no dots.
		indicatorLayout.setVisibility(indicators.length == 1 ? View.INVISIBLE : View.VISIBLE);
		indicatorLayout.setGravity(Gravity.CENTER);
		for (int i = 0; i < indicators.length; i++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
			params.setMargins(5, 0, 5, 0);
			indicators[i] = new ImageView(context);
			indicators[i].setBackgroundResource(i == bannerIndex
					? R.mipmap.page_indicator_focused : R.mipmap.page_indicator_unfocused);
			indicatorLayout.addView(indicators[i], params);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvTeacherAttCheck:
			startActivity(new Intent(context, AttCheckActivity.class));
			break;
		case R.id.tvTeacherPracticeCheck:
			startActivity(new Intent(context, PracticeCheckActivity.class));
			break;
		case R.id.tvTeacherWeeklyCheck:
			startActivity(new Intent(context, WeeklyCheckActivity.class));
			break;
		case R.id.tvTeacherSummaryCheck:
			startActivity(new Intent(context, SummaryCheckActivity.class));
			break;
		case R.id.tvTeacherSendMsg:
			startActivity(new Intent(context, SendMsgActivity.class));
			break;
		case R.id.tvTeacherPracticePlan:
			startActivity(new Intent(context, PracticePlanActivity.class));
			break;
		case R.id.tvTeacherAssign:
			// The teacher's current plan, as the login stored it.
			startActivity(new Intent(context, AssignTeacherActivity.class).putExtra("KEY_PLAN_ID", planId));
			break;
		default:
			break;
		}
	}
}
