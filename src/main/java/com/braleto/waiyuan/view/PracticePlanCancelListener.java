/*
 * Closes the grade dialog without passing a grade to either plan activity.
 */
package com.braleto.waiyuan.view;

import android.view.View;

class PracticePlanCancelListener implements View.OnClickListener {
    final PracticePlanChooseDialog dialog;

    PracticePlanCancelListener(PracticePlanChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
