/*
 * Passes a click on the cancel-current option to JobTypeDialog.selectType. Its switch on the view
 * id highlights that option and sets the type code to "3".
 */
package com.braleto.waiyuan.view;

import android.content.Context;
import android.view.View;

class JobTypeCancelCurrentClickListener implements View.OnClickListener {
    final JobTypeDialog dialog;
    final Context context;

    JobTypeCancelCurrentClickListener(JobTypeDialog dialog,Context context) {
        this.dialog = dialog;
        this.context=context;
    }

	@Override
	public void onClick(View v) {
		dialog.selectType(context, v.getId());
		
	}
}
