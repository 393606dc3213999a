/*
 * Connects ChangePracticeActivity's ten view fields to the views with the matching ids in its
 * layout, and detaches them again. bind looks up each id through the ButterKnife Finder, casts the
 * view to the field's declared type and stores it on the target. unbind sets the same ten fields
 * back to null. bind has to run before the activity reads any of these fields, because until then
 * they hold null.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.view.TopBar;

public class ChangePracticeActivity$$ViewBinder implements ButterKnife.ViewBinder<com.braleto.waiyuan.activity.home.ChangePracticeActivity> {
  @Override public void bind(ButterKnife.Finder finder, final com.braleto.waiyuan.activity.home.ChangePracticeActivity target, Object source) {
    // One local variable is reused for every lookup. Each pair of lines first finds the view by id
    // with findRequiredView, which fails when the id is absent, and then casts it. The quoted
    // label is only used to name the field in error messages.
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = (TopBar) finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tvChangePracticeStartDate, "field 'tvChangePracticeStartDate'");
    target.tvChangePracticeStartDate = (TextView) finder.castView(view, R.id.tvChangePracticeStartDate, "field 'tvChangePracticeStartDate'");
    view = finder.findRequiredView(source, R.id.ivChangePracticeStartChoose, "field 'ivChangePracticeStartChoose'");
    target.ivChangePracticeStartChoose = (ImageView) finder.castView(view, R.id.ivChangePracticeStartChoose, "field 'ivChangePracticeStartChoose'");
    view = finder.findRequiredView(source, R.id.tvChangePracticeEndDate, "field 'tvChangePracticeEndDate'");
    target.tvChangePracticeEndDate = (TextView) finder.castView(view, R.id.tvChangePracticeEndDate, "field 'tvChangePracticeEndDate'");
    view = finder.findRequiredView(source, R.id.ivChangePracticeChoose, "field 'ivChangePracticeChoose'");
    target.ivChangePracticeChoose = (ImageView) finder.castView(view, R.id.ivChangePracticeChoose, "field 'ivChangePracticeChoose'");
    view = finder.findRequiredView(source, R.id.tvChangePracticeSubmit, "field 'tvChangePracticeSubmit'");
    target.tvChangePracticeSubmit = (TextView) finder.castView(view, R.id.tvChangePracticeSubmit, "field 'tvChangePracticeSubmit'");
    view = finder.findRequiredView(source, R.id.etChangePracticeReason, "field 'etChangePracticeReason'");
    target.etChangePracticeReason = (EditText) finder.castView(view, R.id.etChangePracticeReason, "field 'etChangePracticeReason'");
    // The address row is bound as a RelativeLayout, so a layout that gives this id to another view
    // type fails here at the cast and not later, when the activity sets its click listener.
    view = finder.findRequiredView(source, R.id.rlChangePracticeAddress, "field 'rlChangePracticeAddress'");
    target.rlChangePracticeAddress = (RelativeLayout) finder.castView(view, R.id.rlChangePracticeAddress, "field 'rlChangePracticeAddress'");
    view = finder.findRequiredView(source, R.id.tvChangePracticeAddress, "field 'tvChangePracticeAddress'");
    target.tvChangePracticeAddress = (TextView) finder.castView(view, R.id.tvChangePracticeAddress, "field 'tvChangePracticeAddress'");
    view = finder.findRequiredView(source, R.id.etChangePracticeAddressDetail, "field 'etChangePracticeAddressDetail'");
    target.etChangePracticeAddressDetail = (EditText) finder.castView(view, R.id.etChangePracticeAddressDetail, "field 'etChangePracticeAddressDetail'");
  }

  /**
   * Clearing the fields drops the activity's references to its views. From then on, any code that
   * touches one of them gets a NullPointerException until bind runs again.
   */
  @Override public void unbind(com.braleto.waiyuan.activity.home.ChangePracticeActivity target) {
    target.topBar = null;
    target.tvChangePracticeStartDate = null;
    target.ivChangePracticeStartChoose = null;
    target.tvChangePracticeEndDate = null;
    target.ivChangePracticeChoose = null;
    target.tvChangePracticeSubmit = null;
    target.etChangePracticeReason = null;
    target.rlChangePracticeAddress = null;
    target.tvChangePracticeAddress = null;
    target.etChangePracticeAddressDetail = null;
  }
}
