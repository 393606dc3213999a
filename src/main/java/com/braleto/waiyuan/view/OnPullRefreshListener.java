/*
 * A single-method callback that receives a PullToRefreshView as its only argument.
 */
package com.braleto.waiyuan.view;

public interface OnPullRefreshListener {
    public void onPullRefresh(PullToRefreshView view);
}
