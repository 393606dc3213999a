/*
 * A single-method callback whose only argument is a PullToRefreshView instance.
 */
package com.braleto.waiyuan.view;

public interface OnPullLoadListener {
    public void onPullLoad(PullToRefreshView view);
}
