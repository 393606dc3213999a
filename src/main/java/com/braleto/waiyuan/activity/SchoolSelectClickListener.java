/*
 * Dismisses the activity's confirmDialog, then starts CompleteSchoolActivity for a result, which
 * returns to that activity's onActivityResult under request code 100.
 */
package com.braleto.waiyuan.activity;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.complete.CompleteSchoolActivity;

class SchoolSelectClickListener implements View.OnClickListener {
	
	final BaseActivity activity;
	
	SchoolSelectClickListener(BaseActivity mActivity){
		this.activity=mActivity;
	}

    @Override
    public void onClick(View v) {
    	this.activity.confirmDialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity.context, CompleteSchoolActivity.class), 100);
    }
}
