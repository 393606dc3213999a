package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.activity.common.WebViewActivity;
import com.braleto.waiyuan.model.EducationNotice;

class JobBeforeItemClickListener implements AdapterView.OnItemClickListener {
    final JobBeforeActivity activity;

    JobBeforeItemClickListener(JobBeforeActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int
            paramInt, long paramLong) {
        Intent localIntent = new Intent(activity.context, WebViewActivity.class);
        localIntent.putExtra("title", "岗前教育");
        // Adapter items are offset by one from the list position, so position 1 is the first item.
        localIntent.putExtra("params", "&educationId=" + ((EducationNotice) activity.listAdapter.getItems().get
                (paramInt - 1)).educationId);
        localIntent.putExtra("webViewType", 2);
        // Only items whose readStatus equals this literal are opened for result under code 1000.
        // Other items open without reporting back.
        if (((EducationNotice) activity.listAdapter.getItems().get(paramInt - 1)).readStatus.equals("未完成")) {
            activity.startActivityForResult(localIntent, 1000);
            return;
        }
        activity.startActivity(localIntent);
    }
}
