/*
 * Opens ChooseProvinceActivity for a result; the chosen value comes back through this activity's
 * onActivityResult under request code 100, which that handler must match.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.common.ChooseProvinceActivity;

class ChangePracticeChooseProvinceListener implements View.OnClickListener {
    final ChangePracticeActivity activity;

    ChangePracticeChooseProvinceListener(ChangePracticeActivity changePracticeActivity) {
        this.activity = changePracticeActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity.context, ChooseProvinceActivity.class), 100);
    }
}
