package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.activity.common.WebViewActivity;
import com.braleto.waiyuan.model.PracticeRecord;

class PracticeRecordItemClickListener implements AdapterView.OnItemClickListener
{
    final PracticeRecordActivity activity;

    PracticeRecordItemClickListener(PracticeRecordActivity paramPracticeRecordActivity)
    {
      this.activity = paramPracticeRecordActivity;
    }

    /**
     * List view position 1 maps to adapter index 0, so the first row is never a record.
     */
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
      Intent localIntent = new Intent(this.activity.context, WebViewActivity.class);
      localIntent.putExtra("title", "实习记录详情");
      // planId and appId go both into the params string and as separate extras.
      localIntent.putExtra("params", "&planId=" + ((PracticeRecord)this.activity.recordAdapter.getItems().get(paramInt - 1)).planId + "&appId=" + ((PracticeRecord)this.activity.recordAdapter.getItems().get(paramInt - 1)).appId);
      localIntent.putExtra("webViewType", 5);
      localIntent.putExtra("planId", ((PracticeRecord)this.activity.recordAdapter.getItems().get(paramInt - 1)).planId);
      localIntent.putExtra("appId", ((PracticeRecord)this.activity.recordAdapter.getItems().get(paramInt - 1)).appId);
      // Request code 1000 is the value the activity's result handling must match.
      this.activity.startActivityForResult(localIntent, 1000);
    }

}
