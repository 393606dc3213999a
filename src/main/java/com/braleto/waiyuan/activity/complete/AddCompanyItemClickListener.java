/*
 * Routes taps on the add-company form rows to screens started for a result, with the 1-based row
 * number as request code, so results come back tagged by row. Rows 1 and 2 open
 * EditCompletePersonActivity with type 5000, the row number as EDIT_TYPE and the row's current
 * value. Rows 3 to 5 open IndustryParentActivity, ChooseCompanyTypeActivity and
 * ChooseProvinceActivity.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.activity.common.ChooseCompanyTypeActivity;
import com.braleto.waiyuan.activity.common.ChooseProvinceActivity;
import com.braleto.waiyuan.activity.common.IndustryParentActivity;
import com.braleto.waiyuan.model.FormItem;

class AddCompanyItemClickListener implements AdapterView.OnItemClickListener {
  final AddCompanyActivity activity;

  AddCompanyItemClickListener(AddCompanyActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView parent, View view, int position, long id) {
    // Adding 1 turns the zero-based position into the row number, so the top row (position 0) runs
    // case 1. Positions 5 and above match no case and do nothing.
    switch (position + 1) {
      case 1:
        Intent intent1 = new Intent(activity.context, EditCompletePersonActivity.class);
        intent1.putExtra("type", 5000);
        intent1.putExtra("EDIT_TYPE", 1);
        // The current value comes from the FormItem at the same position in the adapter's list, so
        // list order must match the rows shown.
        intent1.putExtra("content", ((FormItem) activity.personAdapter.getItems().get(position)).value);
        activity.startActivityForResult(intent1, 1);
        break;
      case 2:
        Intent intent2 = new Intent(activity.context, EditCompletePersonActivity.class);
        intent2.putExtra("type", 5000);
        intent2.putExtra("EDIT_TYPE", 2);
        intent2.putExtra("content", ((FormItem) activity.personAdapter.getItems().get(position)).value);
        activity.startActivityForResult(intent2, 2);
        break;
      case 3:
        Intent intent3 = new Intent(activity.context, IndustryParentActivity.class);
        activity.startActivityForResult(intent3, 3);
        break;
      case 4:
        Intent intent4 = new Intent(activity.context, ChooseCompanyTypeActivity.class);
        activity.startActivityForResult(intent4, 4);
        break;
      case 5:
        Intent intent5 = new Intent(activity.context, ChooseProvinceActivity.class);
        activity.startActivityForResult(intent5, 5);
        break;
    }
  }
}
