/*
 * Shows a full-width sheet at the bottom of the screen where the user picks one of two attendance
 * statuses, then confirms or cancels. The constructor builds the layout and attaches four
 * listeners. Taps on the two status views come back into onStatusSelected, which highlights the
 * tapped view and stores "0" or "1" in status. The confirm listener closes the sheet and reads
 * status. Cancel only closes it.
 */
package com.braleto.waiyuan.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.braleto.waiyuan.R;

public class AttendanceCheckDialog extends Dialog{

    private TextView noView;
    private TextView yesView;
    private TextView cancelView;
    private TextView confirmView;
    /**
     * This field is package-visible so the confirm listener can read it. It starts as "0", so
     * confirming without tapping either option reports "0".
     */
    String status = "0";

    public AttendanceCheckDialog(Context context) {
        super(context, R.style.LoadingDialogTheme);
        initView(context);
    }

    private void initView(Context context){
        setContentView(R.layout.dialog_check_status);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);// 设置宽度为屏幕宽度
        // Outside touches and the back key are both disabled, so only the cancel and confirm views
        // close the sheet.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        cancelView = (TextView)findViewById(R.id.tvJobTypeCancel);
        cancelView.setOnClickListener(new AttendanceCancelListener(this));
        confirmView = (TextView)findViewById(R.id.tvJobTypeConfirm);
        confirmView.setOnClickListener(new AttendanceConfirmListener(this, context));
        noView = (TextView)findViewById(R.id.tvCheckStatusNo);
        noView.setOnClickListener(new AttendanceNoListener(this, context));
        yesView = (TextView)findViewById(R.id.tvCheckStatusYes);
        yesView.setOnClickListener(new AttendanceYesListener(this, context));
    }

    /**
     * The id picks the branch. For example, tapping yes turns the yes view main_gray, turns no
     * white and sets "1". Any other id matches neither case and changes nothing.
     */
    final void onStatusSelected(Context context, int id){
        switch (id){
            case R.id.tvCheckStatusNo:
                noView.setBackgroundColor(context.getResources().getColor(R.color.main_gray));
                yesView.setBackgroundColor(context.getResources().getColor(R.color.white));
                status = "0";
                break;
            case R.id.tvCheckStatusYes:
                yesView.setBackgroundColor(context.getResources().getColor(R.color.main_gray));
                noView.setBackgroundColor(context.getResources().getColor(R.color.white));
                status = "1";
                break;
        }
    }
}
