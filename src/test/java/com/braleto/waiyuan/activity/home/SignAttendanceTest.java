package com.braleto.waiyuan.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.braleto.waiyuan.AppTest;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.ExemptionActivity;
import com.braleto.waiyuan.activity.home.teacher.AttCheckActivity;
import com.braleto.waiyuan.fragment.MainActivity;
import com.braleto.waiyuan.fragment.MainTeacherActivity;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.view.ExemptionDateDialog;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The attendance calendar, the sign list and an exemption the teacher then sees. */
public class SignAttendanceTest extends AppTest {

    static SignCalActivity calendar() {
        login(STUDENT, PASSWORD, false);
        MainActivity main = next(MainActivity.class);
        click(main, R.id.rlHomeStudentSign);
        return next(SignCalActivity.class);
    }

    static SignListActivity signList() {
        SignCalActivity cal = calendar();
        click(cal, R.id.tv_right);
        return next(SignListActivity.class);
    }

    /** The server's day rows of the student's current plan whose day starts with the prefix. */
    static int days(String prefix, String status) {
        JSONObject user = server.store().user("1");
        int n = 0;
        for (JSONObject d : server.store().attendanceDays(user, server.store().currentPlan(user))) {
            if (d.optString("day").startsWith(prefix) && (status == null || status.equals(d.optString("status")))) {
                n++;
            }
        }
        return n;
    }

    static String month(Calendar c) {
        return String.format("%04d-%02d-", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }

    static void waitText(final View root, final int id, final String expected) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return expected.equals(text(root, id));
            }
        });
    }

    /** Waits until the sign list shows the tab's rows: the count, and the tab's status in its first row. */
    static void waitTab(final ListView list, final int count, final String status) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() - 2 == count
                        && status.equals(text(list.getAdapter().getView(1, null, list), R.id.tvSignALLStatus));
            }
        });
    }

    static boolean contains(View v, String text) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString().contains(text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void calendarShowsMonthStatusAndStepsBackAndForth() {
        SignCalActivity cal = calendar();
        View root = cal.findViewById(android.R.id.content);
        Calendar now = Calendar.getInstance();
        String thisMonth = month(now);
        waitText(root, R.id.tvSignCalOK, "已签到天数：" + days(thisMonth, "1"));
        assertEquals("未签到天数：" + days(thisMonth, "2"), text(root, R.id.tvSignCalNo));
        assertEquals("签到地址有误：" + days(thisMonth, "3"), text(root, R.id.tvSignCalAddress));
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(root, R.id.tvMonth));

        // The day two days back was signed at a wrong address: its cell is yellow.
        Calendar wrong = Calendar.getInstance();
        wrong.add(Calendar.DATE, -2);
        if (wrong.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
            GridView grid = (GridView) cal.findViewById(R.id.datebox);
            Calendar first = Calendar.getInstance();
            first.set(Calendar.DATE, 1);
            int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + wrong.get(Calendar.DATE) - 1;
            View v = grid.getAdapter().getView(cell, null, grid).findViewById(R.id.tvDate);
            assertEquals(String.valueOf(wrong.get(Calendar.DATE)), ((TextView) v).getText().toString());
            assertEquals(R.drawable.bg_btn_yellow_shape_small, shadowOf(v.getBackground()).getCreatedFromResId());
        }

        // Next month is blocked from the current month, so one step back shows the month before.
        click(cal, R.id.ivNextMonth);
        Calendar before = Calendar.getInstance();
        before.add(Calendar.MONTH, -1);
        click(cal, R.id.ivPreMonth);
        waitText(root, R.id.tvMonth, before.get(Calendar.YEAR) + "年" + (before.get(Calendar.MONTH) + 1) + "月");
        assertEquals("未签到天数：" + days(month(before), "2"), text(root, R.id.tvSignCalNo));

        click(cal, R.id.ivNextMonth);
        waitText(root, R.id.tvMonth, now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月");
        assertEquals("已签到天数：" + days(thisMonth, "1"), text(root, R.id.tvSignCalOK));
    }

    @Test
    public void signListTabsPageAndRefresh() {
        SignListActivity activity = signList();
        ListView list = (ListView) activity.findViewById(R.id.listSignAll);
        int all = days("", null);
        assertTrue(all > 10);
        waitRows(list, 10);
        loadMore(list);
        waitRows(list, Math.min(20, all));
        pull(list);
        waitRows(list, 10);

        click(activity, R.id.tvTopTabSignOk);
        waitTab(list, days("", "1"), "已签到");
        click(activity, R.id.tvTopTabSignAddress);
        waitTab(list, days("", "3"), "签到地址错误");
        assertEquals("签到地址错误", text(list.getAdapter().getView(1, null, list), R.id.tvSignALLStatus));
        click(activity, R.id.tvTopTabSignNo);
        waitTab(list, Math.min(10, days("", "2")), "未签到");
        assertEquals("未签到", text(list.getAdapter().getView(1, null, list), R.id.tvSignALLStatus));
    }

    @Test
    public void exemptionForMissedDayReachesTeacher() {
        SignListActivity activity = signList();
        ListView list = (ListView) activity.findViewById(R.id.listSignAll);
        click(activity, R.id.tvTopTabSignNo);
        waitTab(list, Math.min(10, days("", "2")), "未签到");
        View row = list.getAdapter().getView(1, null, list);
        String day = text(row, R.id.tvSignALLTime);
        row.findViewById(R.id.tvSignAllSubmit).performClick();
        ExemptionActivity ex = next(ExemptionActivity.class);
        assertEquals(day, text(ex.findViewById(android.R.id.content), R.id.tvExemptionStartDate));

        // No reason, then "other" with no text: both refused.
        click(ex, R.id.tvExemptionSubmit);
        toast("请选择一种豁免理由");
        click(ex, R.id.tvExemptionReason5);
        click(ex, R.id.tvExemptionSubmit);
        toast("请选择一种豁免理由");
        assertEquals(0, server.store().where("exemptions", "uid", "1").size());

        type(ex, R.id.etExemptionContent, "家中有事请假一天");
        click(ex, R.id.tvExemptionSubmit);
        toast("提交成功");
        assertTrue(ex.isFinishing());
        List<JSONObject> made = server.store().where("exemptions", "uid", "1");
        assertEquals(1, made.size());
        assertEquals("家中有事请假一天", made.get(0).optString("exemptReason"));
        assertEquals(day, apiserver.Store.day(apiserver.Store.num(made.get(0), "exemptTime")));

        PrefUtils.clear(ex);
        login(TEACHER, PASSWORD, true);
        MainTeacherActivity teacher = next(MainTeacherActivity.class);
        click(teacher, R.id.tvTeacherAttCheck);
        AttCheckActivity check = next(AttCheckActivity.class);
        final ListView checks = (ListView) check.findViewById(R.id.list);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (int i = 1; i < checks.getAdapter().getCount() - 1; i++) {
                    View v = checks.getAdapter().getView(i, null, checks);
                    if (contains(v, "张小明") && contains(v, "家中有事请假一天")) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Test
    public void exemptionDelayDateFromServerList() {
        SignListActivity activity = signList();
        ListView list = (ListView) activity.findViewById(R.id.listSignAll);
        click(activity, R.id.tvTopTabSignNo);
        waitTab(list, Math.min(10, days("", "2")), "未签到");
        list.getAdapter().getView(1, null, list).findViewById(R.id.tvSignAllSubmit).performClick();
        final ExemptionActivity ex = next(ExemptionActivity.class);
        // Until the allowed dates are in, the calendar icon only shows a toast.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                click(ex, R.id.ivExemptionCalendarEnd);
                return ShadowDialog.getLatestDialog() instanceof ExemptionDateDialog;
            }
        });
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        ListView dates = (ListView) picker.findViewById(R.id.listDate);
        assertTrue(dates.getAdapter().getCount() > 0);
        picker.findViewById(R.id.tvDateConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String end = text(ex.findViewById(android.R.id.content), R.id.tvExemptionEndDate);
        assertTrue(end.matches("\\d{4}-\\d{2}-\\d{2}"));
        click(ex, R.id.tvExemptionReason3);
        click(ex, R.id.tvExemptionSubmit);
        toast("提交成功");
        List<JSONObject> made = server.store().where("exemptions", "uid", "1", "kind", "delay");
        assertEquals(1, made.size());
        assertEquals("考试", made.get(0).optString("exemptReason"));
        assertEquals(end, apiserver.Store.day(apiserver.Store.num(made.get(0), "exemptTime")));
    }
}
