/*
 * Opens the tapped pre-job education item in WebViewActivity. It passes a title, an
 * "&educationId=" query fragment built from the item, and webViewType 2.
 */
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

    public void onItemClick(AdapterView<?> parent, View view, int
            position, long id) {
        Intent intent = new Intent(activity.context, WebViewActivity.class);
        intent.putExtra("title", "岗前教育");
        // The list position is one ahead of the adapter items, so a tap at position 1 reads item
        // 0.
        intent.putExtra("params", "&educationId=" + ((EducationNotice) activity.listAdapter.getItems().get
                (position - 1)).educationId);
        intent.putExtra("webViewType", 2);
        // Items whose readStatus matches the unfinished label are opened with
        // startActivityForResult and request code 1000, so a result comes back to this activity.
        // Other items are opened plainly, with no result.
        if (((EducationNotice) activity.listAdapter.getItems().get(position - 1)).readStatus.equals("未完成")) {
            activity.startActivityForResult(intent, 1000);
            return;
        }
        activity.startActivity(intent);
    }
}
