/*
 * Closes the rebind dialog and opens CompleteSchoolActivity for a result with request code 100.
 * The fragment's onActivityResult receives the outcome under that code, so the two must use the
 * same value.
 */
package com.braleto.waiyuan.fragment.home;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.complete.CompleteSchoolActivity;

class CompleteSchoolClickListener implements View.OnClickListener {
    final HomeStudentFragment fragment;

    CompleteSchoolClickListener(HomeStudentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.rebindDialog.dismiss();
        Intent intent = new Intent(this.fragment.context, CompleteSchoolActivity.class);
        this.fragment.startActivityForResult(intent, 100);
    }
}
