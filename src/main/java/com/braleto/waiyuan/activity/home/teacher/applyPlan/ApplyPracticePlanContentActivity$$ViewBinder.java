/*
 * Binds ApplyPracticePlanContentActivity's top bar and content editor by id and gives the push
 * button a click listener. unbind clears just the two fields.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

@SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
public class ApplyPracticePlanContentActivity$$ViewBinder<T extends ApplyPracticePlanContentActivity> implements ViewBinder<T> {

	@Override
	public void bind(Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
		target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");

		view = (View) finder.findRequiredView(source, R.id.etApplyPlanContent, "field 'etApplyPlanContent'");
		target.etApplyPlanContent = finder.castView(view, R.id.etApplyPlanContent, "field 'etApplyPlanContent'");
		// Only the push button gets a listener. Its id is the one named in the activity's
		// @OnClick, and the listener is built with this binder and the target.
		view = (View) finder.findRequiredView(source, R.id.tvApplyPlanContentPush, "method 'onClick'");
		view.setOnClickListener(new ApplyPracticeContentBinderClick(this,target));
	}

	@Override
	public void unbind(T target) {
		target.topBar = null;
		target.etApplyPlanContent = null;
	}
}
