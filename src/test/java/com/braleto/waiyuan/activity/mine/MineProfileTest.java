package com.braleto.waiyuan.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.braleto.waiyuan.AppTest;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.common.ChooseAreaActivity;
import com.braleto.waiyuan.activity.common.ChooseCityActivity;
import com.braleto.waiyuan.activity.common.ChooseProvinceActivity;
import com.braleto.waiyuan.activity.common.PhotoUploadActivity;
import com.braleto.waiyuan.activity.complete.EditPracticeActivity;
import com.braleto.waiyuan.activity.common.WebViewActivity;
import com.braleto.waiyuan.fragment.MainActivity;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab, the profile and its editors, feedback with screenshots, about and advisers. */
public class MineProfileTest extends AppTest {

    /** The student on the Mine tab, its header loaded. */
    public static MainActivity mine() {
        login(STUDENT, PASSWORD, false);
        final MainActivity main = next(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "张小明".equals(text(main, R.id.tvMineName));
            }
        });
        return main;
    }

    static JSONObject me() {
        return server.store().find("users", "uid", "1");
    }

    /** The profile screen, opened from the header's avatar and loaded. */
    static UserInfoActivity profile() {
        click(mine(), R.id.ivMineHead);
        final UserInfoActivity info = next(UserInfoActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "小明".equals(text(info, R.id.tvUserInfoNickName));
            }
        });
        return info;
    }


    /** Clicks the first row of a picker list once it has loaded. */
    static void first(final Activity a) {
        final ListView list = (ListView) a.findViewById(R.id.listUserProvinceCity);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() > 0;
            }
        });
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A photo screen: the album gives an image, the crop gives a bitmap, the upload is confirmed. */
    static void photo(Activity photo) {
        click(photo, R.id.textview_dialog_album);
        Intent pick = shadowOf(photo).getNextStartedActivityForResult().intent;
        shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap bitmap = Bitmap.createBitmap(240, 360, Bitmap.Config.ARGB_8888);
        shadowOf(photo).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", bitmap));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mineTabShowsProfileAndOpensEveryScreen() {
        MainActivity main = mine();
        assertTrue(text(main, R.id.tvMineSchoolGrade).endsWith("级"));
        assertTrue(text(main, R.id.tvMineSchoolMajor).endsWith("专业"));
        assertTrue(text(main, R.id.tvMineVersion).startsWith("v"));
        int[] rows = {R.id.rlMineAbout, R.id.rlMineFeedback, R.id.rlMineComment, R.id.rlMineScore,
                R.id.rlMinPracticeAgreement, R.id.tvMineSetting, R.id.ivMineHead, R.id.rlMineWant};
        Class<?>[] screens = {AboutMeActivity.class, FeedbackActivity.class, MyCommentActivity.class, MyScoreActivity.class,
                WebViewActivity.class, SettingActivity.class, UserInfoActivity.class, EditPracticeActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        click(main, R.id.rlMineVersion);
        toast("当前已是最新版本");
    }

    @Test
    public void profileEditorsSaveAndShowOnReturn() {
        UserInfoActivity info = profile();
        click(info, R.id.rlUserInfoEmail);
        EditUserIinfoActivity email = next(EditUserIinfoActivity.class);
        assertEquals("xiaoming@example.com", text(email, R.id.etEditUserContent));
        type(email, R.id.etEditUserContent, "ming@example.com");
        click(email, R.id.tvEditUserInfoSubmit);
        back(info, email);
        assertEquals(3001, shadowOf(email).getResultCode());
        shows(info, R.id.tvUserInfoEmail, "ming@example.com");

        click(info, R.id.rlUserInfoNickName);
        EditTeacherNameActivity nick = next(EditTeacherNameActivity.class);
        type(nick, R.id.etEditUserContent, "明明");
        click(nick, R.id.tvEditUserInfoSubmit);
        back(info, nick);
        shows(info, R.id.tvUserInfoNickName, "明明");

        // The address: the region from the pickers, the street typed.
        click(info, R.id.rlUserInfoHouseAddress);
        EditUserIinfoActivity address = next(EditUserIinfoActivity.class);
        click(address, R.id.etEditUserArea);
        ChooseProvinceActivity province = next(ChooseProvinceActivity.class);
        first(province);
        ChooseCityActivity city = next(ChooseCityActivity.class);
        first(city);
        ChooseAreaActivity area = next(ChooseAreaActivity.class);
        first(area);
        back(city, area);
        back(province, city);
        back(address, province);
        type(address, R.id.etEditUserAddress, "长江路5号");
        click(address, R.id.tvEditUserInfoSubmit);
        back(info, address);
        JSONObject me = me();
        shows(info, R.id.tvUserInfoHouseAddress, me.optString("province") + me.optString("city") + me.optString("area") + "长江路5号");
        assertEquals(text(address, R.id.etEditUserArea), me.optString("province") + me.optString("city") + me.optString("area"));

        // Back on the Mine tab the changed profile is reloaded.
        info.onBackPressed();
        assertEquals(3000, shadowOf(info).getResultCode());
    }

    @Test
    public void editorsRefuseWhatTheCodeRefuses() {
        UserInfoActivity info = profile();
        click(info, R.id.rlUserInfoIdCard);
        EditUserIinfoActivity idCard = next(EditUserIinfoActivity.class);
        type(idCard, R.id.etEditUserContent, "12345");
        click(idCard, R.id.tvEditUserInfoSubmit);
        toast("身份证格式不正确");

        click(info, R.id.rlUserInfoHouseAddress);
        EditUserIinfoActivity address = next(EditUserIinfoActivity.class);
        type(address, R.id.etEditUserArea, "");
        type(address, R.id.etEditUserAddress, "长江路5号");
        click(address, R.id.tvEditUserInfoSubmit);
        toast("请选择省市地区");
        assertEquals("320102200405010011", me().optString("identification"));
        assertEquals("玄武区", me().optString("area"));
    }

    @Test
    public void mobileChangesWithSmsCode() {
        UserInfoActivity info = profile();
        click(info, R.id.rlUserInfoMobile);
        EditUserIinfoActivity editor = next(EditUserIinfoActivity.class);
        type(editor, R.id.etEditUserPhone, STUDENT);
        click(editor, R.id.tvEditPhoneSendCode);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return server.lastSmsCode(STUDENT) != null;
            }
        });
        // the code is checked against the one in the app's answer
        loaded();
        type(editor, R.id.etEditUserPass, PASSWORD);
        type(editor, R.id.etEditUserNewPhone, "13800000009");
        type(editor, R.id.etEditUserCode, "000000".equals(server.lastSmsCode(STUDENT)) ? "111111" : "000000");
        click(editor, R.id.tvEditUserInfoSubmit);
        toast("验证码输入错误");

        type(editor, R.id.etEditUserCode, server.lastSmsCode(STUDENT));
        click(editor, R.id.tvEditUserInfoSubmit);
        back(info, editor);
        assertEquals(3001, shadowOf(editor).getResultCode());
        shows(info, R.id.tvUserInfoMobile, "13800000009");
        assertEquals("13800000009", me().optString("mobile"));
    }

    @Test
    public void avatarIsUploadedAndShown() {
        final UserInfoActivity info = profile();
        click(info, R.id.rlUserInfoAvatar);
        PhotoUploadActivity upload = next(PhotoUploadActivity.class);
        photo(upload);
        back(info, upload);
        assertEquals(101, shadowOf(upload).getResultCode());
        final String url = me().optString("headimgurl");
        assertTrue(url, url.contains("upload/"));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ((ImageView) info.findViewById(R.id.ivUserInfoAvatar)).getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable;
            }
        });
    }

    @Test
    public void feedbackNeedsTextAndSendsUpToThreeScreenshots() {
        click(mine(), R.id.rlMineFeedback);
        FeedbackActivity feedback = next(FeedbackActivity.class);
        click(feedback, R.id.tvFeedbackSubmit);
        toast("请简要描述你的问题和意见");

        // Each screenshot fills the next free slot; a fourth is refused.
        ImageView[] slots = {feedback.imageView1, feedback.imageView2, feedback.imageView3};
        for (ImageView slot : slots) {
            click(feedback, R.id.ivFeedbackImage);
            FeedbackPhotoUploadActivity shot = next(FeedbackPhotoUploadActivity.class);
            photo(shot);
            back(feedback, shot);
            assertTrue(slot.isShown());
        }
        click(feedback, R.id.ivFeedbackImage);
        toast("最多上传三张截图");
        type(feedback, R.id.etFeedbackContent, "签到页面打不开");
        click(feedback, R.id.tvFeedbackSubmit);
        toast("提交成功");
        JSONObject stored = server.store().find("feedback", "uid", "1");
        assertEquals("签到页面打不开", stored.optString("description"));
        for (int i = 1; i <= 3; i++) {
            assertTrue(stored.optString("image" + i).contains("upload/"));
        }
    }

    @Test
    public void aboutPageAndAdvisersWithDialling() {
        MainActivity main = mine();
        click(main, R.id.rlMineAbout);
        AboutMeActivity about = next(AboutMeActivity.class);
        assertEquals("file:///android_asset/about.html",
                shadowOf((android.webkit.WebView) about.findViewById(R.id.webView)).getLastLoadedUrl());

        click(main, R.id.rlMineAdviser);
        final AdviserActivity advisers = next(AdviserActivity.class);
        ListView list = (ListView) advisers.findViewById(R.id.listAdviser);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return advisers.adapter.getCount() > 0;
            }
        });
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("李华", text(row, R.id.tvAdviserName));
        row.findViewById(R.id.tvAdviserMobile).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }
}
