/*
 * Wires the MineFragment layout to the fragment. bind looks up each view by its resource id in
 * source, casts it into the matching field of the target, and attaches click listeners that
 * forward to the fragment's navigation methods. unbind clears the stored view fields. bind must
 * run once the layout views exist and before the fragment touches any bound field. unbind nulls
 * only the fields, so listeners already set on the views stay attached until those views are
 * discarded.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.view.TopBar;

/**
 * Implements the ButterKnife ViewBinder contract for MineFragment, so ButterKnife can route
 * binding and unbinding of a MineFragment through these two methods.
 */
public class MineFragment$$ViewBinder implements ButterKnife.ViewBinder<MineFragment> {
  /**
   * Each findRequiredView call throws, naming its description string, when the id is absent from
   * source. A layout missing any of these ids stops binding at that point, and every later field
   * stays unset.
   */
  @Override public void bind(final Finder finder, final MineFragment target, Object source) {
    // castView checks the found view against the field type and fails with the same description if
    // it does not match. The description text is only used for that error message.
    target.topBar = (TopBar) finder.castView(finder.findRequiredView(source, R.id.topBar, "field 'topBar'"), R.id.topBar, "field 'topBar'");
    // Reused holder for views that need both a field and a listener, or only a listener. Each view
    // is looked up once, then assigned and wired from this one reference.
    View view;
    // The description names both the field and the method, so a missing id reports every binding
    // that depends on it.
    view = finder.findRequiredView(source, R.id.ivMineHead, "field 'ivMineHead' and method 'toPersonInfo'");
    target.ivMineHead = (ImageView) finder.castView(view, R.id.ivMineHead, "field 'ivMineHead'");
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a fast
    // double tap on the head image opens the profile page once rather than twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toPersonInfo();
        }
      });
    target.tvMineName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvMineName, "field 'tvMineName'"), R.id.tvMineName, "field 'tvMineName'");
    target.ivMineSex = (ImageView) finder.castView(finder.findRequiredView(source, R.id.ivMineSex, "field 'ivMineSex'"), R.id.ivMineSex, "field 'ivMineSex'");
    target.tvMineNoBinding = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvMineNoBinding, "field 'tvMineNoBinding'"), R.id.tvMineNoBinding, "field 'tvMineNoBinding'");
    // Same pattern as the head image: the binding prompt is kept in a field so the fragment can
    // change its visibility, and clicks on it are routed to toBinding.
    view = finder.findRequiredView(source, R.id.tvMineBinding, "field 'tvMineBinding' and method 'toBinding'");
    target.tvMineBinding = (TextView) finder.castView(view, R.id.tvMineBinding, "field 'tvMineBinding'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toBinding();
        }
      });
    // The school block is bound as its LinearLayout container so the fragment can hide the whole
    // row of school details at once with GONE.
    target.llMineSchool = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.llMineSchool, "field 'llMineSchool'"), R.id.llMineSchool, "field 'llMineSchool'");
    target.tvMineSchool = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvMineSchool, "field 'tvMineSchool'"), R.id.tvMineSchool, "field 'tvMineSchool'");
    target.tvMineSchoolGrade = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvMineSchoolGrade, "field 'tvMineSchoolGrade'"), R.id.tvMineSchoolGrade, "field 'tvMineSchoolGrade'");
    target.tvMineSchoolMajor = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvMineSchoolMajor, "field 'tvMineSchoolMajor'"), R.id.tvMineSchoolMajor, "field 'tvMineSchoolMajor'");
    target.tvMineSchoolClass = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvMineSchoolClass, "field 'tvMineSchoolClass'"), R.id.tvMineSchoolClass, "field 'tvMineSchoolClass'");
    target.tvMineVersion = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvMineVersion, "field 'tvMineVersion'"), R.id.tvMineVersion, "field 'tvMineVersion'");
    // From here on the rows are click targets only. No field receives them, so the fragment holds
    // no reference to them and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tvMineSetting, "method 'toSetting'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toSetting();
        }
      });
    view = finder.findRequiredView(source, R.id.rlMineComment, "method 'toMyComment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toMyComment();
        }
      });
    view = finder.findRequiredView(source, R.id.rlMineScore, "method 'toMyScore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toMyScore();
        }
      });
    view = finder.findRequiredView(source, R.id.rlMinPracticeAgreement, "method 'toPracticeAgreement'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toPracticeAgreement();
        }
      });
    view = finder.findRequiredView(source, R.id.rlMineWant, "method 'toWant'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toWant();
        }
      });
    view = finder.findRequiredView(source, R.id.rlMineCompany, "method 'toCompany'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toCompany();
        }
      });
    view = finder.findRequiredView(source, R.id.rlMineJob, "method 'toJob'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toJob();
        }
      });
    view = finder.findRequiredView(source, R.id.rlMineAdviser, "method 'toAdviser'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toAdviser();
        }
      });
    view = finder.findRequiredView(source, R.id.rlMineFeedback, "method 'toFeedback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toFeedback();
        }
      });
    // rlMineVersion and tvMineVersion are different ids: this row only triggers the update check,
    // while tvMineVersion, bound above, holds the version label.
    view = finder.findRequiredView(source, R.id.rlMineVersion, "method 'toUpdateVersion'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toUpdateVersion();
        }
      });
    view = finder.findRequiredView(source, R.id.rlMineAbout, "method 'toAbout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toAbout();
        }
      });
  }

  /**
   * Clears exactly the twelve fields assigned in bind, dropping the fragment's references to the
   * view tree. The click listeners remain on the views and still reference target.
   */
  @Override public void unbind(MineFragment target) {
    target.topBar = null;
    target.ivMineHead = null;
    target.tvMineName = null;
    target.ivMineSex = null;
    target.tvMineNoBinding = null;
    target.tvMineBinding = null;
    target.llMineSchool = null;
    target.tvMineSchool = null;
    target.tvMineSchoolGrade = null;
    target.tvMineSchoolMajor = null;
    target.tvMineSchoolClass = null;
    target.tvMineVersion = null;
  }
}
