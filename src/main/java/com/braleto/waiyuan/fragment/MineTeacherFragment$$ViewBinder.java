/*
 * Connects MineTeacherFragment's annotated fields and click handlers to the views of an inflated
 * layout through ButterKnife's Finder. bind looks up each id as a required view, casts it to the
 * field's declared type and stores it, then attaches a click listener for each click target.
 * unbind clears only the field references.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.view.TopBar;

public class MineTeacherFragment$$ViewBinder implements ViewBinder<MineTeacherFragment> {
  @Override
  public void bind(final Finder finder, final MineTeacherFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    // This view is both a field and a click target, so the description string names both. The same
    // looked-up view then gets the listener built from this binder and the target.
    view = finder.findRequiredView(source, R.id.ivMineHead, "field 'ivMineHead' and method 'toPersonInfo'");
    target.ivMineHead = finder.castView(view, R.id.ivMineHead, "field 'ivMineHead'");
    view.setOnClickListener(new MineTeacherPersonInfoListener(this, target));
    view = finder.findRequiredView(source, R.id.tvMineName, "field 'tvMineName'");
    target.tvMineName = finder.castView(view, R.id.tvMineName, "field 'tvMineName'");
    view = finder.findRequiredView(source, R.id.ivMineSex, "field 'ivMineSex'");
    target.ivMineSex = finder.castView(view, R.id.ivMineSex, "field 'ivMineSex'");
    view = finder.findRequiredView(source, R.id.tvMineSchool, "field 'tvMineSchool'");
    target.tvMineSchool = finder.castView(view, R.id.tvMineSchool, "field 'tvMineSchool'");
    view = finder.findRequiredView(source, R.id.tvMineVersion, "field 'tvMineVersion'");
    target.tvMineVersion = finder.castView(view, R.id.tvMineVersion, "field 'tvMineVersion'");
    // The settings, feedback, version and about rows are only click targets, so no field is
    // assigned for them and unbind leaves them alone.
    view = finder.findRequiredView(source, R.id.tvMineSetting, "method 'toSetting'");
    view.setOnClickListener(new MineTeacherSettingListener(this, target));
    view = finder.findRequiredView(source, R.id.rlMineFeedback, "method 'toFeedback'");
    view.setOnClickListener(new MineTeacherFeedbackListener(this, target));
    view = finder.findRequiredView(source, R.id.rlMineVersion, "method 'toUpdateVersion'");
    view.setOnClickListener(new MineTeacherUpdateVersionListener(this, target));
    view = finder.findRequiredView(source, R.id.rlMineAbout, "method 'toAbout'");
    view.setOnClickListener(new MineTeacherAboutListener(this, target));
  }

  @Override
  public void unbind(MineTeacherFragment target) {
    // Only the fields are nulled; the listeners set in bind stay on their views.
    target.topBar = null;
    target.ivMineHead = null;
    target.tvMineName = null;
    target.ivMineSex = null;
    target.tvMineSchool = null;
    target.tvMineVersion = null;
  }
}
