/*
 * Lets a registered user set a login password for the mobile number passed in the "mobile" extra.
 * Both fields must be filled and equal before setLoginPassword is called with RegSetPassCallback,
 * which opens CompletePersonActivity on success. Otherwise a freshly built PromptDialog shows the
 * reason.
 */
package com.braleto.waiyuan.activity.complete;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.PromptDialog;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * 设置密码页面
 */
public class RegSetPassActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the mobile number read from the intent in initData; it is sent together with the new
     * password.
     */
    private String mobile3;
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.etRegConfirmPass)
    private EditText confirmPassInput;
    @ViewInject(id = R.id.etRegNewPass)
    private EditText newPassInput;
    @ViewInject(id = R.id.ivRegNewPassLook)
    private ImageView passLookView;
    @ViewInject(id = R.id.tvRegNewStep)
    private TextView submitView;

    /**
     * Tracks whether the new password shows as plain text. It starts false and is flipped by the
     * eye icon.
     */
    private boolean passVisible;
    /**
     * Rebuilt by each showNoticeDialog call and dismissed through RegSetPassDialogDismissListener,
     * which reads this field.
     */
    PromptDialog noticeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_reg_set_pass;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.reg_set_pass));
        // The back icon gets a listener here, but unlike in RegInputNameActivity, showView is not
        // called for it.
        topBar.setViewClickListener(R.id.iv_left, new RegSetPassBackListener(this));
        passLookView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        confirmPassInput.setFilters(inputFilters);
        newPassInput.setFilters(inputFilters);

    }

    @Override
    protected void initData() {
        mobile3 = getIntent().getStringExtra("mobile");
        requestCallback = new RegSetPassCallback(this, context, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRegNewPassLook:
                passVisible = !passVisible;
                passLookView.setImageResource(passVisible ? R.mipmap.ic_eye_on : R.mipmap.ic_eye);
                // Only newPassInput changes input type; the confirmation field keeps the type it
                // already has.
                newPassInput.setInputType(passVisible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case R.id.tvRegNewStep:
                String newPass = newPassInput.getText().toString();
                String confirmPass = confirmPassInput.getText().toString();
                // Emptiness is checked before comparing, so two empty fields give the "enter
                // password" message instead of counting as a match.
                if (!StringUtils.isEmpty(newPass) && !StringUtils.isEmpty(confirmPass)) {
                    if (newPass.equals(confirmPass)) {
                        submitNewPass();
                    } else {
                        showNoticeDialog("两次密码输入不一致");
                        noticeDialog.show();
                    }
                } else {
                    showNoticeDialog("请输入密码");
                    noticeDialog.show();
                }
                break;
        }
    }

    /**
     * Creates the dialog but does not show it; callers call show right after.
     */
    private void showNoticeDialog(String txt) {
        noticeDialog = new PromptDialog(
                context,
                getString(R.string.notice),
                txt,
                getString(R.string.confirm),
                new RegSetPassDialogDismissListener(this)
        );
    }

    private void submitNewPass() {
        // Only the new password is sent; the confirmation value is used just for the comparison in
        // onClick.
        new ApiClient().setLoginPassword(context, mobile3, newPassInput.getText().toString(), requestCallback);
    }
}
