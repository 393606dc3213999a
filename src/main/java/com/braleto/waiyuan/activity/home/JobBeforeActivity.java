package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.CityDistrictAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.http.Result;
import com.braleto.waiyuan.model.ListEnroll;
import com.braleto.waiyuan.view.RefreshListView;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * Paged list of pre-job education entries, loaded one page per request.
 */
public class JobBeforeActivity extends BaseActivity {

     @ViewInject(id = R.id.topBar)
     private TopBar topBar;
     @ViewInject(id = R.id.listMessage)
     RefreshListView listMessage;
     @ViewInject(id = R.id.head_textview)
     TextView headTextView;
     CityDistrictAdapter listAdapter;
     private boolean needRefresh;

     /**
      * Runs on the UI thread. An empty or null page changes nothing and does not advance
      * pageIndex. Page 0 replaces the list, and later pages are appended.
      */
     private void updateList(final List list){
          runOnUiThread(new Runnable() {

               @Override
               public void run() {
                    if(list == null || list.size() == 0)return;
                    if(pageIndex == 0)
                         listAdapter.setDatas(list);
                    else
                         listAdapter.addDatas(list);
                    listAdapter.notifyDataSetChanged();
                    pageIndex++;
               }
          });
     }

     final void loadMessages() {
          // Hides the empty-list message before each request; the callback shows it again if page
          // 0 comes back empty.
          if (headTextView.getVisibility() == View.VISIBLE) {
               headTextView.setVisibility(View.GONE);
          }
          ApiClient api = new ApiClient();
          api.getPreJobEducationList(context, pageIndex, requestCallback);
     }

     @Override
     protected int getLayoutId() {
          return R.layout.ac_message;
     }

     @Override
     protected void initViews() {
          topBar.setTextById(R.id.tv_title, "岗前教育");
          topBar.setTextColorById(R.id.tv_title,
                  Color.parseColor("#00a8ff"));
          topBar.showView(R.id.iv_left);
          topBar.setViewClickListener(R.id.iv_left, new OnClickListener() {

               @Override
               public void onClick(View arg0) {
                    finish();
               }
          });
          listMessage.setOnItemClickListener(new OnItemClickListener() {

               @Override
               public void onItemClick(AdapterView<?> parent, View arg1,
                                       int position, long arg3) {
                    ListEnroll enroll = (ListEnroll) parent.getItemAtPosition(position);
                    Intent intent = new Intent(context, JobPreActivity.class);
                    // The key has a non-ASCII "í"; the receiving screen must read the same
                    // spelling.
                    intent.putExtra("notífyId", enroll.getStuApplyId());
                    intent.putExtra("fromFlag", "PreApply");
                    exitForResult(intent,1);
               }

          });
          listMessage.setOnLoadMoreListenter(new RefreshListView.OnLoadMoreListener() {

               @Override
               public void onLoadMoreData() {
                    loadMessages();
               }
          });
          listMessage.setOnRefreshListener(new RefreshListView.OnRefreshListener() {

               @Override
               public void onPullRefresh() {
                    startRefresh();

               }
          });


     }

     @Override
     protected void initData() {
          // Stops refresh and load-more on every response, including failures, so the list never
          // stays in a loading state.
          requestCallback = new ResponseHandler(context, true) {

               @Override
               public void handleResult(Result result) {
                    if (result.isStateOK()) {
                         List items = result.formatList(ListEnroll.class);

                         updateList(items);
                          // The empty message appears only when the first page has no items.
                          if(result.getCount() == 0){
                              if(pageIndex == 0){
                                  headTextView.setVisibility(View.VISIBLE);
                              }
                         }
                    }
                    stopRefresh();
                    listMessage.onLoadMoreComplete();
                    // The load-more footer follows the adapter's own view of whether more data
                    // exists.
                    listMessage.setHasMoreData(listAdapter.getHasMoreData());
               }
          };
          listAdapter = new CityDistrictAdapter(
                  JobBeforeActivity.this, R.layout.item_province_city);
          listMessage.setAdapter(listAdapter);
          loadMessages();
     }

     @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent data) {
          super.onActivityResult(requestCode, resultCode, data);
          switch (requestCode){
               // Only request 1000 reloads the list.
               case 1000:
                    needRefresh = true;
                    startRefresh();
                    loadMessages();
                    break;
          }
     }

     @Override
     public boolean onKeyDown(int keyCode, KeyEvent event) {
          if (keyCode == KeyEvent.KEYCODE_BACK) {
               // Going back returns result code 100001 to the calling screen.
               this.setResult(100001);
          }
          return super.onKeyDown(keyCode, event);
     }
}
