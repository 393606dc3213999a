package com.braleto.waiyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import apiserver.ApiServer;

import com.braleto.waiyuan.activity.LoginActivity;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.view.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the job tests: the API server stand-in runs in this JVM, the app's address setting points
 * at it, and each test starts from the launcher (LoginActivity) the way the app joins its screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String STUDENT = "13800000001";
    public static final String TEACHER = "13800000002";
    public static final String PASSWORD = "123456";

    protected static ApiServer server;
    /** The screens a test made; destroyed after it, so that their timers stop as the app stops them. */
    private static final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();
    private static int port;

    @Before
    public void startServer() throws Exception {
        // ButterKnife turns clicks off until the main looper runs again; a test's looper may end before that.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // each test's server is new: no connection is kept from one to the next
        System.setProperty("http.keepAlive", "false");
        if (System.getProperty("apiserver.quiet") == null) {
            System.setProperty("apiserver.quiet", "true");
        }
        // The app reads its address once, so every test's fresh server takes the first one's port.
        if (server != null) {
            server.stop();
        }
        server = ApiServer.start(port);
        port = server.port();
        System.setProperty("waiyuan.api", "http://127.0.0.1:" + port + "/");
        System.setProperty("waiyuan.portal", "http://127.0.0.1:" + port + "/");
    }

    private static <T extends Activity> T made(ActivityController<T> controller) {
        screens.add(controller);
        return controller.setup().get();
    }

    @After
    public void closeScreens() throws InterruptedException {
        // answers still on their way are taken by this test's screens, not by the next test's
        long end = System.currentTimeMillis() + 10000;
        for (int i = 0; i < 15 || (requestsOnTheirWay() && System.currentTimeMillis() < end); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : screens) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished or destroyed by the app
            }
        }
        screens.clear();
    }

    /** Whether a request's thread (the afinal stand-in's "FinalHttp") is still waiting for its answer. */
    private static boolean requestsOnTheirWay() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("FinalHttp".equals(thread.getName()) && thread.isAlive()) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds: requests answer from a background thread. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out");
    }

    /** Waits for the app to start an activity of the given class, then creates it from that intent. */
    public static <T extends Activity> T next(final Class<T> type) {
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Intent intent;
                while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                        started[0] = intent;
                        return true;
                    }
                }
                return false;
            }
        });
        return made(Robolectric.buildActivity(type, started[0]));
    }

    /** Starts an activity directly with the given intent (for screens opened with extras). */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return made(Robolectric.buildActivity(type, intent));
    }

    /** The host's part: an installed package carries a signing certificate, which the login screen logs. */
    public static void install() {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.signatures = new Signature[] { new Signature("30820122300d") };
    }

    /** The launcher, past the first-run guide. */
    public static LoginActivity launch() {
        install();
        PrefUtils.save(RuntimeEnvironment.getApplication(), "isFirst", true);
        return made(Robolectric.buildActivity(LoginActivity.class));
    }

    /** Logs in through the login screen; returns the login screen (the next screen is then started). */
    public static LoginActivity login(String mobile, String password, boolean teacher) {
        LoginActivity login = launch();
        // a stored session is logged in again by the launcher: its answer lands before the typed login's
        loaded();
        if (teacher) {
            login.findViewById(R.id.llLoginTypeTeacher).performClick();
        }
        type(login, R.id.etLoginPhone, mobile);
        type(login, R.id.etLoginPassCode, password);
        login.findViewById(R.id.tvLogin).performClick();
        return login;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Waits until view id on the activity's screen shows the value. */
    public static void shows(final Activity a, final int id, final String value) {
        try {
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return value.equals(text(a, id));
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("shows " + text(a, id) + " not " + value);
        }
    }

    /** Whether the view, or a text view in it, shows exactly the label. */
    public static boolean shows(View v, String label) {
        if (v instanceof TextView) {
            return label.equals(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), label)) {
                return true;
            }
        }
        return false;
    }

    /** The position of the row that shows the label, once the list has it. */
    public static int find(final ListView list, final String label) {
        final int[] at = {-1};
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                    if (shows(list.getAdapter().getView(i, null, list), label)) {
                        at[0] = i;
                        return true;
                    }
                }
                return false;
            }
        });
        return at[0];
    }

    /** Clicks the row of the list that shows the label, once the list has it. */
    public static void pick(View root, int listId, String label) {
        ListView list = (ListView) root.findViewById(listId);
        int at = find(list, label);
        list.performItemClick(list.getAdapter().getView(at, null, list), at, at);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void pick(Activity a, int listId, String label) {
        pick(a.getWindow().getDecorView(), listId, label);
    }

    /** Picks a date (days from today) in the date dialog that the click opens. */
    public static void date(Activity a, int id, int days) {
        click(a, id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the finished child's result back to the parent, as the system does. */
    public static void back(Activity parent, final Activity child) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return child.isFinishing();
            }
        });
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the latest request's loading dialog is gone: its answer has reached the screen. */
    public static void loaded() {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Dialog latest = ShadowDialog.getLatestDialog();
                return !(latest instanceof LoadingDialog && latest.isShowing());
            }
        });
    }

    /** Waits for a toast with the given text. */
    public static void toast(final String expected) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return expected.equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** Waits until a RefreshListView (a header row, the rows, a "加载更多" footer) shows the given number of rows. */
    public static void waitRows(final android.widget.ListView list, final int count) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() - 2 == count;
            }
        });
    }

    /** Taps a RefreshListView's "加载更多" footer. */
    public static void loadMore(android.widget.ListView list) {
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls a RefreshListView down past its header and lets go. */
    public static void pull(android.widget.ListView list) {
        long t = android.os.SystemClock.uptimeMillis();
        list.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.onTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 10, 600, 0));
        list.onTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 10, 600, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
