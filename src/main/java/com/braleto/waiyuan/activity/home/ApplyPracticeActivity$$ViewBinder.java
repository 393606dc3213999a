/*
 * Connects an ApplyPracticeActivity to its inflated layout. bind looks up each required view by
 * id, casts it into the matching activity field, and attaches click listeners that each receive
 * this binder and the activity. unbind undoes only the field half, nulling the eleven stored view
 * references while the listeners stay on the views. bind must run after the layout is set, since
 * every lookup is required.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class ApplyPracticeActivity$$ViewBinder implements ViewBinder<ApplyPracticeActivity> {
  /**
   * Each findRequiredView call fails with an error carrying its description string when the id is
   * absent, so a layout missing any of these ids stops binding at that view; the single view
   * variable is reused for every lookup.
   */
  @Override
  public void bind(final Finder finder, final ApplyPracticeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    // tvApplyCompany is the only view that is both stored in a field and given a listener, which
    // is why its lookup description names both a field and a method.
    view = finder.findRequiredView(source, R.id.tvApplyCompany, "field 'tvApplyCompany' and method 'chooseCompany'");
    target.tvApplyCompany = finder.castView(view, R.id.tvApplyCompany, "field 'tvApplyCompany'");
    view.setOnClickListener(new ApplyPracticeChooseCompanyListener(this, target));
    view = finder.findRequiredView(source, R.id.tvApplyJob, "field 'tvApplyJob'");
    target.tvApplyJob = finder.castView(view, R.id.tvApplyJob, "field 'tvApplyJob'");
    view = finder.findRequiredView(source, R.id.tvApplyJobType, "field 'tvApplyJobType'");
    target.tvApplyJobType = finder.castView(view, R.id.tvApplyJobType, "field 'tvApplyJobType'");
    view = finder.findRequiredView(source, R.id.tvApplyWorkAddress, "field 'tvApplyWorkAddress'");
    target.tvApplyWorkAddress = finder.castView(view, R.id.tvApplyWorkAddress, "field 'tvApplyWorkAddress'");
    view = finder.findRequiredView(source, R.id.tvApplyStartDate, "field 'tvApplyStartDate'");
    target.tvApplyStartDate = finder.castView(view, R.id.tvApplyStartDate, "field 'tvApplyStartDate'");
    view = finder.findRequiredView(source, R.id.tvApplyEndDate, "field 'tvApplyEndDate'");
    target.tvApplyEndDate = finder.castView(view, R.id.tvApplyEndDate, "field 'tvApplyEndDate'");
    view = finder.findRequiredView(source, R.id.tvApplyAmount, "field 'tvApplyAmount'");
    target.tvApplyAmount = finder.castView(view, R.id.tvApplyAmount, "field 'tvApplyAmount'");
    view = finder.findRequiredView(source, R.id.etApplyJobDuty, "field 'etApplyJobDuty'");
    target.etApplyJobDuty = finder.castView(view, R.id.etApplyJobDuty, "field 'etApplyJobDuty'");
    view = finder.findRequiredView(source, R.id.etApplyDetailAddress, "field 'etApplyDetailAddress'");
    target.etApplyDetailAddress = finder.castView(view, R.id.etApplyDetailAddress, "field 'etApplyDetailAddress'");
    view = finder.findRequiredView(source, R.id.map, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map, "field 'mapView'");
    // From here on, views only get click listeners and are not kept in fields: eight ids, each
    // with its own listener class built from this binder and the target.
    view = finder.findRequiredView(source, R.id.tvPracticeApplySubmit, "method 'submit'");
    view.setOnClickListener(new ApplyPracticeSubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvApplyAddCompany, "method 'addCompany'");
    view.setOnClickListener(new ApplyPracticeAddCompanyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rlApplyJob, "method 'chooseJob'");
    view.setOnClickListener(new ApplyPracticeChooseJobClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rlApplyJobType, "method 'chooseJobType'");
    view.setOnClickListener(new ApplyPracticeChooseJobTypeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rlApplyWorkAddress, "method 'chooseWorkAddress'");
    view.setOnClickListener(new ApplyPracticeChooseWorkAddressClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ivApplyChooseStartDate, "method 'chooseStartDate'");
    view.setOnClickListener(new ApplyPracticeChooseStartDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ivApplyChooseEndDate, "method 'chooseEndDate'");
    view.setOnClickListener(new ApplyPracticeChooseEndDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rlApplyAmount, "method 'chooseAmount'");
    view.setOnClickListener(new ApplyPracticeChooseAmountClickListener(this, target));
  }

  /**
   * Nulls exactly the eleven fields bind assigned and leaves every click listener in place;
   * calling it before bind simply writes nulls.
   */
  @Override
  public void unbind(ApplyPracticeActivity target) {
    target.topBar = null;
    target.tvApplyCompany = null;
    target.tvApplyJob = null;
    target.tvApplyJobType = null;
    target.tvApplyWorkAddress = null;
    target.tvApplyStartDate = null;
    target.tvApplyEndDate = null;
    target.tvApplyAmount = null;
    target.etApplyJobDuty = null;
    target.etApplyDetailAddress = null;
    target.mapView = null;
  }
}
