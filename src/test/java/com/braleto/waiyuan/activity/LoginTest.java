package com.braleto.waiyuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.braleto.waiyuan.AppTest;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.common.ChooseAreaActivity;
import com.braleto.waiyuan.activity.common.ChooseCityActivity;
import com.braleto.waiyuan.activity.common.ChooseCompanyTypeActivity;
import com.braleto.waiyuan.activity.common.ChooseGradeActivity;
import com.braleto.waiyuan.activity.common.ChooseProvinceActivity;
import com.braleto.waiyuan.activity.common.ChooseSchoolActivity;
import com.braleto.waiyuan.activity.common.ChooseSchoolClassActivity;
import com.braleto.waiyuan.activity.common.ChooseSchoolDepActivity;
import com.braleto.waiyuan.activity.common.ChooseSchoolMajorActivity;
import com.braleto.waiyuan.activity.common.ChooseWantMoneyActivity;
import com.braleto.waiyuan.activity.common.IndustryChildActivity;
import com.braleto.waiyuan.activity.common.IndustryParentActivity;
import com.braleto.waiyuan.activity.common.WantJobChildActivity;
import com.braleto.waiyuan.activity.common.WantJobMiddleActivity;
import com.braleto.waiyuan.activity.common.WantJobParentActivity;
import com.braleto.waiyuan.activity.complete.CompleteFamilyActivity;
import com.braleto.waiyuan.activity.complete.CompletePersonActivity;
import com.braleto.waiyuan.activity.complete.CompletePracticeActivity;
import com.braleto.waiyuan.activity.complete.CompleteSchoolActivity;
import com.braleto.waiyuan.activity.complete.EditCompletePersonActivity;
import com.braleto.waiyuan.activity.complete.EditPracticeActivity;
import com.braleto.waiyuan.activity.complete.RegActivity;
import com.braleto.waiyuan.activity.complete.RegInputNameActivity;
import com.braleto.waiyuan.activity.complete.RegSetPassActivity;
import com.braleto.waiyuan.activity.mine.EditPassActivity;
import com.braleto.waiyuan.activity.mine.ForgetPassActivity;
import com.braleto.waiyuan.activity.mine.SettingActivity;
import com.braleto.waiyuan.fragment.MainActivity;
import com.braleto.waiyuan.fragment.MainTeacherActivity;
import com.braleto.waiyuan.util.PrefUtils;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Launch, login, session login, registration, profile completion, passwords, logout and leaving. */
public class LoginTest extends AppTest {

    static String pref(String key) {
        return PrefUtils.getString(RuntimeEnvironment.getApplication(), key);
    }

    static void set(JSONObject row, String key, String value) {
        try {
            row.put(key, value);
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    static JSONObject user(String mobile) {
        return server.store().find("users", "mobile", mobile);
    }

    /** The login screen built again, as when the app comes back to it. */
    static LoginActivity relaunch() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }


    /** Clicks row n (from 0) of a form list, once the form has loaded. */
    static void row(Activity a, final int n) {
        final ListView list = (ListView) a.findViewById(R.id.list);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() > n;
            }
        });
        list.performItemClick(list.getAdapter().getView(n, null, list), n, n);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row n of a form opens the one-field editor; the value is typed and saved back to the form. */
    static void edit(Activity form, int n, String value) {
        row(form, n);
        EditCompletePersonActivity editor = next(EditCompletePersonActivity.class);
        type(editor, R.id.etEditUserContent, value);
        click(editor, R.id.tvEditCompleteSubmit);
        back(form, editor);
    }

    /** A picker the form opened: the row with the label is picked and the answer goes back to the form. */
    static <T extends Activity> void choose(Activity form, Class<T> picker, String label) {
        T p = next(picker);
        pick(p, R.id.listUserProvinceCity, label);
        back(form, p);
    }

    /** Province, city and area in the region pickers the form opened. */
    static void place(Activity form) {
        ChooseProvinceActivity p = next(ChooseProvinceActivity.class);
        pick(p, R.id.listUserProvinceCity, "上海市");
        ChooseCityActivity c = next(ChooseCityActivity.class);
        pick(c, R.id.listUserProvinceCity, "上海市");
        choose(c, ChooseAreaActivity.class, "浦东新区");
        back(p, c);
        back(form, p);
    }

    static void waitServer(final JSONObject row, final String key, final String value) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return value.equals(row.optString(key));
            }
        });
    }

    static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(R.id.tvDialogMsg)).getText().toString();
    }

    static MainActivity mineTab() {
        login(STUDENT, PASSWORD, false);
        MainActivity main = next(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void firstRunShowsThreePageGuideOnce() {
        install();
        relaunch();
        WelcomeActivity welcome = next(WelcomeActivity.class);
        ViewPager pager = (ViewPager) welcome.findViewById(R.id.viewPager);
        LinearLayout dots = (LinearLayout) welcome.findViewById(R.id.linear_bottom);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.page_indicator_focused,
                shadowOf(((ImageView) dots.getChildAt(2)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.page_indicator_unfocused,
                shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
        welcome.pageViews.get(2).findViewById(R.id.tvWelcome).performClick();
        assertTrue(welcome.isFinishing());

        relaunch();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void studentLogsInToMainScreen() {
        login(STUDENT, PASSWORD, false);
        MainActivity main = next(MainActivity.class);
        assertEquals(4, ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildCount());
        assertEquals("1", pref("KEY_USER_TYPE"));
        assertEquals("1", pref("KEY_UID"));
        assertEquals("小明", pref("KEY_NICKNAME"));
        assertEquals(user(STUDENT), server.store().userBySession("1", pref("KEY_DEVICE_TOKEN")));
        assertEquals("1", pref("KEY_PLAN_ID"));
    }

    @Test
    public void teacherLogsInToTeacherScreen() {
        login(TEACHER, PASSWORD, true);
        MainTeacherActivity main = next(MainTeacherActivity.class);
        assertEquals(4, ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildCount());
        assertEquals("2", pref("KEY_USER_TYPE"));
        assertEquals(user(TEACHER), server.store().userBySession("2", pref("KEY_DEVICE_TOKEN")));
    }

    @Test
    public void wrongPasswordOrTypeShowsServersMessageAndStays() {
        LoginActivity login = login(STUDENT, "654321", false);
        toast("密码错误");
        login.findViewById(R.id.llLoginTypeTeacher).performClick();
        type(login, R.id.etLoginPassCode, PASSWORD);
        click(login, R.id.tvLogin);
        toast("该账号是学生账号，请选择学生身份登录");
        type(login, R.id.etLoginPassCode, "");
        click(login, R.id.tvLogin);
        toast("请输入密码");
        assertFalse(login.isFinishing());
        assertEquals("", pref("KEY_UID"));
    }

    @Test
    public void storedSessionRoutesByTypeAndStep() {
        login(STUDENT, PASSWORD, false);
        next(MainActivity.class);
        String[] steps = {"1", "2", "3", "5"};
        Class<?>[] screens = {RegSetPassActivity.class, CompletePersonActivity.class, CompleteFamilyActivity.class,
                MainActivity.class};
        for (int i = 0; i < steps.length; i++) {
            set(user(STUDENT), "step", steps[i]);
            relaunch();
            Activity routed = next(screens[i].asSubclass(Activity.class));
            if (i == 0) {
                assertEquals(STUDENT, routed.getIntent().getStringExtra("mobile"));
            }
        }
        login(TEACHER, PASSWORD, true);
        next(MainTeacherActivity.class);
        relaunch();
        next(MainTeacherActivity.class);
    }

    @Test
    public void expiredSessionClearsPrefsAndOpensLogin() {
        login(STUDENT, PASSWORD, false);
        next(MainActivity.class);
        server.store().dropSessions("1");
        LoginActivity again = relaunch();
        next(LoginActivity.class);
        assertTrue(again.isFinishing());
        assertEquals("", pref("KEY_UID"));
        assertEquals("", pref("KEY_DEVICE_TOKEN"));
    }

    @Test
    public void expiredSessionClosesTeachersMainScreen() {
        login(TEACHER, PASSWORD, true);
        MainTeacherActivity main = next(MainTeacherActivity.class);
        server.store().dropSessions("2");
        // the students tab asks for its list: 40011
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        next(LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void registersWithSmsCodeNameAndPassword() {
        LoginActivity login = launch();
        click(login, R.id.tvReg);
        toast("暂停注册");
        // Registration is closed on the login screen, so nothing in the app opens RegActivity.
        RegActivity reg = open(RegActivity.class, new Intent());
        String mobile = "13900000009";
        type(reg, R.id.etRegMobile, mobile);
        click(reg, R.id.tvRegSendCode);
        final TextView send = (TextView) reg.findViewById(R.id.tvRegSendCode);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "59s".equals(send.getText().toString());
            }
        });
        assertFalse(send.isEnabled());
        type(reg, R.id.etRegCode, server.lastSmsCode(mobile) + "0");
        click(reg, R.id.tvRegSubmit);
        assertEquals("验证码输入不正确", dialogMessage());
        type(reg, R.id.etRegCode, server.lastSmsCode(mobile));
        click(reg, R.id.tvRegSubmit);

        RegInputNameActivity name = next(RegInputNameActivity.class);
        type(name, R.id.etRegNickName, "小刚");
        type(name, R.id.etRegPass, "abc123");
        type(name, R.id.etRegConfirmPass, "abc124");
        click(name, R.id.tvRegInputSubmit);
        assertEquals("两次密码输入不一致", dialogMessage());
        type(name, R.id.etRegConfirmPass, "abc123");
        click(name, R.id.tvRegInputSubmit);
        next(CompletePersonActivity.class);
        assertEquals("小刚", user(mobile).optString("nickName"));
        assertEquals("abc123", user(mobile).optString("password"));

        // An account without a password (step 1) is sent to RegSetPassActivity on the next start.
        set(user(mobile), "step", "1");
        relaunch();
        RegSetPassActivity setPass = next(RegSetPassActivity.class);
        type(setPass, R.id.etRegNewPass, "xyz789");
        type(setPass, R.id.etRegConfirmPass, "xyz789");
        click(setPass, R.id.tvRegNewStep);
        next(CompletePersonActivity.class);
        assertEquals("xyz789", user(mobile).optString("password"));
    }

    @Test
    public void newStudentCompletesPersonAndFamilyToMain() {
        JSONObject me = user("13800000003");
        set(me, "step", "2");
        set(me, "email", "");
        set(me, "guardianName", "");
        set(me, "guardianPhone", "");
        login("13800000003", PASSWORD, false);
        CompletePersonActivity person = next(CompletePersonActivity.class);
        final ListView form = (ListView) person.findViewById(R.id.list);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return form.getAdapter() != null && form.getAdapter().getCount() > form.getFooterViewsCount();
            }
        });
        click(person, R.id.tvNext);
        toast("带＊为必填项，请填写完整");
        row(person, 2);
        EditCompletePersonActivity email = next(EditCompletePersonActivity.class);
        type(email, R.id.etEditUserContent, "not-an-email");
        click(email, R.id.tvEditCompleteSubmit);
        toast("邮箱不合法");
        type(email, R.id.etEditUserContent, "xh@example.com");
        click(email, R.id.tvEditCompleteSubmit);
        back(person, email);
        row(person, 5);
        place(person);
        click(person, R.id.tvNext);

        CompleteFamilyActivity family = next(CompleteFamilyActivity.class);
        edit(family, 0, "王大明");
        ShadowToast.reset();
        click(family, R.id.tvNext);
        toast("带＊为必填项，请填写完整");
        edit(family, 1, "13900000088");
        click(family, R.id.tvNext);
        next(MainActivity.class);
        assertEquals("xh@example.com", me.optString("email"));
        assertEquals("上海市", me.optString("province"));
        assertEquals("王大明", me.optString("guardianName"));
        assertEquals("4", me.optString("step"));
    }

    @Test
    public void unboundStudentIsPromptedAndBindsSchool() {
        set(user("13800000003"), "binding", "0");
        login("13800000003", PASSWORD, false);
        MainActivity main = next(MainActivity.class);
        click(main, R.id.tvHomeStudentRecord);
        assertTrue(dialogMessage().startsWith("您尚未绑定学校"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogConfirm).performClick();
        CompleteSchoolActivity school = next(CompleteSchoolActivity.class);

        click(school, R.id.tvNext);
        toast("带＊为必填项，请填写完整");
        row(school, 5);
        toast("请先选择学校");
        row(school, 0);
        choose(school, ChooseSchoolActivity.class, "示范职业技术学院");
        edit(school, 1, "王小红");
        row(school, 2);
        EditCompletePersonActivity sex = next(EditCompletePersonActivity.class);
        click(sex, R.id.tvSexWoman);
        click(sex, R.id.tvEditCompleteSubmit);
        back(school, sex);
        edit(school, 3, "20");
        row(school, 4);
        EditCompletePersonActivity number = next(EditCompletePersonActivity.class);
        type(number, R.id.etEditUserContent, "123");
        click(number, R.id.tvEditCompleteSubmit);
        toast("学号为6-12位数字");
        type(number, R.id.etEditUserContent, "2023010199123");
        assertEquals("202301019912", text(number, R.id.etEditUserContent));
        type(number, R.id.etEditUserContent, "2023010199");
        click(number, R.id.tvEditCompleteSubmit);
        back(school, number);
        row(school, 5);
        choose(school, ChooseSchoolDepActivity.class, "信息工程系");
        row(school, 6);
        choose(school, ChooseGradeActivity.class, "2023级");
        row(school, 7);
        choose(school, ChooseSchoolMajorActivity.class, "软件技术");
        row(school, 8);
        choose(school, ChooseSchoolClassActivity.class, "软件2302");
        click(school, R.id.tvNext);
        toast("绑定成功");
        JSONObject me = user("13800000003");
        assertEquals("2", me.optString("classId"));
        assertEquals("2023010199", me.optString("stuNum"));
        assertEquals("1", me.optString("binding"));
        assertEquals("1", pref("KEY_BINDDING"));
    }

    @Test
    public void practiceIntentionSavedThenEdited() {
        MainActivity main = mineTab();
        // Nothing in the app opens CompletePracticeActivity; it is opened for the logged-in student.
        CompletePracticeActivity intention = open(CompletePracticeActivity.class, new Intent());
        row(intention, 0);
        place(intention);
        row(intention, 1);
        IndustryParentActivity industry = next(IndustryParentActivity.class);
        pick(industry, R.id.listUserProvinceCity, "信息技术");
        choose(industry, IndustryChildActivity.class, "软件开发");
        back(intention, industry);
        row(intention, 2);
        choose(intention, ChooseCompanyTypeActivity.class, "私营");
        row(intention, 3);
        WantJobParentActivity large = next(WantJobParentActivity.class);
        pick(large, R.id.listUserProvinceCity, "技术");
        WantJobMiddleActivity middle = next(WantJobMiddleActivity.class);
        pick(middle, R.id.listUserProvinceCity, "软件研发");
        choose(middle, WantJobChildActivity.class, "Java开发工程师");
        back(large, middle);
        back(intention, large);
        row(intention, 4);
        choose(intention, ChooseWantMoneyActivity.class, "3000-3500");
        edit(intention, 5, "示例软件公司");
        click(intention, R.id.tvNext);
        next(MainActivity.class);
        JSONObject purpose = server.store().find("purposes", "uid", "1");
        assertEquals("上海市", purpose.optString("province"));
        assertEquals("11", purpose.optString("smallInderstyId"));
        assertEquals("111", purpose.optString("smallDreamJobId"));
        assertEquals("示例软件公司", purpose.optString("dreamEnterprise"));

        click(main, R.id.rlMineWant);
        EditPracticeActivity edit = next(EditPracticeActivity.class);
        find((ListView) edit.findViewById(R.id.list), "信息技术");
        row(edit, 4);
        choose(edit, ChooseWantMoneyActivity.class, "5000元以上");
        click(edit, R.id.tvNext);
        waitServer(purpose, "salary", "5000元以上");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return edit.isFinishing();
            }
        });
        assertEquals("111", purpose.optString("smallDreamJobId"));
    }

    @Test
    public void forgottenPasswordResetBySmsThenLogsIn() {
        LoginActivity login = launch();
        click(login, R.id.tvForgetPass);
        ForgetPassActivity forget = next(ForgetPassActivity.class);
        type(forget, R.id.etForgetPassMobile, "1380000000");
        click(forget, R.id.tvForgetPassSendCode);
        toast("请输入正确的手机号");
        type(forget, R.id.etForgetPassMobile, STUDENT);
        click(forget, R.id.tvForgetPassSendCode);
        assertEquals("59s", text(forget.getWindow().getDecorView(), R.id.tvForgetPassSendCode));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return server.lastSmsCode(STUDENT) != null;
            }
        });
        // the code is checked against the one in the app's answer
        loaded();
        type(forget, R.id.etForgetPassCode, server.lastSmsCode(STUDENT));
        type(forget, R.id.etForgetPassNewPass, "654321");
        type(forget, R.id.etForgetPassConfirmPass, "654320");
        click(forget, R.id.tvForgetPassSubmit);
        toast("两次密码输入不一致");
        type(forget, R.id.etForgetPassConfirmPass, "654321");
        click(forget, R.id.tvForgetPassSubmit);
        toast("密码已重置");
        assertTrue(forget.isFinishing());

        login(STUDENT, PASSWORD, false);
        toast("密码错误");
        login(STUDENT, "654321", false);
        next(MainActivity.class);
    }

    @Test
    public void passwordChangedFromSettings() {
        MainActivity main = mineTab();
        click(main, R.id.tvMineSetting);
        SettingActivity setting = next(SettingActivity.class);
        click(setting, R.id.rlSettingAccount);
        EditPassActivity edit = next(EditPassActivity.class);
        type(edit, R.id.etEditPassOld, PASSWORD);
        type(edit, R.id.etEditPassNew, "12345");
        click(edit, R.id.tvEditPassSubmit);
        type(edit, R.id.etEditPassOld, "000000");
        type(edit, R.id.etEditPassNew, "abcdef");
        click(edit, R.id.tvEditPassSubmit);
        toast("原密码错误");
        assertEquals(PASSWORD, user(STUDENT).optString("password"));
        type(edit, R.id.etEditPassOld, PASSWORD);
        click(edit, R.id.tvEditPassSubmit);
        toast("修改成功");
        assertTrue(edit.isFinishing());
        assertEquals("abcdef", user(STUDENT).optString("password"));
    }

    @Test
    public void logoutFromSettingsReturnsToLogin() {
        MainActivity main = mineTab();
        click(main, R.id.tvMineSetting);
        SettingActivity setting = next(SettingActivity.class);
        click(setting, R.id.tvLogOut);
        back(main, setting);
        assertTrue(main.isFinishing());
        assertEquals("", pref("KEY_UID"));
        assertEquals("", pref("KEY_DEVICE_TOKEN"));
        LoginActivity login = relaunch();
        assertEquals(STUDENT, text(login.getWindow().getDecorView(), R.id.etLoginPhone));
        // the first-run guide does not come back after a logout
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(WelcomeActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void backTwiceLeavesMainScreenOnceOnlyWarns() {
        login(STUDENT, PASSWORD, false);
        MainActivity main = next(MainActivity.class);
        KeyEvent backKey = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, backKey);
        toast("再按一次返回键退出程序");
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, backKey);
        assertTrue(main.isFinishing());
    }
}
