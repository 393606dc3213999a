/*
 * Closes the department dialog without passing any department to the host activity.
 */
package com.braleto.waiyuan.view;

import android.view.View;

class TeacherChooseCancelListener implements View.OnClickListener {
    final TeacherChooseDialog dialog;

    TeacherChooseCancelListener(TeacherChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
