/*
 * The default confirm action of the message-only prompt dialog. It only closes that dialog.
 */
package com.braleto.waiyuan.view;

import android.view.View;

class PromptDialogDismissListener implements View.OnClickListener {

    final PromptDialog dialog;

    PromptDialogDismissListener(PromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
