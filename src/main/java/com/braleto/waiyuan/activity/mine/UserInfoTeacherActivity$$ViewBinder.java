/*
 * Connects a UserInfoTeacherActivity to its layout through Butter Knife's Finder. bind looks up 17
 * views by id, casts each to its field's type and stores it on the activity, then attaches a newly
 * built click listener to each of 14 row containers. unbind later sets those 17 fields back to
 * null but leaves the row listeners attached. The fields are null before bind runs and after
 * unbind, so any activity code that touches a view belongs between the two calls.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class UserInfoTeacherActivity$$ViewBinder implements ViewBinder<UserInfoTeacherActivity> {
  /**
   * Each findRequiredView throws when the id is absent from source, with the quoted text naming
   * the field or method. A layout lacking any one of these ids therefore stops binding at that
   * point, and later lines never run.
   */
  @Override public void bind(final Finder finder, final UserInfoTeacherActivity target, Object source) {
    // Scratch reference reused for every lookup; each assignment replaces the previous view.
    View view;
    // castView casts the found view to the field's declared type: TopBar here, ImageView for the
    // avatar and TextView for the rest.
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.ivUserInfoAvatar, "field 'ivUserInfoAvatar'");
    target.ivUserInfoAvatar = finder.castView(view, R.id.ivUserInfoAvatar, "field 'ivUserInfoAvatar'");
    // tvUserInfoName and tvUserInfoCollege are bound but get no row listener below, so tapping
    // those values triggers nothing from this binder.
    view = finder.findRequiredView(source, R.id.tvUserInfoName, "field 'tvUserInfoName'");
    target.tvUserInfoName = finder.castView(view, R.id.tvUserInfoName, "field 'tvUserInfoName'");
    view = finder.findRequiredView(source, R.id.tvUserInfoSex, "field 'tvUserInfoSex'");
    target.tvUserInfoSex = finder.castView(view, R.id.tvUserInfoSex, "field 'tvUserInfoSex'");
    view = finder.findRequiredView(source, R.id.tvUserInfoAge, "field 'tvUserInfoAge'");
    target.tvUserInfoAge = finder.castView(view, R.id.tvUserInfoAge, "field 'tvUserInfoAge'");
    view = finder.findRequiredView(source, R.id.tvUserInfoNickName, "field 'tvUserInfoNickName'");
    target.tvUserInfoNickName = finder.castView(view, R.id.tvUserInfoNickName, "field 'tvUserInfoNickName'");
    view = finder.findRequiredView(source, R.id.tvUserInfoMobile, "field 'tvUserInfoMobile'");
    target.tvUserInfoMobile = finder.castView(view, R.id.tvUserInfoMobile, "field 'tvUserInfoMobile'");
    view = finder.findRequiredView(source, R.id.tvUserInfoCollege, "field 'tvUserInfoCollege'");
    target.tvUserInfoCollege = finder.castView(view, R.id.tvUserInfoCollege, "field 'tvUserInfoCollege'");
    view = finder.findRequiredView(source, R.id.tvUserInfoMajor, "field 'tvUserInfoMajor'");
    target.tvUserInfoMajor = finder.castView(view, R.id.tvUserInfoMajor, "field 'tvUserInfoMajor'");
    view = finder.findRequiredView(source, R.id.tvUserInfoEducational, "field 'tvUserInfoEducational'");
    target.tvUserInfoEducational = finder.castView(view, R.id.tvUserInfoEducational, "field 'tvUserInfoEducational'");
    view = finder.findRequiredView(source, R.id.tvUserInfoGrade, "field 'tvUserInfoGrade'");
    target.tvUserInfoGrade = finder.castView(view, R.id.tvUserInfoGrade, "field 'tvUserInfoGrade'");
    view = finder.findRequiredView(source, R.id.tvUserInfoGradeClass, "field 'tvUserInfoGradeClass'");
    target.tvUserInfoGradeClass = finder.castView(view, R.id.tvUserInfoGradeClass, "field 'tvUserInfoGradeClass'");
    view = finder.findRequiredView(source, R.id.tvUserInfoPosition, "field 'tvUserInfoPosition'");
    target.tvUserInfoPosition = finder.castView(view, R.id.tvUserInfoPosition, "field 'tvUserInfoPosition'");
    view = finder.findRequiredView(source, R.id.tvUserInfoTeachingLife, "field 'tvUserInfoTeachingLife'");
    target.tvUserInfoTeachingLife = finder.castView(view, R.id.tvUserInfoTeachingLife, "field 'tvUserInfoTeachingLife'");
    view = finder.findRequiredView(source, R.id.tvUserInfoQQ, "field 'tvUserInfoQQ'");
    target.tvUserInfoQQ = finder.castView(view, R.id.tvUserInfoQQ, "field 'tvUserInfoQQ'");
    view = finder.findRequiredView(source, R.id.tvUserInfoEmail, "field 'tvUserInfoEmail'");
    target.tvUserInfoEmail = finder.castView(view, R.id.tvUserInfoEmail, "field 'tvUserInfoEmail'");
    view = finder.findRequiredView(source, R.id.tvUserInfoWeChat, "field 'tvUserInfoWeChat'");
    target.tvUserInfoWeChat = finder.castView(view, R.id.tvUserInfoWeChat, "field 'tvUserInfoWeChat'");
    // From here on, lookups only attach listeners: the quoted text names the method 'onClick', and
    // the found view is never stored on the activity.
    view = finder.findRequiredView(source, R.id.rlUserInfoAvatar, "method 'onClick'");
    // Every listener is built with the same arguments, this binder and the target, so at click
    // time the only thing separating the rows is the View passed to onClick.
    view.setOnClickListener(
      new UserInfoTeacherBinderClickListener(
        this, target));
    // Rows are wired in a different order than the @OnClick list declares them; the order does not
    // matter because each id gets its own listener.
    view = finder.findRequiredView(source, R.id.rlUserInfoSex, "method 'onClick'");
    view.setOnClickListener(
      new UserInfoTeacherBinderClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.rlUserInfoAge, "method 'onClick'");
    view.setOnClickListener(
      new UserInfoTeacherBinderClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.rlUserInfoMajor, "method 'onClick'");
    view.setOnClickListener(
      new UserInfoTeacherBinderClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.rlUserInfoEducational, "method 'onClick'");
    view.setOnClickListener(
      new UserInfoTeacherBinderClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.rlUserInfoGrade, "method 'onClick'");
    view.setOnClickListener(
      new UserInfoTeacherBinderClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.rlUserInfoGradeClass, "method 'onClick'");
    view.setOnClickListener(
      new UserInfoTeacherBinderClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.rlUserInfoPosition, "method 'onClick'");
    view.setOnClickListener(
      new UserInfoTeacherBinderClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.rlUserInfoTeachingLife, "method 'onClick'");
    view.setOnClickListener(
      new UserInfoTeacherBinderClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.rlUserInfoQQ, "method 'onClick'");
    view.setOnClickListener(
      new UserInfoTeacherBinderClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.rlUserInfoEmail, "method 'onClick'");
    view.setOnClickListener(
      new UserInfoTeacherBinderClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.rlUserInfoWeChat, "method 'onClick'");
    view.setOnClickListener(
      new UserInfoTeacherBinderClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.rlUserInfoMobile, "method 'onClick'");
    view.setOnClickListener(
      new UserInfoTeacherBinderClickListener(
        this, target));
    // Nickname is the last row. If an earlier lookup threw, the rows before it keep their
    // listeners and the rest get none.
    view = finder.findRequiredView(source, R.id.rlUserInfoNickName, "method 'onClick'");
    view.setOnClickListener(
      new UserInfoTeacherBinderClickListener(
        this, target));
  }

  /**
   * Reverses only the field half of bind: the 14 row views keep the listeners set on them.
   */
  @Override public void unbind(UserInfoTeacherActivity target) {
    // From here on these fields are null, so fillViews and the getText calls in onClick must not
    // run after unbind.
    target.topBar = null;
    target.ivUserInfoAvatar = null;
    target.tvUserInfoName = null;
    target.tvUserInfoSex = null;
    target.tvUserInfoAge = null;
    target.tvUserInfoNickName = null;
    target.tvUserInfoMobile = null;
    target.tvUserInfoCollege = null;
    target.tvUserInfoMajor = null;
    target.tvUserInfoEducational = null;
    target.tvUserInfoGrade = null;
    target.tvUserInfoGradeClass = null;
    target.tvUserInfoPosition = null;
    target.tvUserInfoTeachingLife = null;
    target.tvUserInfoQQ = null;
    target.tvUserInfoEmail = null;
    target.tvUserInfoWeChat = null;
  }
}
