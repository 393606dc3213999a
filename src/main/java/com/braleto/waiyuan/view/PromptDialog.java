/*
 * Shows a message dialog with a title, a message and one or two buttons. One of three constructors
 * fills the fields, then initView binds them to the dialog_prompt layout. The message-only
 * constructor keeps the default title and confirm text and closes itself on confirm. The other two
 * constructors take the caller's listeners, and the dialog never closes itself for them. Whether a
 * cancel listener is given decides if the cancel button and its divider are shown.
 */
package com.braleto.waiyuan.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.StringUtils;

public class PromptDialog extends Dialog{

    private TextView driverView;
    private TextView titleView;
    private TextView messageView;
    private TextView confirmView;
    private TextView cancelView;

    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    /**
     * The message-only constructor uses these defaults. The longer constructors overwrite both of
     * them.
     */
    private String confirmText = "确定";
    /**
     * This stays null except in the seven-argument constructor. Otherwise the cancel view is
     * hidden anyway.
     */
    private String cancelText;
    private String title = "提示";
    private String message;

    /**
     * With no cancel listener, the single confirm button closes the dialog and gets the one-button
     * background.
     */
    public PromptDialog(Context context, String message) {
        super(context, R.style.LoadingDialogTheme);
        this.message = message;
        this.confirmListener = new PromptDialogDismissListener(this);
        initView(context);
    }

    /**
     * This is the one-button form. confirmListener runs on a tap and must close the dialog itself
     * if that is wanted.
     */
    public PromptDialog(Context context, String title, String message, String confirmText, View.OnClickListener confirmListener) {
        super(context, R.style.LoadingDialogTheme);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        initView(context);
    }

    /**
     * This is the two-button form. A null cancelListener still gives the one-button look and hides
     * cancelText.
     */
    public PromptDialog(Context context, String title, String message, String confirmText, String cancelText, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        super(context, R.style.LoadingDialogTheme);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        initView(context);
    }

    private void initView(Context context){
        setContentView(R.layout.dialog_prompt);
        driverView = (TextView)findViewById(R.id.tvDialogDriver);
        titleView = (TextView)findViewById(R.id.tvDialogTitle);
        titleView.setText(title);
        messageView = (TextView)findViewById(R.id.tvDialogMsg);
        messageView.setText(message);
        confirmView = (TextView)findViewById(R.id.tvDialogConfirm);
        confirmView.setText(confirmText);
        confirmView.setOnClickListener(confirmListener);
        cancelView = (TextView)findViewById(R.id.tvDialogCancel);
        cancelView.setText(cancelText);
        cancelView.setOnClickListener(cancelListener);
        //没有取消监听器时只显示确定按钮
        if(cancelListener == null){
            confirmView.setBackgroundResource(R.drawable.bg_dialog_all_btn_selector);
            cancelView.setVisibility(View.GONE);
            driverView.setVisibility(View.GONE);
        }
        // A title that StringUtils.isEmpty accepts removes the title view, so the message sits at
        // the top.
        if(StringUtils.isEmpty(title))
            titleView.setVisibility(View.GONE);
        // The back key and outside touches cannot close it, so a button listener or other code has
        // to.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
