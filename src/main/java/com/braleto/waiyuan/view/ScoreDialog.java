/*
 * Collects a score as text. The caller's confirm listener reads getScore, and clearInput empties
 * the field, for example before showing the dialog again. Cancel only closes the dialog. Back and
 * outside touches are disabled, so the buttons are the only way out.
 */
package com.braleto.waiyuan.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braleto.waiyuan.R;

public class ScoreDialog extends Dialog{

    private EditText scoreInput;
    private TextView titleView;
    private TextView confirmView;
    private TextView cancelView;

    private View.OnClickListener confirmListener;

    public ScoreDialog(Context context,
                              View.OnClickListener confirmListener) {
        super(context, R.style.LoadingDialogTheme);
        this.confirmListener = confirmListener;
        initView(context);
    }

    private void initView(Context context){
        setContentView(R.layout.dialog_score);
        scoreInput = (EditText) findViewById(R.id.tvDialogMsg);
        titleView = (TextView) findViewById(R.id.tvDialogTitle);
        confirmView = (TextView)findViewById(R.id.tvDialogConfirm);
        // The caller's listener is attached as given, so it must close the dialog itself after
        // reading the score.
        confirmView.setOnClickListener(confirmListener);
        cancelView = (TextView)findViewById(R.id.tvDialogCancel);
        cancelView.setOnClickListener(new ScoreCancelListener(this));
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Returns the raw text with no parsing or range check, so "abc" or "" reaches the caller
     * unchanged.
     */
    public String getScore(){
        return scoreInput.getText().toString();
    }

    /**
     * Empties the field so a reused dialog does not show the previous score.
     */
    public void clearInput(){
        scoreInput.setText("");
    }
}
