/*
 * Butter Knife binder that fills the seven @Bind fields of WeeklyWriteChooseActivity from its
 * views and sets them back to null on unbind.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class WeeklyWriteChooseActivity$$ViewBinder implements ViewBinder<WeeklyWriteChooseActivity> {
    @Override
    public void bind(Finder finder, final WeeklyWriteChooseActivity target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when an id is absent, and
        // castView fails the same way when the view's type does not match the field. An id rename
        // or a widget type change must therefore be made in the layout, in the field and here
        // together.
        view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
        target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
        view = finder.findRequiredView(source, R.id.llWeeklyChooseDate, "field 'llWeeklyChooseDate'");
        target.llWeeklyChooseDate = finder.castView(view, R.id.llWeeklyChooseDate, "field 'llWeeklyChooseDate'");
        view = finder.findRequiredView(source, R.id.ivPreMonth, "field 'ivPreMonth'");
        target.ivPreMonth = finder.castView(view, R.id.ivPreMonth, "field 'ivPreMonth'");
        view = finder.findRequiredView(source, R.id.tvYear, "field 'tvYear'");
        target.tvYear = finder.castView(view, R.id.tvYear, "field 'tvYear'");
        view = finder.findRequiredView(source, R.id.tvMonth, "field 'tvMonth'");
        target.tvMonth = finder.castView(view, R.id.tvMonth, "field 'tvMonth'");
        view = finder.findRequiredView(source, R.id.ivNextMonth, "field 'ivNextMonth'");
        target.ivNextMonth = finder.castView(view, R.id.ivNextMonth, "field 'ivNextMonth'");
        view = finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = finder.castView(view, R.id.list, "field 'list'");
    }

    @Override
    public void unbind(WeeklyWriteChooseActivity target) {
        target.topBar = null;
        target.llWeeklyChooseDate = null;
        target.ivPreMonth = null;
        target.tvYear = null;
        target.tvMonth = null;
        target.ivNextMonth = null;
        target.list = null;
    }
}
