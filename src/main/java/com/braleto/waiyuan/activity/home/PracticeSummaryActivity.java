/*
 * Shows the user's practice summaries in one refreshable list with no paging, since one request
 * returns the whole list. List loads and detail fetches use separate response handlers,
 * requestCallback and detailCallback. initData creates both before the first load.
 * openSummaryDetail sends its result to detailCallback, so detail responses never go through the
 * list handler.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Intent;

import butterknife.Bind;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.DetailAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.view.RefreshListView;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

/**
 * 实习总结列表
 */
public class PracticeSummaryActivity extends BaseActivity {
	@Bind(R.id.topBar)
	TopBar topBar;
	@Bind(R.id.list)
	RefreshListView list;
	DetailAdapter summaryAdapter;
	private ResponseHandler detailCallback;

	void updateList(final List summaries) {
		// The adapter's own item list is cleared and refilled in place, and then the list view is
		// redrawn. An empty result leaves the list empty.
		summaryAdapter.getItems().clear();
		summaryAdapter.getItems().addAll(summaries);
		summaryAdapter.notifyDataSetChanged();
	}


	/**
	 * 获取详细信息
	 */
	final void openSummaryDetail(String detailId) {
		new ApiClient().getPracticeSummaryDetail(context, detailId, detailCallback);
	}

	final void loadSummaries() {
		new ApiClient().getPracticePlanSummList(context, requestCallback);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ac_list_refresh;
	}

	@Override
	protected void initViews() {
		topBar.setTextById(R.id.tv_title, "实习总结");
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left, new PracticeSummaryBackClickListener(this));
		list.setOnItemClickListener(new PracticeSummaryItemClickListener(this));
		list.setOnRefreshListener(new PracticeSummaryRefreshListener(this));

	}

	@Override
	protected void initData() {
		summaryAdapter = new DetailAdapter(this, R.layout.item_practice_summary);
		list.setAdapter(summaryAdapter);
		requestCallback = new PracticeSummaryListCallback(this, context, true);
		detailCallback = new PracticeSummaryDetailCallback(this, context, true);
		loadSummaries();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 100 with result 3000 or 1001 reloads the list. Any other pair leaves
		// the list unchanged.
		if (requestCode == 100 && resultCode == 3000) {
			loadSummaries();
		}
		if (requestCode == 100 && resultCode == 1001) {
			loadSummaries();
		}
	}
}
