/*
 * Debounced click listener that calls commpanyToMe on MyCommentActivity. ButterKnife's
 * DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap makes a single
 * call. The binder is stored but never read here.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCommentToCompanyClickListener extends DebouncingOnClickListener {

    MyCommentActivity$$ViewBinder binder;
    MyCommentActivity activity;

    MyCommentToCompanyClickListener(MyCommentActivity$$ViewBinder binder, MyCommentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.commpanyToMe();
    }
}
