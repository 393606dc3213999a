/*
 * Opens the score screen for a tapped student row unless that student's practice status is "计划未开始"
 * (plan not started). It passes the student's plan, app, student and score ids as extras.
 */
package com.braleto.waiyuan.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.activity.home.teacher.ApplyScoreActivity;
import com.braleto.waiyuan.model.StudentInfo;

class MyStudentItemClickListener
  implements AdapterView.OnItemClickListener
{
  final MyStudentFragment fragment;

  MyStudentItemClickListener(MyStudentFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The adapter index is position minus one, so tapping list position 1 reads the adapter's
    // first student.
    if (!((StudentInfo)this.fragment.studentAdapter.getItems().get(position - 1)).practiceStatus.equals("计划未开始"))
    {
      Intent intent = new Intent(this.fragment.context, ApplyScoreActivity.class);
      intent.putExtra("planId", ((StudentInfo)this.fragment.studentAdapter.getItems().get(position - 1)).planId);
      intent.putExtra("appId", ((StudentInfo)this.fragment.studentAdapter.getItems().get(position - 1)).appId);
      intent.putExtra("stuId", ((StudentInfo)this.fragment.studentAdapter.getItems().get(position - 1)).stuId);
      intent.putExtra("scoreId", ((StudentInfo)this.fragment.studentAdapter.getItems().get(position - 1)).scoreId);
      // The score screen's result comes back to this fragment under request code 1000.
      this.fragment.startActivityForResult(intent, 1000);
    }
  }
}
