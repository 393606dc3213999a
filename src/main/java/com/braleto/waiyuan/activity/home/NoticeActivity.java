package com.braleto.waiyuan.activity.home;

import android.view.View;
import android.view.View.OnClickListener;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.ProvinceCityAdapter2;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.JsonBaseBean;
import com.braleto.waiyuan.view.RefreshListView;
import com.braleto.waiyuan.view.RefreshListView.OnItemClickListener;
import com.braleto.waiyuan.view.RefreshListView.OnLoadMoreListener;
import com.braleto.waiyuan.view.RefreshListView.OnRefreshListener;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * Lists notices in a refreshable list. Tapping a notice returns it to the caller and closes the
 * screen.
 */
public class NoticeActivity extends BaseActivity {

	@ViewInject(id=R.id.topBar)
	private TopBar topBar;
	@ViewInject(id=R.id.listMessage)
	RefreshListView listMessage;
	ProvinceCityAdapter2 adapter;

	/**
	 * Adapter changes are posted to the UI thread because the response callback calls this method.
	 */
	private void updateList(final List list) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(isDraging()){
					adapter.addAll(list);
				}
				else adapter.addAll(list);
			}
		});
	}

	final void loadNotices(){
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
		topBar.setViewClickListener(R.id.iv_left,new OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		listMessage.setOnItemClickListener(new OnItemClickListener<ProvinceCityAdapter2>(){
			@Override
			public void onItemClick(ProvinceCityAdapter2 adapter,
					JsonBaseBean bean, View item, int position) {
				// Tapping the row that is already checked clears the check and cachePickPoll. In
				// both cases the tapped bean is returned and the screen closes.
				if(adapter.getChecked()==position){
					adapter.setChecked(-1);
					constCache.cachePickPoll = null;
				}else{
					adapter.setChecked(position);
				}
				setReturnJson(bean);
				finish();
			}
		});
		listMessage.setOnLoadMoreListenter(new OnLoadMoreListener<RefreshListView>() {
			@Override
			public boolean onLoadMore(RefreshListView view) {
				// More pages are allowed only once at least 10 rows are loaded. The return value
				// tells the list whether the count has reached getLoadNum().
				adapter.setCanLoadMore(adapter.getCount() >= 10);
				loadNotices();
				return adapter.getCount()>=adapter.getLoadNum();
			}
		});
		listMessage.setOnRefreshListener(new OnRefreshListener<RefreshListView>() {
			@Override
			public void onRefresh(RefreshListView view) {
				// The adapter is cleared first so the reloaded page replaces the old rows instead
				// of being appended to them.
				adapter.clear();
				loadNotices();
			}
		});

	}

	@Override
	protected void initData() {
		requestCallback = new ResponseHandler(context, true) {
			@Override
			public void onSucceed(JsonBaseBean bean) {
				updateList(bean.list);
			}
		};
		adapter = new ProvinceCityAdapter2(this, R.layout.item_province_city);
		listMessage.setAdapter(adapter);
		// The first load runs after the adapter is attached, because the response handler writes
		// into the adapter.
		loadNotices();
	}

}
