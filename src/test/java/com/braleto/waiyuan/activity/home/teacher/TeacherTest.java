package com.braleto.waiyuan.activity.home.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.braleto.waiyuan.AppTest;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.WeeklyReport;
import com.braleto.waiyuan.activity.MessageActivity;
import com.braleto.waiyuan.activity.common.WebViewTeacherActivity;
import com.braleto.waiyuan.activity.home.PracticeSummaryActivity;
import com.braleto.waiyuan.activity.home.PracticeSummaryDetailActivity;
import com.braleto.waiyuan.activity.home.teacher.applyPlan.PracticePlanActivity;
import com.braleto.waiyuan.activity.mine.EditTeacherNameActivity;
import com.braleto.waiyuan.activity.mine.MyScoreActivity;
import com.braleto.waiyuan.activity.mine.UserInfoTeacherActivity;
import com.braleto.waiyuan.activity.weekly.WeeklyDetailActivity;
import com.braleto.waiyuan.fragment.MainActivity;
import com.braleto.waiyuan.fragment.MainTeacherActivity;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The teacher's home tab and checks, my students and grading, the mine tab, messages to students. */
public class TeacherTest extends AppTest {

    static MainTeacherActivity teacher() {
        login(TEACHER, PASSWORD, true);
        return next(MainTeacherActivity.class);
    }

    /** The teacher's check screen opened from its home tile. */
    static <T extends Activity> T tile(int id, Class<T> type) {
        click(teacher(), id);
        return next(type);
    }

    static MainActivity student(String mobile) {
        login(mobile, PASSWORD, false);
        return next(MainActivity.class);
    }

    static void tab(Activity main, int i) {
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the refresh list shows n rows (it has a header and a footer row). */
    static ListView rows(final Activity a, int id, final int n) {
        final ListView list = (ListView) a.findViewById(id);
        try {
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return list.getAdapter() != null && list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == n;
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("rows " + (list.getCount() - 2) + " not " + n);
        }
        return list;
    }

    /** Row i (0-based) as the list builds it. */
    static View row(ListView list, int i) {
        return list.getAdapter().getView(i + 1, null, list);
    }

    static void tap(ListView list, int i) {
        list.performItemClick(row(list, i), i + 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text view under root that shows the label, or null. */
    static TextView find(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), label);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Opens the plan or class picker (it opens only once its list has come), taps the entry and confirms. */
    static void choose(final Activity a, final int id, String label) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Dialog latest = ShadowDialog.getLatestDialog();
                if (latest != null && latest.isShowing() && latest.findViewById(R.id.listCompanyJob) != null) {
                    return true;
                }
                click(a, id);
                return false;
            }
        });
        pick(label);
    }

    /** In the open plan or class picker: taps the entry with the label and confirms. */
    static void pick(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) dialog.findViewById(R.id.listCompanyJob);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView t = find(list.getAdapter().getView(i, null, list), label);
            if (t != null) {
                t.performClick();
                dialog.findViewById(R.id.tvChooseConfirm).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    /** Types into the open text dialog (reason, comment, score) and confirms it. */
    static Dialog enter(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tvDialogMsg)).setText(text);
        dialog.findViewById(R.id.tvDialogConfirm).performClick();
        idle();
        return dialog;
    }


    /**
     * The review page: checks the address and params that the screen posts for, and hands the link
     * to the app's WebViewClient as the page would.
     */
    static void follow(WebViewTeacherActivity page, String path, String params, String link) throws Exception {
        for (String[] sent : new String[][] {{"url", System.getProperty("waiyuan.portal") + path}, {"params", params}}) {
            java.lang.reflect.Field field = WebViewTeacherActivity.class.getDeclaredField(sent[0]);
            field.setAccessible(true);
            assertEquals(sent[1], field.get(page));
        }
        WebView web = (WebView) page.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        idle();
    }

    /** Waits until the request just sent is answered (its loading dialog closes). */
    static void answered() {
        final Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !loading.isShowing();
            }
        });
    }

    static JSONObject row(String table, String key, String id) {
        return server.store().find(table, key, id);
    }

    @Test
    public void homeTilesOpenEveryCheck() {
        MainTeacherActivity main = teacher();
        assertEquals(1, ((android.support.v4.view.ViewPager) main.findViewById(R.id.viewPagerTeacher)).getAdapter().getCount());
        int[] tiles = {R.id.tvTeacherAttCheck, R.id.tvTeacherPracticeCheck, R.id.tvTeacherWeeklyCheck,
                R.id.tvTeacherSummaryCheck, R.id.tvTeacherSendMsg, R.id.tvTeacherPracticePlan};
        Class<?>[] screens = {AttCheckActivity.class, PracticeCheckActivity.class, WeeklyCheckActivity.class,
                SummaryCheckActivity.class, SendMsgActivity.class, PracticePlanActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(main, tiles[i]);
            next(screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void myStudentsByPlanAndClassPageAndOpenGrading() throws Exception {
        for (int i = 0; i < 10; i++) {
            JSONObject u = new JSONObject().put("userType", "1").put("mobile", "1390000010" + i).put("password", PASSWORD)
                    .put("stuName", "学生" + i).put("stuNum", "20230102" + i).put("schoolId", "1").put("classId", "2");
            server.store().insert("users", "uid", u);
        }
        MainTeacherActivity main = teacher();
        tab(main, 1);
        // Plans 1 (12 students) and 2 (2 students): a first page of 10, then the rest on load-more; plan 1
        // alone fills a page again.
        ListView list = rows(main, R.id.listStudent, 10);
        list.getAdapter().getView(list.getCount() - 1, null, list).performClick();
        rows(main, R.id.listStudent, 14);

        choose(main, R.id.rlStudentPlanChoose, "2023级软件技术顶岗实习");
        rows(main, R.id.listStudent, 10);
        assertEquals("2023级软件技术顶岗实习", text(main.getWindow().getDecorView(), R.id.tvStudentPlanChoose));
        choose(main, R.id.rlStudentClassChoose, "软件2301");
        list = rows(main, R.id.listStudent, 2);

        assertNotNull(find(row(list, 0), "张小明"));
        tap(list, 0);
        ApplyScoreActivity score = next(ApplyScoreActivity.class);
        assertEquals("1", score.getIntent().getStringExtra("planId"));
        assertEquals("1", score.getIntent().getStringExtra("appId"));
        assertEquals("1", score.getIntent().getStringExtra("stuId"));
    }

    @Test
    public void gradingRefusesTotalOver100ThenSubmitsAndStudentSeesScore() {
        MainTeacherActivity main = teacher();
        tab(main, 1);
        // the first list (both plans) is in before the plan's list is asked for
        rows(main, R.id.listStudent, 4);
        choose(main, R.id.rlStudentPlanChoose, "2023级软件技术顶岗实习");
        ListView students = rows(main, R.id.listStudent, 2);
        int at = find(row(students, 0), "张小明") != null ? 0 : 1;
        tap(students, at);
        final ApplyScoreActivity score = next(ApplyScoreActivity.class);
        ListView items = rows(score, R.id.list, 4);
        assertEquals("2023级软件技术顶岗实习", text(score.getWindow().getDecorView(), R.id.tvWeekMinePlan));

        click(score, R.id.tvApplyScoreSubmit);
        toast("总分不能为0分");
        // A score keeps 3 digits: 400 at 30% alone makes 120.
        items.getAdapter().getView(0, null, items).findViewById(R.id.etMyScore).performClick();
        enter("40000000000");
        assertEquals("120", text(score.getWindow().getDecorView(), R.id.etApplySumScore));
        click(score, R.id.tvApplyScoreSubmit);
        toast("总分不能超过100分");
        assertTrue(server.store().where("scores", "studentId", "1").isEmpty());

        String[] given = {"90", "80", "85", "75"};
        for (int i = 0; i < 4; i++) {
            items.getAdapter().getView(i, null, items).findViewById(R.id.etMyScore).performClick();
            enter(given[i]);
        }
        // 27 + 24 + 17 + 15
        assertEquals("83", text(score.getWindow().getDecorView(), R.id.etApplySumScore));
        click(score, R.id.tvApplyScoreSubmit);
        back(main, score);
        assertEquals(1001, shadowOf(score).getResultCode());
        assertEquals("83", server.store().where("scores", "studentId", "1").get(0).optString("sumScore"));

        MainActivity mine = student(STUDENT);
        tab(mine, 3);
        shows(mine, R.id.tvMineName, "张小明");
        click(mine, R.id.rlMineScore);
        shows(next(MyScoreActivity.class), R.id.tvMyScoreAll, "83");
    }

    /** The tab added last. */
    static View lastTab(MainTeacherActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.flMainContent).getView();
    }

    static String started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mineTabLinksAndProfileEditorsIncludingMobileBySmsCode() {
        MainTeacherActivity main = teacher();
        tab(main, 3);
        shows(main, R.id.tvMineName, "李华");
        assertEquals("信息工程系", text(main.getWindow().getDecorView(), R.id.tvMineSchool));
        assertTrue(text(main.getWindow().getDecorView(), R.id.tvMineVersion).startsWith("v"));
        View mine = lastTab(main);
        int[] links = {R.id.iv_right, R.id.tvMineSetting, R.id.rlMineFeedback, R.id.rlMineAbout};
        Class<?>[] screens = {MessageActivity.class, com.braleto.waiyuan.activity.mine.SettingActivity.class,
                com.braleto.waiyuan.activity.mine.FeedbackActivity.class, com.braleto.waiyuan.activity.mine.AboutMeActivity.class};
        for (int i = 0; i < links.length; i++) {
            mine.findViewById(links[i]).performClick();
            idle();
            assertEquals(screens[i].getName(), started());
        }
        click(main, R.id.rlMineVersion);
        toast("当前已是最新版本");

        click(main, R.id.ivMineHead);
        UserInfoTeacherActivity info = next(UserInfoTeacherActivity.class);
        shows(info, R.id.tvUserInfoNickName, "李老师");
        click(info, R.id.rlUserInfoNickName);
        EditTeacherNameActivity nick = next(EditTeacherNameActivity.class);
        type(nick, R.id.etEditUserContent, "华老师");
        click(nick, R.id.tvEditUserInfoSubmit);
        back(info, nick);
        new Instrumentation().callActivityOnResume(info);
        shows(info, R.id.tvUserInfoNickName, "华老师");

        click(info, R.id.rlUserInfoMobile);
        EditTeacherNameActivity mobile = next(EditTeacherNameActivity.class);
        type(mobile, R.id.etEditUserPhone, "13900000022");
        click(mobile, R.id.tvEditPhoneSendCode);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return server.lastSmsCode("13900000022") != null;
            }
        });
        // the code is checked against the one in the app's answer
        answered();
        type(mobile, R.id.etEditUserPass, PASSWORD);
        type(mobile, R.id.etEditUserNewPhone, "13900000022");
        String code = server.lastSmsCode("13900000022");
        type(mobile, R.id.etEditUserCode, code.equals("000000") ? "111111" : "000000");
        click(mobile, R.id.tvEditUserInfoSubmit);
        toast("验证码输入错误");
        type(mobile, R.id.etEditUserCode, code);
        click(mobile, R.id.tvEditUserInfoSubmit);
        back(info, mobile);
        assertEquals("13900000022", row("users", "uid", "2").optString("mobile"));
        new Instrumentation().callActivityOnResume(info);
        shows(info, R.id.tvUserInfoMobile, "13900000022");
        info.onBackPressed();
        assertEquals(3000, shadowOf(info).getResultCode());
    }

    static JSONObject exemption(String reason, long submitted) throws Exception {
        JSONObject e = new JSONObject().put("uid", "1").put("planId", "1").put("appId", "1")
                .put("exemptTime", apiserver.Store.dayStartOf(apiserver.Store.now() - 2 * apiserver.Store.DAY))
                .put("kind", "date").put("exemptReason", reason).put("submitTime", submitted).put("checkStatus", "0");
        return server.store().insert("exemptions", "exemptId", e);
    }

    @Test
    public void attendanceRequestsApprovedAndReturnedWithComment() throws Exception {
        JSONObject first = exemption("去医院复查", apiserver.Store.now() - 60000);
        JSONObject second = exemption("参加校招", apiserver.Store.now());
        AttCheckActivity att = tile(R.id.tvTeacherAttCheck, AttCheckActivity.class);
        ListView list = rows(att, R.id.list, 2);
        row(list, 0).findViewById(R.id.tvAttCheckAgree).performClick();
        list = rows(att, R.id.list, 1);
        assertEquals("1", second.optString("checkStatus"));

        row(list, 0).findViewById(R.id.tvAttCheckReturn).performClick();
        Dialog reason = enter("");
        toast("请输入驳回评语");
        assertTrue(reason.isShowing());
        enter("请补交病历");
        rows(att, R.id.list, 0);
        assertEquals("2", first.optString("checkStatus"));
        assertEquals("请补交病历", first.optString("checkReason"));
        assertEquals(1, server.store().where("messages", "uid", "1", "theme", "豁免申请被驳回").size());

        // The approved filter lists both, with their results.
        click(att, R.id.rlAttCheckStatusChoose);
        Dialog status = ShadowDialog.getLatestDialog();
        status.findViewById(R.id.tvCheckStatusYes).performClick();
        status.findViewById(R.id.tvJobTypeConfirm).performClick();
        list = rows(att, R.id.list, 2);
        assertEquals("已同意", text(row(list, 0), R.id.tvAttCheckAgreed));
        assertEquals("已驳回", text(row(list, 1), R.id.tvAttCheckAgreed));
    }

    @Test
    public void practiceApplicationPassedOnItsPageAndChangeRequestRejected() throws Exception {
        JSONObject change = new JSONObject().put("uid", "1").put("planId", "1").put("appId", "1").put("auditStatus", "0")
                .put("createTime", apiserver.Store.now()).put("changeReason", "项目调整").put("province", "江苏省")
                .put("city", "南京市").put("address", "江宁区1号");
        server.store().insert("changes", "changeAppId", change);
        final PracticeCheckActivity check = tile(R.id.tvTeacherPracticeCheck, PracticeCheckActivity.class);
        ListView apply = rows(check, R.id.listApply, 1);
        assertNotNull(find(row(apply, 0), "王小红"));
        tap(apply, 0);
        WebViewTeacherActivity page = next(WebViewTeacherActivity.class);
        follow(page, "schoolPracticeApp.app?actionMethod=priacticeApplicationDetail", "&appId=3", "pass://");
        answered();
        assertEquals("1", row("applications", "appId", "3").optString("checkStatus"));
        click(page, R.id.iv_left);
        back(check, page);
        assertEquals(10001, shadowOf(page).getResultCode());
        rows(check, R.id.listApply, 0);

        click(check, R.id.rlAttCheckStatusChoose);
        Dialog status = ShadowDialog.getLatestDialog();
        status.findViewById(R.id.tvCheckStatusYes).performClick();
        status.findViewById(R.id.tvJobTypeConfirm).performClick();
        rows(check, R.id.listApply, 3);

        click(check, R.id.tvTopTabChange);
        ListView changes = rows(check, R.id.listChange, 1);
        row(changes, 0).findViewById(R.id.tvAttCheckReturn).performClick();
        enter("");
        toast("请输入驳回评语");
        enter("新地址不在计划范围内");
        rows(check, R.id.listChange, 0);
        assertEquals("2", change.optString("auditStatus"));
        assertEquals("新地址不在计划范围内", change.optString("auditReason"));
    }

    @Test
    public void applicationRejectedOnItsPageNeedsAReason() throws Exception {
        PracticeCheckActivity check = tile(R.id.tvTeacherPracticeCheck, PracticeCheckActivity.class);
        tap(rows(check, R.id.listApply, 1), 0);
        WebViewTeacherActivity page = next(WebViewTeacherActivity.class);
        follow(page, "schoolPracticeApp.app?actionMethod=priacticeApplicationDetail", "&appId=3", "reject://");
        enter("");
        toast("请输入驳回评语");
        final JSONObject app = row("applications", "appId", "3");
        assertEquals("0", app.optString("checkStatus"));
        enter("岗位与专业不符");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "2".equals(app.optString("checkStatus"));
            }
        });
        assertEquals("岗位与专业不符", app.optString("rejectReason"));
    }

    @Test
    public void weeklyReviewedWithCommentShowsInStudentsDetail() throws Exception {
        JSONObject w = row("weeklies", "weeklyId", "1").put("schTeaStatus", "0").put("schTeaRemark", "");
        for (int i = 1; i <= 10; i++) {
            long start = apiserver.Store.num(w, "reportStartDate") - 7 * i * apiserver.Store.DAY;
            server.store().insert("weeklies", "weeklyId", new JSONObject().put("uid", "1").put("planId", "1").put("appId", "1")
                    .put("subStatus", "1").put("schTeaStatus", "0").put("reportStartDate", start)
                    .put("reportEndDate", start + 6 * apiserver.Store.DAY).put("summary", "第" + i + "周"));
        }
        final WeeklyCheckActivity check = tile(R.id.tvTeacherWeeklyCheck, WeeklyCheckActivity.class);
        ListView list = rows(check, R.id.list, 10);
        list.getAdapter().getView(list.getCount() - 1, null, list).performClick();
        rows(check, R.id.list, 11);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return check.classDialog != null;
            }
        });
        choose(check, R.id.rlStudentClassChoose, "软件2302");
        rows(check, R.id.list, 0);
        choose(check, R.id.rlStudentClassChoose, "软件2301");
        tap(rows(check, R.id.list, 10), 0);
        WebViewTeacherActivity page = next(WebViewTeacherActivity.class);
        follow(page, "schoolWeekly.app?actionMethod=weeklyDetail", "&weeklyId=1", "auditsumm://");
        enter("");
        toast("请输入批阅评语");
        enter("任务描述清楚");
        answered();
        click(page, R.id.iv_left);
        back(check, page);
        answered();
        rows(check, R.id.list, 10);
        assertEquals("1", w.optString("schTeaStatus"));
        click(check, R.id.rlAttCheckStatusChoose);
        Dialog status = ShadowDialog.getLatestDialog();
        status.findViewById(R.id.tvCheckStatusYes).performClick();
        status.findViewById(R.id.tvJobTypeConfirm).performClick();
        rows(check, R.id.list, 1);

        MainActivity main = student(STUDENT);
        tab(main, 1);
        ListView weeklies = rows(main, R.id.listWeeklyMine, 11);
        for (int i = 1; i < weeklies.getCount() - 1; i++) {
            if ("1".equals(((WeeklyReport) weeklies.getItemAtPosition(i)).reportId)) {
                weeklies.performItemClick(null, i, 0);
            }
        }
        shows(next(WeeklyDetailActivity.class), R.id.tvWeeklyDetailRemark, "任务描述清楚");
    }

    @Test
    public void summaryEvaluatedShowsInStudentsPreview() throws Exception {
        row("summaries", "summId", "1").put("status", "1").put("teacherEvaluate", "");
        final SummaryCheckActivity check = tile(R.id.tvTeacherSummaryCheck, SummaryCheckActivity.class);
        rows(check, R.id.list, 1);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return check.planDialog != null;
            }
        });
        choose(check, R.id.rlStudentPlanChoose, "2023级软件技术顶岗实习");
        rows(check, R.id.list, 0);
        choose(check, R.id.rlStudentPlanChoose, "2023级软件技术认知实习");
        tap(rows(check, R.id.list, 1), 0);
        WebViewTeacherActivity page = next(WebViewTeacherActivity.class);
        follow(page, "schoolSumm.app?actionMethod=summDetail", "&summId=1", "auditsumm://");
        enter("体会深刻，条理清楚");
        answered();
        click(page, R.id.iv_left);
        back(check, page);
        rows(check, R.id.list, 0);
        assertEquals("2", row("summaries", "summId", "1").optString("status"));

        click(student(STUDENT), R.id.tvHomeStudentReport);
        PracticeSummaryActivity summaries = next(PracticeSummaryActivity.class);
        ListView list = rows(summaries, R.id.list, 2);
        int at = find(row(list, 0), "2023级软件技术认知实习") != null ? 0 : 1;
        tap(list, at);
        shows(next(PracticeSummaryDetailActivity.class), R.id.tvSummaryDetailEvaluate, "体会深刻，条理清楚");
    }

    @Test
    public void messageToChosenStudentsReachesEach() {
        final SendMsgActivity send = tile(R.id.tvTeacherSendMsg, SendMsgActivity.class);
        click(send, R.id.rlSendMsgUser);
        toast("请选择计划");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return send.planDialog != null;
            }
        });
        click(send, R.id.rlSendMsgPlan);
        pick("2023级软件技术顶岗实习");
        click(send, R.id.rlSendMsgUser);
        ReceiverListActivity receivers = next(ReceiverListActivity.class);
        ListView list = rows(receivers, R.id.list, 2);
        tap(list, 0);
        tap(list, 1);
        click(receivers, R.id.tv_right);
        back(send, receivers);
        assertEquals("已选择2人", text(send.getWindow().getDecorView(), R.id.tvSendMsgCheck));
        click(send, R.id.tvSendMsg);
        toast("请输入消息内容");
        type(send, R.id.etSendMsg, "周五下午返校开会");
        click(send, R.id.tvSendMsg);
        toast("发送成功");
        assertEquals(2, server.store().where("messages", "content", "周五下午返校开会").size());

        click(student("13800000003"), R.id.iv_right);
        final MessageActivity messages = next(MessageActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return find(messages.getWindow().getDecorView(), "周五下午返校开会") != null;
            }
        });
    }
}
