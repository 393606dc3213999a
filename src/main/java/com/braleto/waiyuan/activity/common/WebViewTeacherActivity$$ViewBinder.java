/*
 * Binds WebViewTeacherActivity's webView field to the layout view R.id.webView, failing when the
 * layout lacks it. unbind sets the field back to null so the view is no longer referenced.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

// Generated code from Butter Knife. Do not modify!
public class WebViewTeacherActivity$$ViewBinder<T extends WebViewTeacherActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
