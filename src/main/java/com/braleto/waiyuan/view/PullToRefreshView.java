package com.braleto.waiyuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical layout around scrolling content. Pulling down while the content is at its top calls
 * the header listener; pulling up while it is at its end calls the footer listener. Each stays
 * busy until finishRefresh() / finishLoadMore().
 */
public class PullToRefreshView extends LinearLayout {

	public interface OnHeaderRefreshListener {
		public void onHeaderRefresh(PullToRefreshView view);
	}

	public interface OnFooterRefreshListener {
		public void onFooterRefresh(PullToRefreshView view);
	}

	private OnHeaderRefreshListener headerListener;
	private OnFooterRefreshListener footerListener;
	private boolean refreshing = false;
	private boolean loadingMore = false;
	private float downY;
	private int touchSlop;

	public PullToRefreshView(Context context) {
		super(context);
		init(context);
	}

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		this.headerListener = listener;
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		this.footerListener = listener;
	}

	public void finishRefresh() {
		refreshing = false;
	}

	public void finishLoadMore() {
		loadingMore = false;
	}

	/**
	 * The scrolling child is the first child; without children the content counts as both at its
	 * top and at its end.
	 */
	private View getContent() {
		return getChildCount() > 0 ? getChildAt(0) : null;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = ev.getY() - downY;
			View content = getContent();
			if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
				return true;
			}
			if (dy < -touchSlop && (content == null || !content.canScrollVertically(1))) {
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			return true;
		case MotionEvent.ACTION_UP:
			float dy = ev.getY() - downY;
			if (dy > touchSlop && !refreshing && !loadingMore && headerListener != null) {
				refreshing = true;
				headerListener.onHeaderRefresh(this);
			} else if (dy < -touchSlop && !refreshing && !loadingMore && footerListener != null) {
				loadingMore = true;
				footerListener.onFooterRefresh(this);
			}
			return true;
		default:
			return true;
		}
	}
}
