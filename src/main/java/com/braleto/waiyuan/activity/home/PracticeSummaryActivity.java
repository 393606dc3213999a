package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import butterknife.Bind;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.DetailAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.JsonBaseBean;
import com.braleto.waiyuan.model.JsonSummary;
import com.braleto.waiyuan.view.RefreshListView;
import com.braleto.waiyuan.view.RefreshListView.OnItemClickListener;
import com.braleto.waiyuan.view.RefreshListView.OnRefreshListener;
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
	DetailAdapter adapter;
	private ResponseHandler detailCallback;

	/**
	 * Replaces every item with the response instead of appending, so each load shows only the
	 * latest summaries.
	 */
	private void updateList(final List summaries) {
		adapter.getItems().clear();
		adapter.getItems().addAll(summaries);
		adapter.notifyDataSetChanged();
	}


	/**
	 * 获取详细信息
	 */
	final void loadDetail(String detailId) {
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
		topBar.setViewClickListener(R.id.iv_left, new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		list.setOnItemClickListener(new OnItemClickListener<DetailAdapter>() {
			@Override
			public void onItemClick(DetailAdapter adapter,
									JsonBaseBean bean, View item, int position) {
				// The cast assumes every row bean is a JsonSummary. Status "2" opens the editor
				// with request code 100, and any other status fetches the detail through
				// detailCallback.
				JsonSummary currSumm = (JsonSummary) bean;
				if (!currSumm.status.equals("2")) {
					loadDetail(bean.id);
				} else {
					startActivityForResult(new Intent(context, PracticeSummaryEditActivity.class).putExtra("summaryInfo", bean), 100);
				}
			}
		});
		// No clear() is needed before reloading, because updateList replaces all items.
		list.setOnRefreshListener(new OnRefreshListener<RefreshListView>() {
			@Override
			public void onRefresh(RefreshListView view) {
				loadSummaries();
			}
		});

	}

	@Override
	protected void initData() {
		adapter = new DetailAdapter(this, R.layout.item_practice_summary);
		list.setAdapter(adapter);
		requestCallback = new ResponseHandler(context, true) {
			@Override
			public void onSucceed(JsonBaseBean bean) {
				updateList(bean.list);
			}
		};
		// Detail responses get their own handler so they never reach the list handler in
		// requestCallback.
		detailCallback = new PracticeSummaryDetailCallback(this, context, true);
		loadSummaries();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result codes 3000 and 1001 from the editor both reload the list. Any other result leaves
		// the list as it is.
		if (requestCode == 100 && resultCode == 3000) {
			loadSummaries();
		}
		if (requestCode == 100 && resultCode == 1001) {
			loadSummaries();
		}
	}
}
