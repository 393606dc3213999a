package com.braleto.waiyuan.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.braleto.waiyuan.AppTest;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.MessageActivity;
import com.braleto.waiyuan.activity.common.WebViewActivity;
import com.braleto.waiyuan.activity.home.ApplyPracticeActivity;
import com.braleto.waiyuan.activity.home.ChangePracticeActivity;
import com.braleto.waiyuan.activity.home.JobBeforeActivity;
import com.braleto.waiyuan.activity.home.NoticeActivity;
import com.braleto.waiyuan.activity.home.PracticeRecordActivity;
import com.braleto.waiyuan.activity.home.PracticeSummaryActivity;
import com.braleto.waiyuan.activity.home.SignCalActivity;
import com.braleto.waiyuan.fragment.MainActivity;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.view.SignResultDialog;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The student's home tab, signing in at work, the red-dot broadcast. */
public class StudentHomeTest extends AppTest {

    @After
    public void noFix() {
        System.clearProperty("amap.lat");
        System.clearProperty("amap.lon");
        System.clearProperty("amap.address");
    }

    static MainActivity home() {
        login(STUDENT, PASSWORD, false);
        return next(MainActivity.class);
    }

    static void fix(String lat, String lon, String address) {
        System.setProperty("amap.lat", lat);
        System.setProperty("amap.lon", lon);
        System.setProperty("amap.address", address);
    }

    /** The class the app starts next. */
    static String started() {
        final Intent[] intent = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return intent[0] != null;
            }
        });
        return intent[0].getComponent().getClassName();
    }

    static View tab(MainActivity main, int index) {
        return ((ViewGroup) main.findViewById(R.id.flMainContent)).getChildAt(index);
    }

    static int signCount() {
        return server.store().where("attendance", "uid", "1").size();
    }

    @Test
    public void homeTabShowsDateBannerTopMessageAndUnreadDot() {
        final MainActivity main = home();
        View home = tab(main, 0);
        assertEquals(java.time.LocalDate.now().toString(), text(home, R.id.tvHomeSignDate));
        assertEquals("周报提醒", text(home, R.id.tvHomeTopMsg));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvHomeTopMsg).getVisibility());
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewPager_main)).getAdapter().getCount());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return main.findViewById(R.id.tv_red_light).getVisibility() == View.VISIBLE;
            }
        });
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity main = home();
        int[] tiles = { R.id.tvHomeStudentApply, R.id.tvHomeStudentChange, R.id.tvHomeStudentRecord,
                R.id.tvHomeStudentReport, R.id.tvHomeStudentMessage, R.id.tvHomeStudentTrain,
                R.id.tvHomeStudentQuestion, R.id.tvHomeStudentPlan, R.id.rlHomeStudentSign, R.id.iv_right };
        Class<?>[] screens = { ApplyPracticeActivity.class, ChangePracticeActivity.class,
                PracticeRecordActivity.class, PracticeSummaryActivity.class, NoticeActivity.class,
                JobBeforeActivity.class, WebViewActivity.class, WebViewActivity.class, SignCalActivity.class,
                MessageActivity.class };
        for (int i = 0; i < tiles.length; i++) {
            click(main, tiles[i]);
            assertEquals(screens[i].getName(), started());
        }
    }

    @Test
    public void signInAtWorkShowsAddressAndStatus() {
        fix("31.9905", "118.7702", "江苏省南京市雨花台区软件大道100号");
        MainActivity main = home();
        click(main, R.id.tvHomeStudentSign);
        final View home = tab(main, 0);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "已签到".equals(text(home, R.id.tvHomeStudentSign));
            }
        });
        assertTrue(text(home, R.id.tvHomStudentSignAddress).startsWith("地址：江苏省南京市雨花台区软件大道100号"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignResultDialog);
        assertEquals("1", PrefUtils.getString(main, "KEY_TODAY_SIGN_STATUS"));
        JSONObject row = server.store().where("attendance", "uid", "1").get(signCount() - 1);
        assertEquals("1", row.optString("result"));
        assertEquals("118.7702", row.optString("lon"));
    }

    @Test
    public void outOfRangeSignsAsWrongAddressThenRetryAndRepeatRules() {
        fix("32.2", "118.9", "江苏省南京市栖霞区");
        MainActivity main = home();
        final View home = tab(main, 0);
        final HomeStudentFragment fragment = (HomeStudentFragment) main.getSupportFragmentManager().findFragmentById(R.id.flMainContent);
        final int before = signCount();
        click(main, R.id.tvHomeStudentSign);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "重新签到".equals(text(home, R.id.tvHomeStudentSign));
            }
        });
        assertEquals("3", server.store().where("attendance", "uid", "1").get(before).optString("result"));

        // Another click within 5 seconds does nothing.
        fix("31.9905", "118.7702", "江苏省南京市雨花台区软件大道100号");
        click(main, R.id.tvHomeStudentSign);
        idleABit();
        assertEquals(before + 1, signCount());

        // After 5 seconds a retry in range signs in.
        fragment.lastSignClickTime = 0;
        click(main, R.id.tvHomeStudentSign);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "已签到".equals(text(home, R.id.tvHomeStudentSign));
            }
        });
        assertEquals(before + 2, signCount());

        // Signed in today: a further click asks for no fix and sends nothing.
        fragment.lastSignClickTime = 0;
        click(main, R.id.tvHomeStudentSign);
        idleABit();
        assertEquals(before + 2, signCount());
    }

    @Test
    public void noFixGivesToastAndSendsNothing() {
        MainActivity main = home();
        int before = signCount();
        click(main, R.id.tvHomeStudentSign);
        toast("定位失败，请开启定位或重试");
        idleABit();
        assertEquals(before, signCount());
        assertEquals("签到", text(tab(main, 0), R.id.tvHomeStudentSign));
    }

    @Test
    public void redDotBroadcastUpdatesTheTabs() {
        final MainActivity main = home();
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        final View home = tab(main, 0);
        final View mine = tab(main, 1);
        Intent show = new Intent("com.yourcareer.ReceiveNews");
        show.putExtra("RED_SHOW_GONE", 1);
        main.sendBroadcast(show);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return home.findViewById(R.id.tv_red_light).getVisibility() == View.VISIBLE
                        && mine.findViewById(R.id.tv_red_light).getVisibility() == View.VISIBLE;
            }
        });
        Intent gone = new Intent("com.yourcareer.ReceiveNews");
        gone.putExtra("RED_SHOW_GONE", 2);
        main.sendBroadcast(gone);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return home.findViewById(R.id.tv_red_light).getVisibility() != View.VISIBLE
                        && mine.findViewById(R.id.tv_red_light).getVisibility() != View.VISIBLE;
            }
        });
    }

    /** Lets a request that should not have been made come back if it was. */
    static void idleABit() {
        final long end = System.currentTimeMillis() + 500;
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return System.currentTimeMillis() > end;
            }
        });
    }
}
