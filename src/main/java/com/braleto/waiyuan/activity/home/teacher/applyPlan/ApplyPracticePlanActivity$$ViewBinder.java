/*
 * Binds ApplyPracticePlanActivity's annotated view fields to views found by id in a source object,
 * and attaches click listeners to six controls. bind has to run once the activity's layout exists
 * so every lookup can succeed. unbind later drops the field references, while the listeners stay
 * on their views.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

@SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
public class ApplyPracticePlanActivity$$ViewBinder<T extends ApplyPracticePlanActivity> implements ViewBinder<T> {

	// Every field follows the same two steps. findRequiredView locates the view by id in source
	// and uses the quoted description in its failure message. castView then converts the view to
	// the field's declared type. A missing id makes ButterKnife fail here rather than leave a null
	// field for the activity to hit later.
	@Override
	public void bind(Finder finder, final T target, Object source) {
		// One local is reused for every lookup, and each value is consumed before the next
		// findRequiredView overwrites it.
		View view;
		view = (View) finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
		target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");

		view = (View) finder.findRequiredView(source, R.id.etApplyPlanName, "field 'etApplyPlanName'");
		target.etApplyPlanName = finder.castView(view, R.id.etApplyPlanName, "field 'etApplyPlanName'");

		view = (View) finder.findRequiredView(source, R.id.tvApplyPlanDep, "field 'tvApplyPlanDep'");
		target.tvApplyPlanDep = finder.castView(view, R.id.tvApplyPlanDep, "field 'tvApplyPlanDep'");

		view = (View) finder.findRequiredView(source, R.id.tvApplyPlanGrade, "field 'tvApplyPlanGrade'");
		target.tvApplyPlanGrade = finder.castView(view, R.id.tvApplyPlanGrade, "field 'tvApplyPlanGrade'");

		view = (View) finder.findRequiredView(source, R.id.llApplyPlanShowGrade, "field 'llApplyPlanShowGrade'");
		target.llApplyPlanShowGrade = finder.castView(view, R.id.llApplyPlanShowGrade, "field 'llApplyPlanShowGrade'");

		view = (View) finder.findRequiredView(source, R.id.tvApplyPlanStartDate, "field 'tvApplyPlanStartDate'");
		target.tvApplyPlanStartDate = finder.castView(view, R.id.tvApplyPlanStartDate, "field 'tvApplyPlanStartDate'");

		view = (View) finder.findRequiredView(source, R.id.tvApplyPlanEndDate, "field 'tvApplyPlanEndDate'");
		target.tvApplyPlanEndDate = finder.castView(view, R.id.tvApplyPlanEndDate, "field 'tvApplyPlanEndDate'");

		view = (View) finder.findRequiredView(source, R.id.tvApplyPlanType, "field 'tvApplyPlanType'");
		target.tvApplyPlanType = finder.castView(view, R.id.tvApplyPlanType, "field 'tvApplyPlanType'");

		view = (View) finder.findRequiredView(source, R.id.llApplyPlanTypeInput, "field 'llApplyPlanTypeInput'");
		target.llApplyPlanTypeInput = finder.castView(view, R.id.llApplyPlanTypeInput, "field 'llApplyPlanTypeInput'");

		view = (View) finder.findRequiredView(source, R.id.etApplyPlanType, "field 'etApplyPlanType'");
		target.etApplyPlanType = finder.castView(view, R.id.etApplyPlanType, "field 'etApplyPlanType'");
		// The six ids from here on are the same ones listed in the activity's @OnClick annotation.
		// Each gets its own listener object, which is built with both this binder and the target
		// activity.
		view = (View) finder.findRequiredView(source, R.id.rlApplyPlanGrade, "method 'onClick'");
		view.setOnClickListener(new ApplyPracticePlanBinderClick1(this,target));
		view = (View) finder.findRequiredView(source, R.id.tvApplyPlanAddGrade, "method 'onClick'");
		view.setOnClickListener(new ApplyPracticePlanBinderClick2(this,target));

		view = (View) finder.findRequiredView(source, R.id.ivApplyPlanChooseStartDate, "method 'onClick'");
		view.setOnClickListener(new ApplyPracticePlanBinderClick3(this,target));

		view = (View) finder.findRequiredView(source, R.id.ivApplyPlanChooseEndDate, "method 'onClick'");
		view.setOnClickListener(new ApplyPracticePlanBinderClick4(this,target));

		view = (View) finder.findRequiredView(source, R.id.rlApplyPlanType, "method 'onClick'");
		view.setOnClickListener(new ApplyPracticePlanBinderClick5(this,target));

		view = (View) finder.findRequiredView(source, R.id.tvApplyPlanNext, "method 'onClick'");
		view.setOnClickListener(new ApplyPracticePlanBinderClick6(this,target));
	}

	// Only the ten bound fields are nulled. The click listeners set in bind stay attached to their
	// views.
	@Override
	public void unbind(T target) {
		target.topBar = null;
		target.etApplyPlanName = null;
		target.tvApplyPlanDep = null;
		target.tvApplyPlanGrade = null;
		target.llApplyPlanShowGrade = null;
		target.tvApplyPlanStartDate = null;
		target.tvApplyPlanEndDate = null;
		target.tvApplyPlanType = null;
		target.llApplyPlanTypeInput = null;
		target.etApplyPlanType = null;
	}
}
