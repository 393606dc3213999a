package com.braleto.waiyuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.braleto.waiyuan.util.DensityUtil;

/**
 * A list with pull-to-refresh and load-more. Its first row is the refresh header, so the
 * adapter's item i is at list position i + 1. Pulling the top of the list down past the header
 * height and letting go calls the refresh listener's onCancel(); reaching the "加载更多" footer at
 * the end (when scrolling stops there) or tapping it calls the load-more listener's onAction().
 * Each stays in its loading state until onRefreshComplete() / onLoadMoreComplete().
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener, View.OnClickListener {

	private static final int STATE_IDLE = 0;
	private static final int STATE_PULLING = 1;
	private static final int STATE_RELEASE = 2;
	private static final int STATE_REFRESHING = 3;

	private TextView headerView;
	private TextView footerView;
	private int headerHeight;

	private OnPromptActionListener loadMoreListener;
	private OnPromptCancelListener refreshListener;

	private int refreshState = STATE_IDLE;
	private boolean loadingMore = false;
	/** Where the pull started; below 0 while no pull is tracked. */
	private float downY = -1;

	public RefreshListView(Context context) {
		super(context);
		init(context);
	}

	public RefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public RefreshListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		headerHeight = DensityUtil.dip2px(context, 50);

		headerView = new TextView(context);
		headerView.setGravity(Gravity.CENTER);
		headerView.setText("下拉刷新");
		headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
		// A list row of height 0 is measured at its natural height, so the header sits in a box
		// that wraps it: at rest it takes no room.
		LinearLayout header = new LinearLayout(context);
		header.addView(headerView);
		addHeaderView(header, null, false);

		footerView = new TextView(context);
		footerView.setGravity(Gravity.CENTER);
		footerView.setText("加载更多");
		footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, headerHeight));
		footerView.setOnClickListener(this);
		addFooterView(footerView, null, false);

		setOnScrollListener(this);
	}

	public void setOnLoadMoreListenter(OnPromptActionListener listener) {
		this.loadMoreListener = listener;
	}

	public void setOnRefreshListener(OnPromptCancelListener listener) {
		this.refreshListener = listener;
	}

	public void onRefreshComplete() {
		refreshState = STATE_IDLE;
		headerView.setText("下拉刷新");
		setHeaderHeight(0);
	}

	public void onLoadMoreComplete() {
		loadingMore = false;
		footerView.setText("加载更多");
	}

	private void setHeaderHeight(int height) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerView.getLayoutParams();
		params.height = height;
		headerView.setLayoutParams(params);
	}

	private void startLoadMore() {
		if (!loadingMore && refreshState != STATE_REFRESHING && loadMoreListener != null) {
			loadingMore = true;
			footerView.setText("正在加载...");
			loadMoreListener.onAction();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
			break;
		case MotionEvent.ACTION_MOVE:
			if (refreshState == STATE_REFRESHING || loadingMore) {
				break;
			}
			if (downY < 0 && getFirstVisiblePosition() == 0) {
				downY = ev.getY();
			}
			if (downY >= 0) {
				// The header follows half the finger's travel.
				int pulled = (int) ((ev.getY() - downY) / 2);
				if (pulled > 0) {
					setHeaderHeight(pulled);
					if (pulled >= headerHeight) {
						refreshState = STATE_RELEASE;
						headerView.setText("松开刷新");
					} else {
						refreshState = STATE_PULLING;
						headerView.setText("下拉刷新");
					}
				} else if (refreshState != STATE_IDLE) {
					refreshState = STATE_IDLE;
					setHeaderHeight(0);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			downY = -1;
			if (refreshState == STATE_RELEASE) {
				refreshState = STATE_REFRESHING;
				headerView.setText("正在刷新...");
				setHeaderHeight(headerHeight);
				if (refreshListener != null) {
					refreshListener.onCancel();
				}
			} else if (refreshState == STATE_PULLING) {
				refreshState = STATE_IDLE;
				setHeaderHeight(0);
			}
			break;
		default:
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
			startLoadMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	/**
	 * A tap on the footer.
	 */
	@Override
	public void onClick(View v) {
		startLoadMore();
	}
}
