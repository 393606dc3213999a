/*
 * Routes taps on the personal-info form rows. Rows 1 to 5 open EditCompletePersonActivity with
 * type 1000, the row number as EDIT_TYPE and the row's current FormItem value. Row 6 opens
 * ChooseProvinceActivity. Every launch uses the 1-based row number as request code, so each result
 * comes back tagged with the row it belongs to.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.activity.common.ChooseProvinceActivity;
import com.braleto.waiyuan.model.FormItem;

class CompletePersonItemClickListener implements AdapterView.OnItemClickListener {
  final CompletePersonActivity activity;

  CompletePersonItemClickListener(CompletePersonActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView parent, View view, int position, long id) {
    // Adding 1 turns the zero-based position into the row number, so tapping the top row (position
    // 0) runs case 1. Positions 6 and above match no case and are ignored.
    switch (position + 1) {
      case 1:
        Intent intent1 = new Intent(activity.context, EditCompletePersonActivity.class);
        intent1.putExtra("type", 1000);
        intent1.putExtra("EDIT_TYPE", 1);
        // The FormItem is read at the tapped position of the activity's personAdapter, so the
        // adapter's list order must match the visible rows.
        intent1.putExtra("content", ((FormItem) activity.personAdapter.getItems().get(position)).value);
        activity.startActivityForResult(intent1, 1);
        break;
      case 2:
        Intent intent2 = new Intent(activity.context, EditCompletePersonActivity.class);
        intent2.putExtra("type", 1000);
        intent2.putExtra("EDIT_TYPE", 2);
        intent2.putExtra("content", ((FormItem) activity.personAdapter.getItems().get(position)).value);
        activity.startActivityForResult(intent2, 2);
        break;
      case 3:
        Intent intent3 = new Intent(activity.context, EditCompletePersonActivity.class);
        intent3.putExtra("type", 1000);
        intent3.putExtra("EDIT_TYPE", 3);
        intent3.putExtra("content", ((FormItem) activity.personAdapter.getItems().get(position)).value);
        activity.startActivityForResult(intent3, 3);
        break;
      case 4:
        Intent intent4 = new Intent(activity.context, EditCompletePersonActivity.class);
        intent4.putExtra("type", 1000);
        intent4.putExtra("EDIT_TYPE", 4);
        intent4.putExtra("content", ((FormItem) activity.personAdapter.getItems().get(position)).value);
        activity.startActivityForResult(intent4, 4);
        break;
      case 5:
        Intent intent5 = new Intent(activity.context, EditCompletePersonActivity.class);
        intent5.putExtra("type", 1000);
        intent5.putExtra("EDIT_TYPE", 5);
        intent5.putExtra("content", ((FormItem) activity.personAdapter.getItems().get(position)).value);
        activity.startActivityForResult(intent5, 5);
        break;
      case 6:
        // Unlike the editor rows, this chooser is started with no content extra, so it receives
        // nothing about the current value.
        Intent intent6 = new Intent(activity.context, ChooseProvinceActivity.class);
        activity.startActivityForResult(intent6, 6);
        break;
    }
  }
}
