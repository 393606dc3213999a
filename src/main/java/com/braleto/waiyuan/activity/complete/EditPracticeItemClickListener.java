/*
 * Maps taps on EditPracticeActivity's form list to picker screens. Each screen is started for a
 * result with its own request code, so the activity's result handling can tell the replies apart.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.activity.common.ChooseCompanyTypeActivity;
import com.braleto.waiyuan.activity.common.ChooseProvinceActivity;
import com.braleto.waiyuan.activity.common.ChooseWantMoneyActivity;
import com.braleto.waiyuan.activity.common.IndustryParentActivity;
import com.braleto.waiyuan.activity.common.WantJobParentActivity;
import com.braleto.waiyuan.model.FormItem;

class EditPracticeItemClickListener implements AdapterView.OnItemClickListener {
    final EditPracticeActivity activity;

    EditPracticeItemClickListener(EditPracticeActivity editPracticeActivity) {
        activity = editPracticeActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position is zero-based, so adding one makes the case number equal the request code.
        // For example, the first row (position 0) gives case 1 and request code 1 for the province
        // picker; positions past 5 match no case and do nothing.
        switch (position + 1) {
        case 1:
            activity.startActivityForResult(new Intent(activity.context, ChooseProvinceActivity.class), 1);
            break;
        case 2:
            activity.startActivityForResult(new Intent(activity.context, IndustryParentActivity.class), 2);
            break;
        case 3:
            activity.startActivityForResult(new Intent(activity.context, ChooseCompanyTypeActivity.class), 3);
            break;
        case 4:
            activity.startActivityForResult(new Intent(activity.context, WantJobParentActivity.class), 4);
            break;
        case 5:
            activity.startActivityForResult(new Intent(activity.context, ChooseWantMoneyActivity.class), 5);
            break;
        case 6:
            // The sixth row opens the free-text editor with type 3000 and edit type 6. This is the
            // pair under which EditCompletePersonTextWatcher keeps its state when the text is
            // cleared.
            Intent intent = new Intent(activity.context, EditCompletePersonActivity.class);
            intent.putExtra("type", 3000);
            intent.putExtra("EDIT_TYPE", 6);
            // The row's current value is read at the unshifted position and passed in as the
            // editor's starting text.
            intent.putExtra("content", ((FormItem) activity.adapter.getItems().get(position)).value);
            activity.startActivityForResult(intent, 6);
            break;
        }
    }
}
