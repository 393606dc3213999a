/*
 * Shows a full-screen dialog after a sign-in attempt. The success flag picks the icon, headline
 * and color, the address is shown in both cases, and a job address row appears only when a job
 * address is given. Everything is drawn once in the constructor from its arguments, so new results
 * need a new instance. The confirm button only closes the dialog. The back key and outside touches
 * keep Dialog's default behaviour.
 */
package com.braleto.waiyuan.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.StringUtils;

public class SignResultDialog extends Dialog{

    private ImageView statusIcon;
    private TextView statusText;
    private TextView addressText;
    private TextView jobAddressText;
    private LinearLayout jobAddressLayout;
    private TextView confirmView;

    private boolean success;
    private String days;
    private String address;
    private String jobAddress;

    public SignResultDialog(Context context,
                            boolean success,
                            String days,
                            String address,
                            String jobAddress) {
        super(context, R.style.LoadingDialogTheme);
        this.success = success;
        this.days = days;
        this.address = address;
        this.jobAddress = jobAddress;
        initView(context);
    }

    private void initView(Context context){
        setContentView(R.layout.dialog_sign);
        getWindow().setGravity(Gravity.CENTER);
        // MATCH_PARENT in both directions makes the window fill the screen, so centre gravity has
        // no visible effect unless the window is made smaller.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        statusIcon = (ImageView)findViewById(R.id.ivDialogSignStatus);
        statusText = (TextView)findViewById(R.id.tvDialogSignStatus);
        addressText = (TextView)findViewById(R.id.tvDialogSignAddress);
        jobAddressText = (TextView)findViewById(R.id.tvDialogSignJobAddress);
        jobAddressLayout = (LinearLayout)findViewById(R.id.llDialogSignJobAddress);
        confirmView = (TextView)findViewById(R.id.tvDialogSignConfirm);
        if(success){
            statusIcon.setImageResource(R.mipmap.pic_success);
            // days is joined into the text unchanged. For example, days "5" gives a headline
            // ending in 5天, and a null value would appear as "null".
            statusText.setText("太棒了！您已签到"+days+"天");
            statusText.setTextColor(context.getResources().getColor(R.color.main_yellow));
            addressText.setText(address);
        }else {
            statusIcon.setImageResource(R.mipmap.pic_fail);
            statusText.setText("您可以重新签到");
            statusText.setTextColor(context.getResources().getColor(R.color.light_red));
            addressText.setText(address);
        }
        // A job address that StringUtils.isEmpty accepts hides the row with INVISIBLE. Unlike
        // GONE, that keeps its space in the layout.
        if(!StringUtils.isEmpty(jobAddress)) {
            jobAddressLayout.setVisibility(View.VISIBLE);
            jobAddressText.setText(jobAddress);
        }else
            jobAddressLayout.setVisibility(View.INVISIBLE);
        confirmView.setOnClickListener(new SignResultConfirmListener(this));
    }
}
