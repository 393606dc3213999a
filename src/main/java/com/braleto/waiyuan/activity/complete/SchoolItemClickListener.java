/*
 * Routes taps on the school form rows to screens started for a result, with the 1-based row number
 * as request code. Rows 2 to 5 open EditCompletePersonActivity with type 4000; the other rows open
 * chooser screens. Rows 6, 8 and 9 first check that the earlier selections exist, because each
 * chooser is given a parent id: schoolId for row 6, departmentId for row 8 and majorId for row 9.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.activity.common.ChooseGradeActivity;
import com.braleto.waiyuan.activity.common.ChooseSchoolActivity;
import com.braleto.waiyuan.activity.common.ChooseSchoolClassActivity;
import com.braleto.waiyuan.activity.common.ChooseSchoolDepActivity;
import com.braleto.waiyuan.activity.common.ChooseSchoolMajorActivity;
import com.braleto.waiyuan.model.FormItem;
import com.braleto.waiyuan.util.StringUtils;

class SchoolItemClickListener implements AdapterView.OnItemClickListener {
  final CompleteSchoolActivity activity;

  SchoolItemClickListener(CompleteSchoolActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView parent, View view, int position, long id) {
    // Adding 1 gives the row number; positions 9 and above match no case and do nothing.
    switch (position + 1) {
      case 1:
        activity.startActivityForResult(new Intent(activity.context, ChooseSchoolActivity.class), 1);
        break;
      case 2:
        Intent intent2 = new Intent(activity.context, EditCompletePersonActivity.class);
        intent2.putExtra("type", 4000);
        intent2.putExtra("EDIT_TYPE", 2);
        // The current value is the FormItem at the tapped position of the activity's adapter, so
        // list order must match the rows shown.
        intent2.putExtra("content", ((FormItem) activity.adapter.getItems().get(position)).value);
        activity.startActivityForResult(intent2, 2);
        break;
      case 3:
        Intent intent3 = new Intent(activity.context, EditCompletePersonActivity.class);
        intent3.putExtra("type", 4000);
        intent3.putExtra("EDIT_TYPE", 3);
        intent3.putExtra("content", ((FormItem) activity.adapter.getItems().get(position)).value);
        activity.startActivityForResult(intent3, 3);
        break;
      case 4:
        Intent intent4 = new Intent(activity.context, EditCompletePersonActivity.class);
        intent4.putExtra("type", 4000);
        intent4.putExtra("EDIT_TYPE", 4);
        intent4.putExtra("content", ((FormItem) activity.adapter.getItems().get(position)).value);
        activity.startActivityForResult(intent4, 4);
        break;
      case 5:
        Intent intent5 = new Intent(activity.context, EditCompletePersonActivity.class);
        intent5.putExtra("type", 4000);
        intent5.putExtra("EDIT_TYPE", 5);
        intent5.putExtra("content", ((FormItem) activity.adapter.getItems().get(position)).value);
        activity.startActivityForResult(intent5, 5);
        break;
      case 6:
        // ChooseSchoolDepActivity needs a school id. When schoolId is empty, a toast is shown and
        // return skips the launch.
        if (StringUtils.isEmpty(activity.schoolId)) {
          activity.showToast("请先选择学校");
          return;
        }
        Intent intent6 = new Intent(activity.context, ChooseSchoolDepActivity.class);
        intent6.putExtra("schoolId", activity.schoolId);
        activity.startActivityForResult(intent6, 6);
        break;
      case 7:
        // Row 7's chooser has no prerequisite and gets no extra.
        activity.startActivityForResult(new Intent(activity.context, ChooseGradeActivity.class), 7);
        break;
      case 8:
        // ChooseSchoolMajorActivity takes only the department id, but the school is checked first,
        // so the toast names the earliest missing choice. For example, with neither school nor
        // department chosen, only the school toast appears.
        if (StringUtils.isEmpty(activity.schoolId)) {
          activity.showToast("请先选择学校");
          return;
        }
        if (StringUtils.isEmpty(activity.departmentId)) {
          activity.showToast("请先选择院系");
          return;
        }
        Intent intent8 = new Intent(activity.context, ChooseSchoolMajorActivity.class);
        intent8.putExtra("depId", activity.departmentId);
        activity.startActivityForResult(intent8, 8);
        break;
      case 9:
        // ChooseSchoolClassActivity is given only majorId, yet all three ids are checked in order.
        // A missing school, then department, then major each stop the tap with its own toast.
        if (StringUtils.isEmpty(activity.schoolId)) {
          activity.showToast("请先选择学校");
          return;
        }
        if (StringUtils.isEmpty(activity.departmentId)) {
          activity.showToast("请先选择院系");
          return;
        }
        if (StringUtils.isEmpty(activity.majorId)) {
          activity.showToast("请先选择专业");
          return;
        }
        Intent intent9 = new Intent(activity.context, ChooseSchoolClassActivity.class);
        intent9.putExtra("professionId", activity.majorId);
        activity.startActivityForResult(intent9, 9);
        break;
    }
  }
}
