/*
 * Attaches MyStudentFragment's views to an inflated layout through ButterKnife's Finder. Four
 * required views are cast into fields, and the plan and class rows each get a click listener built
 * from this binder and the target.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.view.RefreshListView;
import com.braleto.waiyuan.view.TopBar;

public class MyStudentFragment$$ViewBinder implements ViewBinder<MyStudentFragment> {
  @Override
  public void bind(final Finder finder, final MyStudentFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tvStudentPlanChoose, "field 'tvStudentPlanChoose'");
    target.tvStudentPlanChoose = finder.castView(view, R.id.tvStudentPlanChoose, "field 'tvStudentPlanChoose'");
    view = finder.findRequiredView(source, R.id.tvStudentClassChoose, "field 'tvStudentClassChoose'");
    target.tvStudentClassChoose = finder.castView(view, R.id.tvStudentClassChoose, "field 'tvStudentClassChoose'");
    view = finder.findRequiredView(source, R.id.listStudent, "field 'listStudent'");
    target.listStudent = finder.castView(view, R.id.listStudent, "field 'listStudent'");
    // Both rows name the same onClick method in their description strings, and that method tells
    // them apart by view id.
    view = finder.findRequiredView(source, R.id.rlStudentPlanChoose, "method 'onClick'");
    view.setOnClickListener(new MyStudentFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rlStudentClassChoose, "method 'onClick'");
    view.setOnClickListener(new MyStudentSecondClickListener(this, target));
  }

  @Override
  public void unbind(MyStudentFragment target) {
    // Only the four fields are cleared; the row listeners stay attached.
    target.topBar = null;
    target.tvStudentPlanChoose = null;
    target.tvStudentClassChoose = null;
    target.listStudent = null;
  }
}
