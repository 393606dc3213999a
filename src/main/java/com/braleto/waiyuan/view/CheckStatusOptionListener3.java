/*
 * Handles the third option of the practice plan type dialog. It hands the tapped view's id and the
 * context to selectType, leaving the choice to that method.
 */
package com.braleto.waiyuan.view;

import android.content.Context;
import android.view.View;

class CheckStatusOptionListener3 implements View.OnClickListener {

    final PracticePlanTypeDialog dialog;
    final Context context;

    CheckStatusOptionListener3(PracticePlanTypeDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        dialog.selectType(context, view.getId());
    }
}
