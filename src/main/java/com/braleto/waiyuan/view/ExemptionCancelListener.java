/*
 * Closes the exemption date dialog without sending any start or end date back to the activity.
 */
package com.braleto.waiyuan.view;

import android.view.View;

class ExemptionCancelListener implements View.OnClickListener {
    final ExemptionDateDialog dialog;

    ExemptionCancelListener(ExemptionDateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
