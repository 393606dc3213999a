/*
 * Shows a bottom sheet for choosing between an unhandled and a handled status before confirming.
 * Both option buttons route their clicks to highlightStatus, which shades the tapped option,
 * whitens the other and records "0" or "1" in status. The confirm listener later reads status and
 * passes it on, while cancel just dismisses.
 */
package com.braleto.waiyuan.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braleto.waiyuan.R;

public class CheckStatusDialog extends Dialog {

    private TextView cancelButton;
    private TextView confirmButton;
    private TextView noButton;
    private TextView yesButton;

    /**
     * Defaults to "0", the unhandled choice, so confirming without tapping either option still
     * reports unhandled.
     */
    String status = "0";

    public CheckStatusDialog(Context context) {
        super(context, R.style.LoadingDialogTheme);
        init(context);
    }

    private void init(Context context) {
        setContentView(R.layout.dialog_check_status);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        cancelButton = (TextView) findViewById(R.id.tvJobTypeCancel);
        cancelButton.setOnClickListener(new CheckStatusCancelListener(this));
        confirmButton = (TextView) findViewById(R.id.tvJobTypeConfirm);
        confirmButton.setOnClickListener(new CheckStatusConfirmListener2(this, context));
        noButton = (TextView) findViewById(R.id.tvCheckStatusNo);
        noButton.setText("未处理");
        noButton.setOnClickListener(new CheckStatusNoListener(this, context));
        yesButton = (TextView) findViewById(R.id.tvCheckStatusYes);
        yesButton.setText("已处理");
        yesButton.setOnClickListener(new CheckStatusYesListener(this, context));
    }

    /**
     * Chooses the option by the clicked view's id, not by which listener called it. An id matching
     * neither option leaves both colours and status unchanged.
     */
    final void highlightStatus(Context context, int id){
        switch (id) {
            case R.id.tvCheckStatusNo:
                noButton.setBackgroundColor(context.getResources().getColor(R.color.main_gray));
                yesButton.setBackgroundColor(context.getResources().getColor(R.color.white));
                status = "0";
                break;
            case R.id.tvCheckStatusYes:
                yesButton.setBackgroundColor(context.getResources().getColor(R.color.main_gray));
                noButton.setBackgroundColor(context.getResources().getColor(R.color.white));
                status = "1";
                break;
        }
    }
}
