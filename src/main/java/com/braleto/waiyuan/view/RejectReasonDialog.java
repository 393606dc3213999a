/*
 * Collects a free-text rejection reason. The caller supplies the confirm listener and reads
 * getReason inside it. Cancel only closes the dialog. The dialog cannot be closed by back or
 * outside touches, so the caller's confirm listener decides when it closes after a confirm.
 */
package com.braleto.waiyuan.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braleto.waiyuan.R;

public class RejectReasonDialog extends Dialog{

    private EditText reasonInput;
    private TextView titleView;
    private TextView confirmView;
    private TextView cancelView;

    private View.OnClickListener confirmListener;

    public RejectReasonDialog(Context context,
                              View.OnClickListener confirmListener) {
        super(context, R.style.LoadingDialogTheme);
        this.confirmListener = confirmListener;
        initView(context);
    }

    private void initView(Context context){
        setContentView(R.layout.dialog_reject);
        reasonInput = (EditText) findViewById(R.id.tvDialogMsg);
        titleView = (TextView) findViewById(R.id.tvDialogTitle);
        confirmView = (TextView)findViewById(R.id.tvDialogConfirm);
        // The caller's listener is attached as given, so dismissing the dialog on confirm is the
        // caller's job.
        confirmView.setOnClickListener(confirmListener);
        cancelView = (TextView)findViewById(R.id.tvDialogCancel);
        cancelView.setOnClickListener(new RejectReasonCancelListener(this));
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Reads the input at the moment of the call, so call it in the confirm listener to get what
     * was typed.
     */
    public String getReason(){
        return reasonInput.getText().toString();
    }

    /**
     * This takes a String, so a call with a String argument sets the layout's title view, not the
     * window title that Dialog.setTitle(CharSequence) sets.
     */
    public void setTitle(String title){
        titleView.setText(title);
    }
}
