/*
 * Opens ChooseProvinceActivity from EditUserIinfoActivity for a result, tagged with request code
 * 100 so the returned choice can be told apart from other activity results.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.common.ChooseProvinceActivity;

class OpenProvincePickerListener implements View.OnClickListener {

    EditUserIinfoActivity activity;

    OpenProvincePickerListener(EditUserIinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.context, ChooseProvinceActivity.class);
        activity.startActivityForResult(intent, 100);
    }
}
