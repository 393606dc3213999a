/*
 * Confirms the exemption date dialog by reporting each selected date to the ExemptionActivity
 * passed as context. Start dates come from the primary list when usePrimary is set, and end dates
 * come from the secondary list otherwise; the dialog is then dismissed.
 */
package com.braleto.waiyuan.view;

import android.content.Context;
import android.view.View;

import com.braleto.waiyuan.activity.ExemptionActivity;
import com.braleto.waiyuan.activity.ExemptionDateItem;
import com.braleto.waiyuan.activity.ExemptionDelayDateItem;

class ExemptionConfirmListener implements View.OnClickListener {
    final ExemptionDateDialog dialog;
    final Context context;

    ExemptionConfirmListener(ExemptionDateDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // usePrimary matches the list that init attached last, so only the adapter actually shown
        // is scanned. Every item flagged selected in it produces one callback.
        if(dialog.usePrimary)
        {
            for (int i = 0; i < dialog.primaryAdapter.getItems().size(); ++i) {
                if (((ExemptionDateItem) dialog.primaryAdapter.getItems().get(i)).selected) {
                    ((ExemptionActivity) context).onStartDateSelected(((ExemptionDateItem) dialog.primaryAdapter.getItems().get(i)).exemptionDate);
                }
            }
        }
        else
        {
            for (int i = 0; i < dialog.secondaryAdapter.getItems().size(); ++i) {
                if (((ExemptionDelayDateItem) dialog.secondaryAdapter.getItems().get(i)).selected) {
                    ((ExemptionActivity) context).onEndDateSelected(((ExemptionDelayDateItem) dialog.secondaryAdapter.getItems().get(i)).exemptionDelayDate);
                }
            }
        }

        dialog.dismiss();
    }
}
