/*
 * Opens the tapped practice record's detail page in the shared web view. It passes the plan and
 * application ids both as a query fragment and as separate extras, with web view type 5.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.activity.common.WebViewActivity;
import com.braleto.waiyuan.model.PracticeRecord;

class PracticeRecordItemClickListener implements AdapterView.OnItemClickListener
{
    final PracticeRecordActivity activity;

    PracticeRecordItemClickListener(PracticeRecordActivity activity)
    {
      this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
      Intent intent = new Intent(this.activity.context, WebViewActivity.class);
      intent.putExtra("title", "实习记录详情");
      // The list position is one past the adapter index. For a record with planId 7 and appId 3,
      // the params become "&planId=7&appId=3".
      intent.putExtra("params", "&planId=" + ((PracticeRecord)this.activity.recordAdapter.getItems().get(position - 1)).planId + "&appId=" + ((PracticeRecord)this.activity.recordAdapter.getItems().get(position - 1)).appId);
      intent.putExtra("webViewType", 5);
      // The ids are also sent as their own extras so the web view screen can read them without
      // parsing params.
      intent.putExtra("planId", ((PracticeRecord)this.activity.recordAdapter.getItems().get(position - 1)).planId);
      intent.putExtra("appId", ((PracticeRecord)this.activity.recordAdapter.getItems().get(position - 1)).appId);
      // Started for a result with request code 1000, so the record activity can react when the
      // detail page closes.
      this.activity.startActivityForResult(intent, 1000);
    }

}
