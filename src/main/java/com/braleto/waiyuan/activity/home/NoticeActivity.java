/*
 * Shows notices in a list that can be refreshed and can load more. initData attaches the adapter
 * and asks for the first page. Results then come back through requestCallback and updateList. Each
 * listener is built with this activity, so they all share its fields and methods.
 */
package com.braleto.waiyuan.activity.home;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.ProvinceCityAdapter2;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.view.RefreshListView;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * Lists notices in a refreshable list. Tapping a notice opens its page.
 */
public class NoticeActivity extends BaseActivity {

	@ViewInject(id=R.id.topBar)
	private TopBar topBar;
	@ViewInject(id=R.id.listMessage)
	RefreshListView listView;
	ProvinceCityAdapter2 noticeAdapter;
	boolean isLastPage;

	/**
	 * The adapter update is posted with runOnUiThread, so this method may be called from any
	 * thread.
	 */
	void updateList(final List list) {
		runOnUiThread(new NoticeListUpdater(this, list));
	}

	final void loadNotices(){
		// Each request gets a new ApiClient. The page it sends is the value of pageIndex at the
		// moment this runs.
		new ApiClient().getNoticeList(context, pageIndex, requestCallback);
	}
	@Override
	protected int getLayoutId() {
		return R.layout.ac_message;
	}
	@Override
	protected void initViews() {
		topBar.setTextById(R.id.tv_title,"公告");
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left, new NoticeBackClickListener(this));
		listView.setOnItemClickListener(new NoticeItemClickListener(this));
		listView.setOnLoadMoreListenter(new NoticeLoadMoreListener(this));
		listView.setOnRefreshListener(new NoticeRefreshListener(this));

	}

	@Override
	protected void initData() {
		// The callback must be set before loadNotices runs, because the request takes
		// requestCallback as it stands at that moment.
		requestCallback = new NoticeListCallback(this, context, true);
		noticeAdapter = new ProvinceCityAdapter2(this, R.layout.item_province_city);
		listView.setAdapter(noticeAdapter);
		loadNotices();
	}

}
