/*
 * Routes taps on the first four family-form rows to EditCompletePersonActivity, passing type 2000,
 * the row number as EDIT_TYPE and the row's current value as content. Each launch uses the 1-based
 * row number as request code. For example, row 3 (position 2) starts the editor with EDIT_TYPE 3
 * and request code 3.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.model.FormItem;

class CompleteFamilyItemClickListener implements AdapterView.OnItemClickListener {
  final CompleteFamilyActivity activity;

  CompleteFamilyItemClickListener(CompleteFamilyActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView parent, View view, int position, long id) {
    // Only positions 0 to 3 have cases; taps on later rows do nothing.
    switch (position + 1) {
      case 1:
        Intent intent1 = new Intent(activity.context, EditCompletePersonActivity.class);
        intent1.putExtra("type", 2000);
        intent1.putExtra("EDIT_TYPE", 1);
        // The value is the adapter item at the tapped position cast to FormItem, so every row must
        // be backed by a FormItem.
        intent1.putExtra("content", ((FormItem) activity.personAdapter.getItems().get(position)).value);
        activity.startActivityForResult(intent1, 1);
        break;
      case 2:
        Intent intent2 = new Intent(activity.context, EditCompletePersonActivity.class);
        intent2.putExtra("type", 2000);
        intent2.putExtra("EDIT_TYPE", 2);
        intent2.putExtra("content", ((FormItem) activity.personAdapter.getItems().get(position)).value);
        activity.startActivityForResult(intent2, 2);
        break;
      case 3:
        Intent intent3 = new Intent(activity.context, EditCompletePersonActivity.class);
        intent3.putExtra("type", 2000);
        intent3.putExtra("EDIT_TYPE", 3);
        intent3.putExtra("content", ((FormItem) activity.personAdapter.getItems().get(position)).value);
        activity.startActivityForResult(intent3, 3);
        break;
      case 4:
        Intent intent4 = new Intent(activity.context, EditCompletePersonActivity.class);
        intent4.putExtra("type", 2000);
        intent4.putExtra("EDIT_TYPE", 4);
        intent4.putExtra("content", ((FormItem) activity.personAdapter.getItems().get(position)).value);
        activity.startActivityForResult(intent4, 4);
        break;
    }
  }
}
