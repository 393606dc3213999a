/*
 * Opens the teacher web page for an internship application tapped in PracticeCheckActivity's list.
 * The tapped row's StudentInfo2 supplies the appId, which the web page receives twice, and the
 * page is started under request code 100.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.activity.common.WebViewTeacherActivity;
import com.braleto.waiyuan.model.StudentInfo2;

class PracticeItemClickListener implements AdapterView.OnItemClickListener {
  final PracticeCheckActivity activity;
  PracticeItemClickListener(PracticeCheckActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
      Intent intent=new Intent(activity.context, WebViewTeacherActivity.class);
      intent.putExtra("title", "实习申请详情");
      // the list has a header row, so adapter positions are shifted by one
      intent.putExtra("params", "&appId="+((StudentInfo2) activity.applyAdapter.getItems().get(position-1)).appId);
      // The same appId goes out in two forms: as a query fragment that begins with '&' so it can
      // be appended to a URL, and as a plain extra. For example, appId 42 gives params "&appId=42"
      // and appId "42".
      intent.putExtra("appId", ((StudentInfo2) activity.applyAdapter.getItems().get(position-1)).appId);
      intent.putExtra("webViewType", 1);
      activity.startActivityForResult(intent, 100);
  }
}
