/*
 * Click handler for the rebind dialog that closes it and opens CompleteSchoolActivity, asking for
 * a result back with request code 100.
 */
package com.braleto.waiyuan.fragment;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.complete.CompleteSchoolActivity;

class CompleteSchoolClickListener implements View.OnClickListener {
    final MineFragment fragment;

    CompleteSchoolClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means the dialog is not still showing when the user comes back from the
        // new screen.
        fragment.rebindDialog.dismiss();
        Intent intent = new Intent(fragment.context, CompleteSchoolActivity.class);
        // Started through the fragment rather than its context, so Android delivers the result to
        // this fragment with code 100.
        fragment.startActivityForResult(intent, 100);
    }
}
