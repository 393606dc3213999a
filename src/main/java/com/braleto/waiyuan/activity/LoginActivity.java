/*
 * Serves the login screen and the app-wide double-back exit. Each onResume builds the no-network
 * dialog and continues only when the network is available. In that case it re-sends a session
 * login if isLoggedIn() is true, runs initData to wire the buttons and create the two response
 * handlers, registers the push message receiver and starts JPush. The login button sends phone,
 * password and userType2 through requestCallback, while the session login reports through
 * loginCallback. saveUserInfo copies a UserInfo into preferences and MyApplication, and
 * navigateAfterLogin starts the next screen based on that UserInfo's userType, regType and step.
 */
package com.braleto.waiyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.complete.CompleteFamilyActivity;
import com.braleto.waiyuan.activity.complete.CompletePersonActivity;
import com.braleto.waiyuan.activity.complete.RegSetPassActivity;
import com.braleto.waiyuan.activity.mine.ForgetPassActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.AppManager;
import com.braleto.waiyuan.util.NetworkUtil;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.fragment.MainActivity;
import com.braleto.waiyuan.fragment.MainTeacherActivity;
import com.braleto.waiyuan.model.UserInfo;
import com.braleto.waiyuan.view.PromptDialog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;

import net.tsz.afinal.annotation.view.ViewInject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(id = R.id.tvLogin)
    private TextView loginButton;
    @ViewInject(id = R.id.tvReg)
    private TextView regButton;
    @ViewInject(id = R.id.tvForgetPass)
    private TextView forgetPassButton;
    @ViewInject(id = R.id.etLoginPhone)
    private EditText phoneInput;
    @ViewInject(id = R.id.etLoginPassCode)
    private EditText passCodeInput;
    @ViewInject(id = R.id.llLoginTypeTeacher)
    private LinearLayout teacherTypeLayout;
    @ViewInject(id = R.id.llLoginTypeStudent)
    private LinearLayout studentTypeLayout;
    @ViewInject(id = R.id.ivLoginUserTypeTeacher)
    ImageView teacherTypeIcon;
    @ViewInject(id = R.id.ivLoginUserTypeStudent)
    ImageView studentTypeIcon;

    /**
     * User type sent with every password login; it starts as "1" and nothing in this class changes
     * it.
     */
    String userType2 = "1";
    /**
     * Static, so every instance shares it and other classes can read it; this class sets it to
     * true in onPause and after a resume that finds a network.
     */
    public static boolean paused = false;
    /**
     * Handler for the session login in loadInitData; requestCallback handles the password login
     * instead, and initData creates both.
     */
    private ResponseHandler loginCallback;

    /**
     * Rebuilt on every onResume before checkNetwork, which shows it when there is no connection.
     */
    PromptDialog networkDialog;

    /**
     * 获取当前应用的签名
     */
    public static String getAppSignature(Context context) {

        // Hashes the first signing certificate with SHA-1 and renders each byte as two uppercase
        // hex digits joined by colons, e.g. bytes 0x0A, 0xFF give "0A:FF"; a 20-byte digest yields
        // 40 hex digits and 19 colons. Returns null when the package lookup or the algorithm
        // lookup fails.
        StringBuilder builder = new StringBuilder();

        try {
            PackageManager packageManager = context.getPackageManager();

            String packageName = context.getPackageName();

            int flags = PackageManager.GET_SIGNATURES;

            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags);

            Signature[] signatures = packageInfo.signatures;

            // Only the first entry of the signatures array is hashed.
            Signature sign = signatures[0];

            byte[] bytes = sign.toByteArray();

            // 将签名转换为字符串
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");

            bytes = messageDigest.digest(bytes);

            for (int i = 0, len = bytes.length; i < len; i++) {
                // Masking with 0xFF maps the signed byte into 0–255, so byte -1 becomes "FF"
                // rather than "FFFFFFFF"; a single digit such as "A" for 0x0A is padded to "0A"
                // just below.
                String hexString = Integer.toHexString(0xFF & bytes[i]).toUpperCase(Locale.US);
                if (hexString.length() == 1) {
                    builder.append("0");
                }
                builder.append(hexString);
                builder.append(":");
            }

            String result = builder.toString();// 截取字符串
            // Drops the colon appended after the last byte.
            return result.substring(0, result.length() - 1);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when one of the two caught exceptions occurs.
        return null;
    }

    /**
     * Writes each UserInfo field under its own preference key, then passes practiceList to
     * MyApplication; the KEY_MOBILE value saved here is what initData later puts back into the
     * phone field.
     */
    void saveUserInfo(UserInfo userInfo) {
        // 保存所有用户有用信息到本地存储.
        PrefUtils.save(context, "KEY_UID", userInfo.uid);
        PrefUtils.save(context, "KEY_USER_TYPE", userInfo.userType);
        PrefUtils.save(context, "KEY_NICKNAME", userInfo.nickName);
        PrefUtils.save(context, "KEY_HEAD_IMG_URL", userInfo.headImgUrl);
        PrefUtils.save(context, "KEY_MOBILE", userInfo.phone);
        PrefUtils.save(context, "KEY_DEVICE_TOKEN", userInfo.session);
        PrefUtils.save(context, "KEY_ADDRESS_RANGE", userInfo.addressRange);
        // Latitude and longitude are stored as strings by concatenating them with "".
        PrefUtils.save(context, "KEY_ADDRESS_COMPANY_LAT", userInfo.companyLatitude + "");
        PrefUtils.save(context, "KEY_ADDRESS_COMPANY_LON", userInfo.companyLongitude + "");

        // startTime and endTime are unboxed with longValue(), so both must be non-null or this
        // throws before the remaining keys are saved.
        PrefUtils.save(context, "KEY_START_TIME", userInfo.startTime.longValue());
        PrefUtils.save(context, "KEY_END_TIME", userInfo.endTime.longValue());
        PrefUtils.save(context, "KEY_PLAN_START_TIME", userInfo.planStartTime);
        PrefUtils.save(context, "KEY_PLAN_END_TIME", userInfo.planEndTime);
        PrefUtils.save(context, "PLAN_STATUS", userInfo.planStatus);

        PrefUtils.save(context, "KEY_SEX", userInfo.gender);

        PrefUtils.save(context, "KEY_PLAN_ID", userInfo.planId);
        PrefUtils.save(context, "KEY_APP_ID", userInfo.appId);

        PrefUtils.save(context, "KEY_TODAY_SIGN_DATE", userInfo.todaySignDate);
        PrefUtils.save(context, "KEY_TODAY_SIGN_STATUS", userInfo.signStatus);

        PrefUtils.save(context, "KEY_TODAY_SIGN_ADDRESS", userInfo.todaySignAddress);

        PrefUtils.save(context, "KEY_BINDDING", userInfo.binding);

        PrefUtils.save(context, "KEY_REG_CHECK_STATUS", userInfo.regCheckStatus);

        PrefUtils.save(context, "KEY_PROTOCOL_STATUS", userInfo.protocolStatus);
        PrefUtils.save(context, "KEY_JOB_RED_STATUS", userInfo.preJobEduReadStatus);
        PrefUtils.save(context, "KEY_DEP_NAME", userInfo.department);

        // A null practice list is replaced by an empty one, so MyApplication receives a list
        // rather than null.
        if (userInfo.practiceList == null) {
            userInfo.practiceList = new ArrayList<>();
        }

        MyApplication.setPracticeList(userInfo.practiceList);
    }

    /**
     * userType "2" opens MainTeacherActivity with the whole UserInfo. Otherwise, regType "0" with
     * step "1" opens RegSetPassActivity, and every other combination is dispatched on step alone.
     * userType, regType and step are called with equals, so each one that is reached must be
     * non-null.
     */
    final void navigateAfterLogin(UserInfo userInfo) {
        if (userInfo.userType.equals("2")) {
            Intent intent = new Intent(context, MainTeacherActivity.class);
            intent.putExtra("userInfo", userInfo);
            startActivity(intent);
        } else {
            // Step "1" ends at RegSetPassActivity with the phone number whether or not this test
            // matches, because the branch below checks step "1" again.
            if (userInfo.regType.equals("0") && userInfo.step.equals("1")) {
                Intent intent = new Intent(context, RegSetPassActivity.class);
                intent.putExtra("mobile", userInfo.phone);
                startActivity(intent);
            } else {

                // 如需注册，转到注册流程
                if (userInfo.step.equals("1")) {
                    Intent intent = new Intent(context, RegSetPassActivity.class);
                    intent.putExtra("mobile", userInfo.phone);
                    startActivity(intent);
                }

                // 如需完善个人信息，转到完善个人信息页面
                if (userInfo.step.equals("2")) {
                    Intent intent = new Intent(context, CompletePersonActivity.class);
                    startActivity(intent);
                }
                // 如需完善家庭信息，转到完善家庭信息页面.
                if (userInfo.step.equals("3")) {
                    Intent intent = new Intent(context, CompleteFamilyActivity.class);
                    startActivity(intent);
                }

                // 学生登录主页
                if (userInfo.step.equals("4") || userInfo.step.equals("5")) {
                    // Steps "4" and "5" both open MainActivity with the full UserInfo, and step
                    // values outside "1" to "5" start nothing. Example: userType "1", regType "1",
                    // step "3" opens CompleteFamilyActivity. step holds one value, so at most one
                    // of these separate checks fires.
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("userInfo", userInfo);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * session登录
     */
    private void loadInitData() {
        // Uses userId and deviceToken from the base class and passes whatever loginCallback holds
        // at that moment, so loginCallback must already have been assigned by initData.
        ApiClient apiClient = new ApiClient();
        apiClient.loginWithSession(context, userId, deviceToken, loginCallback);
    }

    /**
     * Returns false and shows networkDialog when NetworkUtil reports no connection; networkDialog
     * must already exist, which onResume ensures by building it first.
     */
    private boolean checkNetwork() {
        if (!NetworkUtil.isNetworkAvailable(this)) {// 手机无网络
            networkDialog.show();
            return false;
        }
        return true;
    }

    /**
     * Set by the first back press; a back press while it is true exits the app.
     */
    boolean exitPending = false;

    /**
     * Cancelled in onDestroy, after which a java.util.Timer accepts no further tasks.
     */
    private Timer exitTimer = new Timer();

    /**
     * 双击返回键退出软件
     */
    public boolean handleBackKey(int keyCode, KeyEvent event) {
        // The first back press sets exitPending, shows a toast and schedules LoginResetTimerTask
        // to run 2000 ms later. A press while exitPending is still true finishes every activity
        // AppManager tracks and ends the process with System.exit(0). The method returns
        // exitPending, so the first press counts as handled and the screen stays; any other key
        // just returns the current flag.
        if (keyCode == event.KEYCODE_BACK) {
            if (!exitPending) {
                exitPending = true;
                Toast.makeText(getBaseContext(), "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
                exitTimer.schedule(new LoginResetTimerTask(this), 2000);
            } else {

                AppManager.getInstance().finishAllActivities();
                System.exit(0);
            }
        }
        return exitPending;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key passes through handleBackKey. A non-back key is therefore reported as consumed
        // while exitPending is true, and as unhandled otherwise.
        return handleBackKey(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_login;
    }

    @Override
    protected void initViews() {
        studentTypeLayout.setOnClickListener(new LoginAgreeClickListener(this));

        teacherTypeLayout.setOnClickListener(new LoginDisagreeClickListener(this));
    }

    @Override
    protected void initData() {
        // 查看是否第一次安装，如果是第一次安装，则打开欢迎页面
        if (!PrefUtils.getBoolean(context, "isFirst")) {
            // The flag is saved before WelcomeActivity opens, so later initData runs, which happen
            // on each resume with a network, do not reopen it.
            PrefUtils.save(context, "isFirst", true);
            startActivity(new Intent(context, WelcomeActivity.class));
        }

        loginButton.setOnClickListener(this);
        forgetPassButton.setOnClickListener(this);
        regButton.setOnClickListener(this);

        // Pre-fills the phone field with the number saved by saveUserInfo after an earlier login.
        if (!StringUtils.isEmpty(PrefUtils.getString(context, "KEY_MOBILE"))) {
            phoneInput.setText(PrefUtils.getString(context, "KEY_MOBILE"));
        }

        // requestCallback is declared in the base class and is what onClick passes to the password
        // login.
        this.requestCallback = new LoginCallback(this, context, true);

        this.loginCallback = new LoginPlanCallback(this, context, true);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLogin:// 登录
                String phone = phoneInput.getText().toString();
                String vCode = passCodeInput.getText().toString();
                // Phone is checked before password, so with both fields empty only "请输入手机号" is
                // shown; the text is not trimmed, so spaces count as input.
                if (!StringUtils.isEmpty(phone)) {
                    if (!StringUtils.isEmpty(vCode)) {
                        ApiClient client = new ApiClient();
                        client.login(context,phone, vCode, userType2, requestCallback);
                    } else {
                        showToast("请输入密码");
                    }
                } else {
                    showToast("请输入手机号");
                }
                break;
            case R.id.tvReg:// 注册
                // Registration is switched off here; the button only shows a toast.
                showToast("暂停注册");
                break;
            case R.id.tvForgetPass:// 忘记密码
                startActivity(new Intent(context, ForgetPassActivity.class));
                break;
            default:
                break;
        }

    }

    private JPushMessageReceiver messageReceiver;

    public void registerMessageReceiver() {
        // One receiver at a time: a later resume keeps the one registered first.
        if (messageReceiver != null) {
            return;
        }
        messageReceiver = new JPushMessageReceiver(this);
        // The filter matches only the single action added below, at priority 1000; higher
        // priorities receive ordered broadcasts earlier.
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
        registerReceiver(messageReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending task scheduled by handleBackKey so that it does not run after the
        // activity is destroyed.
        exitTimer.cancel();
        // 无网络时接收器未注册
        if (messageReceiver != null) {
            unregisterReceiver(messageReceiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Logs the signing certificate fingerprint at error level on every resume.
        String signature = getAppSignature(com.braleto.waiyuan.activity.LoginActivity.this);
        Log.e("ren", "当前的应用的SHA：" + signature);

        // Built before checkNetwork because that call shows it; LoginWirelessSettingsListener
        // handles its "去设置" button.
        networkDialog = new PromptDialog(context, "提示", "请检查网络设置", "去设置", new LoginWirelessSettingsListener(this));

        // When offline, nothing else runs: no session login, no button wiring, no receiver and no
        // JPush init.
        if (checkNetwork()) {
            // isLoggedIn comes from the base class; when it is true, the session login is sent
            // before initData below reassigns both callbacks.
            if (isLoggedIn()) {
                loadInitData();
            }

            initData();

            // Repeated resumes keep the first receiver, because registerMessageReceiver returns
            // early once one exists.
            registerMessageReceiver();
            JPushInterface.init(getApplicationContext());
            paused = true;
        }
    }

}
