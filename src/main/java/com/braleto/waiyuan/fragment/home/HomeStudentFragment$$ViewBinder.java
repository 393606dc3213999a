/*
 * Connects HomeStudentFragment's fields and click handlers to views using Butter Knife. bind looks
 * up each view by its resource id in source, casts it into the matching field on the target, and
 * attaches click listeners that forward to the fragment's methods. unbind clears only the view
 * fields, so after it runs the fragment holds no references to those views. bind must run before
 * any of these fields or click handlers are used.
 */
package com.braleto.waiyuan.fragment.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.braleto.waiyuan.R;

public class HomeStudentFragment$$ViewBinder implements ViewBinder<HomeStudentFragment> {
  /**
   * Reuses one local view for every lookup. findRequiredView fails with the quoted description
   * when an id is missing from the inflated layout, so every id listed here must exist in the
   * fragment's layout or binding stops at that point.
   */
  @Override public void bind(final Finder finder, final HomeStudentFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    // This view is both stored in a field and given a click handler, which is why its description
    // names the field and the method sign.
    view = finder.findRequiredView(source, R.id.tvHomeStudentSign, "field 'tvHomeStudentSign' and method 'sign'");
    target.tvHomeStudentSign = finder.castView(view, R.id.tvHomeStudentSign, "field 'tvHomeStudentSign'");
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs. sign also
    // keeps its own 5-second guard on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sign();
      }
    });
    view = finder.findRequiredView(source, R.id.tvHomStudentSignAddress, "field 'tvHomStudentSignAddress'");
    target.tvHomStudentSignAddress = finder.castView(view, R.id.tvHomStudentSignAddress, "field 'tvHomStudentSignAddress'");
    view = finder.findRequiredView(source, R.id.tvHomeSignDate, "field 'tvHomeSignDate'");
    target.tvHomeSignDate = finder.castView(view, R.id.tvHomeSignDate, "field 'tvHomeSignDate'");
    view = finder.findRequiredView(source, R.id.tvHomeTopMsg, "field 'tvHomeTopMsg'");
    target.tvHomeTopMsg = finder.castView(view, R.id.tvHomeTopMsg, "field 'tvHomeTopMsg'");
    view = finder.findRequiredView(source, R.id.rl_main_imgList, "field 'rl_main_imgList'");
    target.rl_main_imgList = finder.castView(view, R.id.rl_main_imgList, "field 'rl_main_imgList'");
    view = finder.findRequiredView(source, R.id.ll_viewpager_dian_main_imgList, "field 'll_viewpager_dian_main_imgList'");
    target.ll_viewpager_dian_main_imgList = finder.castView(view, R.id.ll_viewpager_dian_main_imgList, "field 'll_viewpager_dian_main_imgList'");
    view = finder.findRequiredView(source, R.id.viewPager_main, "field 'viewPager_main'");
    target.viewPager_main = finder.castView(view, R.id.viewPager_main, "field 'viewPager_main'");
    // From here on, views are bound only for clicks and never stored in fields. The reference
    // lives only as long as the listener that closes over target.
    view = finder.findRequiredView(source, R.id.tvHomeStudentApply, "method 'toApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toApply();
      }
    });
    view = finder.findRequiredView(source, R.id.tvHomeStudentChange, "method 'toChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toChange();
      }
    });
    view = finder.findRequiredView(source, R.id.tvHomeStudentRecord, "method 'toRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toRecord();
      }
    });
    view = finder.findRequiredView(source, R.id.tvHomeStudentReport, "method 'toReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toReport();
      }
    });
    view = finder.findRequiredView(source, R.id.tvHomeStudentMessage, "method 'toMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toMessage();
      }
    });
    view = finder.findRequiredView(source, R.id.tvHomeStudentTrain, "method 'toTrain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toTrain();
      }
    });
    view = finder.findRequiredView(source, R.id.tvHomeStudentQuestion, "method 'toQuestion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toQuestion();
      }
    });
    view = finder.findRequiredView(source, R.id.tvHomeStudentPlan, "method 'toPlan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toPlan();
      }
    });
    // The whole sign row, as opposed to the sign button itself, opens the sign calendar through
    // toSignCal.
    view = finder.findRequiredView(source, R.id.rlHomeStudentSign, "method 'toSignCal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toSignCal();
      }
    });
  }

  /**
   * Nulls the eight fields set in bind. The click listeners stay attached to their views and keep
   * their references to target.
   */
  @Override public void unbind(HomeStudentFragment target) {
    target.topBar = null;
    target.tvHomeStudentSign = null;
    target.tvHomStudentSignAddress = null;
    target.tvHomeSignDate = null;
    target.tvHomeTopMsg = null;
    target.rl_main_imgList = null;
    target.ll_viewpager_dian_main_imgList = null;
    target.viewPager_main = null;
  }
}
