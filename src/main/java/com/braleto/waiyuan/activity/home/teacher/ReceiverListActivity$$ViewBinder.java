/*
 * Binds ReceiverListActivity's title bar and list by id into its fields, with the finder raising
 * an error if either is missing. unbind sets both fields back to null.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.ButterKnife;

import com.braleto.waiyuan.R;

public class ReceiverListActivity$$ViewBinder implements ButterKnife.ViewBinder<ReceiverListActivity> {
    @Override
    public void bind(ButterKnife.Finder finder, final ReceiverListActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
        target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
        view = finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = finder.castView(view, R.id.list, "field 'list'");
    }

    @Override
    public void unbind(ReceiverListActivity target) {
        target.topBar = null;
        target.list = null;
    }
}
