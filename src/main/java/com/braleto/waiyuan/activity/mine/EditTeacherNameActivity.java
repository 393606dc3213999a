/*
 * Edits one profile value picked by the "type" extra: "21" shows the mobile-number panel, and "20"
 * shows the single-text panel titled 昵称 with the "content" extra prefilled. submit sends content
 * with code "11" through editPersonalInfo when userType is "1", and with code "12" through
 * editTeacherInfo otherwise; both calls use requestCallback from initData. checkContent and
 * checkPhone validate the phone fields. A Handler, a countdown Runnable and progressCallback are
 * kept as fields for the listener classes that take this activity.
 */
package com.braleto.waiyuan.activity.mine;

import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

public class EditTeacherNameActivity extends BaseActivity {

    @ViewInject(id = R.id.topBar)
    private TopBar topBar;

    @ViewInject(id = R.id.llEditUserNormal)
    private LinearLayout llNormal;
    @ViewInject(id = R.id.llEditUserMobile)
    private LinearLayout llMobile;

    @ViewInject(id = R.id.etEditUserContent)
    EditText etContent;

    @ViewInject(id = R.id.etEditUserPass)
    EditText etPass;
    @ViewInject(id = R.id.etEditUserPhone)
    EditText etPhone;
    @ViewInject(id = R.id.etEditUserCode)
    EditText etCode;
    @ViewInject(id = R.id.etEditUserNewPhone)
    EditText etNewPhone;
    @ViewInject(id = R.id.tvEditUserInfoSubmit)
    TextView tvSubmit;
    @ViewInject(id = R.id.tvEditPhoneSendCode)
    TextView tvSendCode;

    /**
     * Defaults to "20", but initViews replaces it with the intent extra before any check.
     */
    String type = "20";
    String content;
    boolean phoneMode;
    String pass;
    String phone;
    String code;
    String newPhone;

    TextWatcher textWatcher = new EditTeacherNameTextWatcher(this);

    Handler handler = new EditTeacherNameHandler(this);

    int countdown = 60;
    Runnable countdownTask = new EditTeacherNameCountdown(this);

    ResponseHandler progressCallback;

    private void showTitledPanel(String title) {
        topBar.setTextById(R.id.tv_title, title);
        llNormal.setVisibility(View.VISIBLE);
        llMobile.setVisibility(View.GONE);
    }

    final void submit() {

        // Any userType other than "1", not just "2", takes the teacher branch.
        if (userType.equals("1")) {
            ApiClient api = new ApiClient();
            api.editPersonalInfo(context, "11", content, "", "", "", requestCallback);
        } else {
            ApiClient api = new ApiClient();
            api.editTeacherInfo(context, "12", content, requestCallback);
        }

    }

    private void showMobileEditor() {
        phoneMode = true;
        topBar.setTextById(R.id.tv_title, "手机号码");
        llMobile.setVisibility(View.VISIBLE);
        llNormal.setVisibility(View.GONE);
    }

    /**
     * Returns false with a toast only when phone is empty; content itself is not checked here.
     */
    final boolean checkContent() {
        if (StringUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return false;
        }
        return true;
    }

    /**
     * The checks run in order and stop at the first failure, each with its own toast: original
     * password, then code, then new number. The stored code must be non-empty and equal to the
     * text typed in etCode, e.g. a stored "1234" against a typed "1243" fails.
     */
    final boolean checkPhone() {
        if (StringUtils.isEmpty(pass)) {
            showToast("请输入原密码");
            return false;
        } else if (StringUtils.isEmpty(code) || (!etCode.getText().toString().equals(code))) {
            showToast("验证码输入错误");
            return false;
        } else if (StringUtils.isEmpty(newPhone)) {
            showToast("请输入需要修改的新手机号");
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_edit_tea_userinfo;
    }

    @Override
    protected void initViews() {

        // Requires extras holding a "type" value. With any type other than "20" or "21", no panel
        // method runs.
        type = getIntent().getExtras().getString("type");
        content = getIntent().getExtras().getString("content");
        if (type.equals("21")) {
            showMobileEditor();
        }
        if (type.equals("20")) {
            showTitledPanel("昵称");
        }

        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new EditTeacherNameBackListener(this));

        etContent.setText(content);
        etContent.addTextChangedListener(textWatcher);


        tvSubmit.setOnClickListener(new EditTeacherNameSubmitClickListener(this));
        tvSendCode.setOnClickListener(new EditTeacherNameSubmitListener(this));
        // Any prefilled text also sets phoneMode. So in the nickname panel, non-empty content
        // shows the blue button, while empty content leaves it gray unless type was "21".
        if (!StringUtils.isEmpty(etContent.getText().toString())) {
            phoneMode = true;
        }

        if (phoneMode) {
            tvSubmit.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
        } else {
            tvSubmit.setBackgroundResource(R.drawable.bg_btn_gray_shape);
        }
    }

    @Override
    protected void initData() {
        requestCallback = new EditTeacherNameSaveCallback(this, context, true);
        progressCallback = new EditTeacherNameCodeCallback(this, context, true);
    }
}
