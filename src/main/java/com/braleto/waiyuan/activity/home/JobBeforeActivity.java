/*
 * Shows a paged, pull-to-refresh list of pre-job education entries loaded from the API. The back
 * button, item taps, load-more and refresh are each handled by a listener built with this
 * activity. Responses go through requestCallback, and the list reaches the adapter through
 * updateList. Returning from request code 1000 reloads the list, and pressing back sets result
 * code 100001 for the caller.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.CityDistrictAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.view.RefreshListView;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class JobBeforeActivity extends BaseActivity {

     @ViewInject(id = R.id.topBar)
     private TopBar topBar;
     @ViewInject(id = R.id.listMessage)
     RefreshListView listMessage;
     @ViewInject(id = R.id.head_textview)
     TextView headTextView;
     CityDistrictAdapter listAdapter;
     /**
      * Set to true just before the reload that follows a return from request code 1000.
      */
     private boolean needRefresh;

     /**
      * Runs on the UI thread. A refresh replaces the list, and later pages are appended.
      */
     void updateList(final List list){
          // The update is posted to the UI thread, so response callbacks can call this from any
          // thread.
          runOnUiThread(new JobBeforeListUpdater(this, list));
     }

     final void loadMessages() {
          // Hides the message line before each request; the callback shows it again with the
          // error of a failed request.
          if (headTextView.getVisibility() == View.VISIBLE) {
               headTextView.setVisibility(View.GONE);
          }
          // The request asks for the current pageIndex, and its result goes to requestCallback, so
          // initData must create that callback before the first load.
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
          topBar.setViewClickListener(R.id.iv_left, new JobBeforeBackListener(this));
          listMessage.setOnItemClickListener(new JobBeforeItemClickListener(this));
          listMessage.setOnLoadMoreListenter(new JobBeforeLoadListener(this));
          listMessage.setOnRefreshListener(new JobBeforeReloadListener(this));


     }

     @Override
     protected void initData() {
          requestCallback = new JobBeforeLoadCallback(this, context, true);
          listAdapter = new CityDistrictAdapter(
                  JobBeforeActivity.this, R.layout.item_province_city);
          listMessage.setAdapter(listAdapter);
          loadMessages();
     }

     /**
      * Only request code 1000 triggers a reload, whatever its result code. Every other request
      * code is ignored.
      */
     @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent data) {
          super.onActivityResult(requestCode, resultCode, data);
          switch (requestCode){
               case 1000:
                    needRefresh = true;
                    startRefresh();
                    loadMessages();
                    break;
          }
     }

     @Override
     public boolean onKeyDown(int keyCode, KeyEvent event) {
          // Back sets result code 100001 and then lets the default key handling proceed as usual.
          if (keyCode == KeyEvent.KEYCODE_BACK) {
               this.setResult(100001);
          }
          return super.onKeyDown(keyCode, event);
     }
}
