/*
 * Collects a nickname and a password, entered twice, for the mobile number passed in by the
 * previous screen, and sends them as a registration. initData reads the mobile extra and creates
 * RegInputNameCallback. On success that callback calls saveUserInfo, then routeByUserStatus, then
 * finishes this screen. A validation failure shows a PromptDialog built fresh for each message and
 * dismissed through RegInputNameDialogDismissListener.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.fragment.MainActivity;
import com.braleto.waiyuan.model.UserInfo;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.PromptDialog;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * 录入名字页面
 */
public class RegInputNameActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the mobile number from the "mobile" intent extra. It is set in initData and sent
     * unchanged with the registration.
     */
    private String mobile2;
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.etRegNickName)
    private EditText nickNameInput;
    @ViewInject(id = R.id.etRegPass)
    private EditText passInput;
    @ViewInject(id = R.id.etRegConfirmPass)
    private EditText confirmPassInput;
    @ViewInject(id = R.id.ivRegPassLook)
    private ImageView passLookView;
    @ViewInject(id = R.id.tvRegInputSubmit)
    private TextView submitView;

    /**
     * Tracks whether the password field shows plain text. It starts false and is flipped by the
     * eye icon.
     */
    private boolean passVisible;
    /**
     * Package-visible so RegInputNameDialogDismissListener can dismiss it. It is replaced on each
     * showNoticeDialog call, so it is always set before its confirm button can be pressed.
     */
    PromptDialog  noticeDialog;

    /**
     * Copies the server's user record into preferences under fixed keys. The company coordinates
     * are turned into strings by concatenation. startTime and endTime are unboxed with longValue,
     * so both must be non-null or this method throws.
     */
    void saveUserInfo(UserInfo userInfo) {
        PrefUtils.save(context, "KEY_UID", userInfo.uid);
        PrefUtils.save(context, "KEY_USER_TYPE", userInfo.userType);
        PrefUtils.save(context, "KEY_NICKNAME", userInfo.stuName);
        PrefUtils.save(context, "KEY_HEAD_IMG_URL", userInfo.headImgUrl);
        PrefUtils.save(context, "KEY_MOBILE", userInfo.phone);
        PrefUtils.save(context, "KEY_DEVICE_TOKEN", userInfo.session);
        PrefUtils.save(context, "KEY_ADDRESS_RANGE", userInfo.addressRange);
        PrefUtils.save(context, "KEY_ADDRESS_COMPANY_LAT", userInfo.companyLatitude + "");
        PrefUtils.save(context, "KEY_ADDRESS_COMPANY_LON", userInfo.companyLongitude + "");
        PrefUtils.save(context, "KEY_START_TIME", userInfo.startTime.longValue());
        PrefUtils.save(context, "KEY_END_TIME", userInfo.endTime.longValue());
        PrefUtils.save(context, "KEY_PLAN_START_TIME", userInfo.planStartTime);
        PrefUtils.save(context, "KEY_PLAN_END_TIME", userInfo.planEndTime);
        PrefUtils.save(context,"PLAN_STATUS",userInfo.planStatus);
        PrefUtils.save(context,"KEY_SEX",userInfo.gender);
        PrefUtils.save(context,"KEY_TODAY_SIGN_STATUS",userInfo.signStatus);
        PrefUtils.save(context,"KEY_PLAN_ID",userInfo.planId);
        PrefUtils.save(context,"KEY_APP_ID",userInfo.appId);
        PrefUtils.save(context,"KEY_TODAY_SIGN_DATE",userInfo.todaySignDate);
        PrefUtils.save(context,"KEY_TODAY_SIGN_ADDRESS",userInfo.todaySignAddress);
        PrefUtils.save(context,"KEY_BINDDING",userInfo.binding);
        PrefUtils.save(context,"KEY_REG_CHECK_STATUS",userInfo.regCheckStatus);
    }

    /**
     * Chooses the next screen from userType, regType and step. A user type of "2" opens nothing
     * from here. For example, step "3" opens CompleteFamilyActivity, and step "4" or "5" opens
     * MainActivity with the user info attached. userType, regType and step must all be non-null,
     * because equals is called on them.
     */
    void routeByUserStatus(UserInfo userInfo) {
        if(!userInfo.userType.equals("2")){
            // When regType is "0" and step is "1", the password screen opens, but this branch does
            // not finish the activity; RegInputNameCallback finishes it right after this call.
            if (userInfo.regType.equals("0") && userInfo.step.equals("1")) {
                Intent intent = new Intent(context, RegSetPassActivity.class);
                intent.putExtra("mobile", userInfo.phone);
                startActivity(intent);
            } else {
                // These are separate if statements rather than else-ifs, but each compares the
                // same step value, so at most one of them matches.
                if (userInfo.step.equals("1")) {
                    Intent intent = new Intent(context, RegSetPassActivity.class);
                    intent.putExtra("mobile", userInfo.phone);
                    startActivity(intent);
                    finish();
                }
                if (userInfo.step.equals("2")) {
                    startActivity(new Intent(context, CompletePersonActivity.class));
                    finish();
                }
                if (userInfo.step.equals("3")) {
                    startActivity(new Intent(context, CompleteFamilyActivity.class));
                    finish();
                }
                if (userInfo.step.equals("4") || userInfo.step.equals("5")) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("userInfo", userInfo);
                    startActivity(intent);
                    finish();
                }

            }
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_reg_input_name;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.reg_input_name));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new RegInputNameBackListener(this));
        passLookView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        // All three inputs share the inputFilters inherited from the base activity.
        nickNameInput.setFilters(inputFilters);
        passInput.setFilters(inputFilters);
        confirmPassInput.setFilters(inputFilters);
    }

    @Override
    protected void initData() {
        mobile2 = getIntent().getStringExtra("mobile");
        // The callback is created with showDialog set to true and kept in the inherited
        // requestCallback, which submitRegister passes along with the request.
        requestCallback = new RegInputNameCallback(this, context, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRegPassLook:
                passVisible = !passVisible;
                passLookView.setImageResource(passVisible ? R.mipmap.ic_eye_on : R.mipmap.ic_eye);
                // Only passInput switches between masked and visible text; confirmPassInput keeps
                // whatever input type it already has.
                passInput.setInputType(passVisible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case R.id.tvRegInputSubmit:
                String nickName = nickNameInput.getText().toString();
                String pass = passInput.getText().toString();
                String confirmPass = confirmPassInput.getText().toString();
                // Every field must be non-empty first, and then the two passwords must match
                // exactly; only then is the request sent.
                if (!StringUtils.isEmpty(nickName) && !StringUtils.isEmpty(pass) && !StringUtils.isEmpty(confirmPass)) {
                    if (pass.equals(confirmPass)) {
                        submitRegister();
                    } else {
                        // The dialog is rebuilt with the message and then shown here, because
                        // showNoticeDialog does not show it itself.
                        showNoticeDialog("两次密码输入不一致");
                        noticeDialog.show();
                    }
                } else {
                    showNoticeDialog("请输入完整");
                    noticeDialog.show();
                }
                break;
        }
    }

    /**
     * Builds a notice dialog with the given text and a confirm button that dismisses it, and
     * stores it in noticeDialog without showing it.
     */
    private void showNoticeDialog(String txt) {
        noticeDialog = new PromptDialog(
                context,
                getString(R.string.notice),
                txt,
                getString(R.string.confirm),
                new RegInputNameDialogDismissListener(this)
        );
    }

    private void submitRegister() {
        // Sends mobile2 together with the current nickname and password text. The confirmation is
        // never sent; it is only compared in onClick.
        new ApiClient().goIntoYouShiXi(context, mobile2, nickNameInput.getText().toString(), passInput.getText().toString(), requestCallback);
    }
}
