/*
 * Registers by phone: the send button checks the number and requests a code through
 * requestHandler, and a countdown handler and runnable track 60 seconds. The submit button checks
 * the number again, compares the typed code with verifyCode, and only then calls goIntoSetPassword
 * with requestCallback. Each failed check shows a notice dialog and stops.
 */
package com.braleto.waiyuan.activity.complete;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.util.ValidatorUtils;
import com.braleto.waiyuan.view.PromptDialog;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * 手机注册
 */
public class RegActivity extends BaseActivity implements View.OnClickListener {
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.etRegMobile)
    EditText mobileEdit;
    @ViewInject(id = R.id.etRegCode)
    private EditText codeEdit;
    @ViewInject(id = R.id.tvRegSendCode)
    TextView sendCodeView;
    @ViewInject(id = R.id.tvRegSubmit)
    private TextView submitView;

    private ResponseHandler requestHandler;
    PromptDialog noticeDialog;
    /**
     * Submit passes only when the typed code is non-empty and equals this value; while it stays
     * empty every submit is rejected.
     */
    String verifyCode = "";


    Handler handler = new RegCountdownHandler(this);

    /**
     * Countdown start value, in seconds.
     */
    int countdownSeconds = 60;


    Runnable countdownRunnable = new RegCountdownRunnable(this);


    /**
     * Builds a new dialog on each call and does not show it; callers call show afterwards.
     */
    private void showNotice(String mess) {
        noticeDialog = new PromptDialog(context, getString(R.string.notice),
                mess, getString(R.string.confirm), new RegDialogDismissListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_reg;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getString(R.string.reg));

        //返回按钮
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new RegBackListener(this));

        sendCodeView.setOnClickListener(this);
        submitView.setOnClickListener(this);

        //设置输入框过滤器
        mobileEdit.setFilters(inputFilters);
        codeEdit.setFilters(inputFilters);
    }

    @Override
    protected void initData() {
        requestCallback = new RegNextStepCallback(this, context, true);
        requestHandler = new RegSendCodeCallback(this, context, true);
    }

    //按钮点击事件
    @Override
    public void onClick(View v) {
        // Both fields are read once; each branch validates the number with rule 1 before any
        // request.
        String mobile = mobileEdit.getText().toString();
        String code = codeEdit.getText().toString();
        switch (v.getId()) {
            case R.id.tvRegSendCode:    //发送验证码
                //检测手机号
                if (StringUtils.isEmpty(mobile) ||
                        !ValidatorUtils.validate(1, mobile)) {
                    showNotice("手机号输入不正确");
                    noticeDialog.show();
                    return;
                }

                // requestHandler is kept apart from requestCallback so code-sending and submit
                // responses go to different handlers.
                new ApiClient().sentIdentifyCode(context, mobile, requestHandler);
                break;
            case R.id.tvRegSubmit:
                //检测手机号
                if (StringUtils.isEmpty(mobile) ||
                        !ValidatorUtils.validate(1, mobile)) {
                    showNotice("手机号输入不正确");
                    noticeDialog.show();
                    return;
                }

                //检测验证码
                if (StringUtils.isEmpty(code) || !verifyCode.equals(code)) {
                    showNotice("验证码输入不正确");
                    noticeDialog.show();
                    return;
                }
                //提交手机号和验证码
                new ApiClient().goIntoSetPassword(context, mobile, code, requestCallback);
                break;

            default:
                break;
        }
    }
}
