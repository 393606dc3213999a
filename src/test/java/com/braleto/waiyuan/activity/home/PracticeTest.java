package com.braleto.waiyuan.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.braleto.waiyuan.AppTest;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.common.ChooseAreaActivity;
import com.braleto.waiyuan.activity.common.ChooseCityActivity;
import com.braleto.waiyuan.activity.common.ChooseCompanyTypeActivity;
import com.braleto.waiyuan.activity.common.ChoosePracticeCompanyActivity;
import com.braleto.waiyuan.activity.common.ChooseProvinceActivity;
import com.braleto.waiyuan.activity.common.IndustryChildActivity;
import com.braleto.waiyuan.activity.common.IndustryParentActivity;
import com.braleto.waiyuan.activity.common.MapActivity;
import com.braleto.waiyuan.activity.common.WantJobChildActivity;
import com.braleto.waiyuan.activity.common.WantJobMiddleActivity;
import com.braleto.waiyuan.activity.common.WantJobParentActivity;
import com.braleto.waiyuan.activity.common.WebViewActivity;
import com.braleto.waiyuan.activity.complete.AddCompanyActivity;
import com.braleto.waiyuan.activity.complete.EditCompletePersonActivity;
import com.braleto.waiyuan.activity.mine.JobChangeActivity;
import com.braleto.waiyuan.activity.mine.MineProfileTest;
import com.braleto.waiyuan.activity.mine.PracticeCompanyActivity;
import com.braleto.waiyuan.activity.mine.PracticeJobActivity;
import com.braleto.waiyuan.fragment.MainActivity;
import com.braleto.waiyuan.util.DateUtils;

import java.time.LocalDate;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The student's practice (apply, edit and cancel, change, records, pre-job education, company and job).
 * The company and job pages open from the Mine tab.
 */
public class PracticeTest extends AppTest {

    static MainActivity home(String mobile) {
        login(mobile, PASSWORD, false);
        return next(MainActivity.class);
    }

    /** The list position of the row that shows the label (waiting for the list to load). */
    static int row(View root, int listId, String label) {
        return find((ListView) root.findViewById(listId), label);
    }

    static int row(Activity a, int listId, String label) {
        return row(a.getWindow().getDecorView(), listId, label);
    }

    static String day(int days) {
        return LocalDate.now().plusDays(days).toString();
    }

    /** Types a value into the one-field editor the click opens and saves it. */
    static void edit(Activity a, int id, String value) {
        click(a, id);
        EditCompletePersonActivity editor = next(EditCompletePersonActivity.class);
        type(editor, R.id.etEditUserContent, value);
        click(editor, R.id.tvEditCompleteSubmit);
        back(a, editor);
    }

    /** Picks province, city and area in the pickers the click opened; the choice goes back to the parent. */
    static void place(Activity parent, String province, String city, String area) {
        ChooseProvinceActivity p = next(ChooseProvinceActivity.class);
        pick(p, R.id.listUserProvinceCity, province);
        ChooseCityActivity c = next(ChooseCityActivity.class);
        pick(c, R.id.listUserProvinceCity, city);
        ChooseAreaActivity a = next(ChooseAreaActivity.class);
        pick(a, R.id.listUserProvinceCity, area);
        back(c, a);
        back(p, c);
        back(parent, p);
    }

    /** In the latest dialog's list, clicks the row showing the label (on its text view, where the row's own listener sits), then confirm. */
    static void choose(String label, boolean onText) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog().findViewById(R.id.listCompanyJob) != null;
            }
        });
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        if (onText) {
            ListView list = (ListView) root.findViewById(R.id.listCompanyJob);
            list.getAdapter().getView(row(root, R.id.listCompanyJob, label), null, list).findViewById(R.id.tvDate).performClick();
        } else {
            pick(root, R.id.listCompanyJob, label);
        }
        d.findViewById(R.id.tvChooseConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands a link of the page to the app's WebViewClient, as the page does when it is tapped. */
    static void tapLink(Activity a, String url) {
        WebView web = (WebView) a.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appliesForPractice() throws Exception {
        MainActivity main = home(STUDENT);
        main.findViewById(R.id.tvHomeStudentApply).performClick();
        ApplyPracticeActivity apply = next(ApplyPracticeActivity.class);

        click(apply, R.id.tvApplyCompany);
        ChoosePracticeCompanyActivity company = next(ChoosePracticeCompanyActivity.class);
        pick(company, R.id.listUserProvinceCity, "南京示例软件科技有限公司");
        type(company, R.id.etSearchEnp, "苏州");
        pick(company, R.id.listUserProvinceCity, "苏州示例网络技术有限公司");
        back(apply, company);

        edit(apply, R.id.rlApplyJob, "测试开发实习生");
        click(apply, R.id.rlApplyJobType);
        WantJobParentActivity large = next(WantJobParentActivity.class);
        pick(large, R.id.listUserProvinceCity, "技术");
        WantJobMiddleActivity middle = next(WantJobMiddleActivity.class);
        pick(middle, R.id.listUserProvinceCity, "测试与运维");
        WantJobChildActivity small = next(WantJobChildActivity.class);
        pick(small, R.id.listUserProvinceCity, "软件测试工程师");
        back(middle, small);
        back(large, middle);
        back(apply, large);

        click(apply, R.id.rlApplyWorkAddress);
        place(apply, "上海市", "上海市", "浦东新区");
        type(apply, R.id.etApplyDetailAddress, "浦东新区世纪大道100号");
        shadowOf(Looper.getMainLooper()).idle();

        date(apply, R.id.ivApplyChooseStartDate, 1);
        date(apply, R.id.ivApplyChooseEndDate, 60);
        edit(apply, R.id.rlApplyAmount, "3500");
        click(apply, R.id.tvPracticeApplySubmit);
        toast("实习申请已提交");
        JSONObject app = server.store().find("applications", "jobName", "测试开发实习生");
        assertEquals("2", app.optString("enterpriseId"));
        assertEquals("31.234916", app.optString("addresslat"));
    }

    @Test
    public void applyRefusesMissingFieldsAndUnknownAddressAndAddsCompany() {
        home(STUDENT).findViewById(R.id.tvHomeStudentApply).performClick();
        ApplyPracticeActivity apply = next(ApplyPracticeActivity.class);
        click(apply, R.id.tvPracticeApplySubmit);
        toast("带＊为必填项");
        click(apply, R.id.rlApplyWorkAddress);
        place(apply, "上海市", "上海市", "浦东新区");
        type(apply, R.id.etApplyDetailAddress, "火星路1号");
        toast("未找到该位置");

        click(apply, R.id.tvApplyAddCompany);
        AddCompanyActivity add = next(AddCompanyActivity.class);
        click(add, R.id.tvNext);
        toast("带＊为必填项，请填写完整");
        pick(add, R.id.list, "企业名称");
        EditCompletePersonActivity name = next(EditCompletePersonActivity.class);
        type(name, R.id.etEditUserContent, "上海示例数据有限公司");
        click(name, R.id.tvEditCompleteSubmit);
        back(add, name);
        pick(add, R.id.list, "所属行业");
        IndustryParentActivity industry = next(IndustryParentActivity.class);
        pick(industry, R.id.listUserProvinceCity, "信息技术");
        IndustryChildActivity software = next(IndustryChildActivity.class);
        pick(software, R.id.listUserProvinceCity, "软件开发");
        back(industry, software);
        back(add, industry);
        pick(add, R.id.list, "企业性质");
        ChooseCompanyTypeActivity kind = next(ChooseCompanyTypeActivity.class);
        pick(kind, R.id.listUserProvinceCity, "私营");
        back(add, kind);
        pick(add, R.id.list, "工作地点");
        place(add, "上海市", "上海市", "徐汇区");
        click(add, R.id.tvNext);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return server.store().find("enterprises", "enterpriseName", "上海示例数据有限公司") != null;
            }
        });
        back(apply, add);
        assertEquals("上海示例数据有限公司", text(apply, R.id.tvApplyCompany));
    }

    @Test
    public void editsAndCancelsPendingApplication() throws Exception {
        home("13800000003").findViewById(R.id.tvHomeStudentRecord).performClick();
        PracticeRecordActivity records = next(PracticeRecordActivity.class);
        ListView list = (ListView) records.findViewById(R.id.listWeeklyMine);
        int at = row(records, R.id.listWeeklyMine, "测试实习生");
        View view = list.getAdapter().getView(at, null, list);
        assertEquals("修改实习申请", text(view, R.id.tvRecordChangeTime));
        view.findViewById(R.id.tvRecordChangeTime).performClick();
        EditPracticeActivity edit = next(EditPracticeActivity.class);
        shows(edit, R.id.tvApplyJob, "测试实习生");
        edit(edit, R.id.rlApplyJob, "自动化测试实习生");
        click(edit, R.id.tvPracticeApplySubmit);
        toast("保存成功");
        assertEquals("自动化测试实习生", server.store().find("applications", "appId", "3").optString("jobName"));

        list.performItemClick(view, at, at);
        WebViewActivity detail = next(WebViewActivity.class);
        assertEquals("&planId=1&appId=3", detail.getIntent().getStringExtra("params"));
        tapLink(detail, "cancel://");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogConfirm).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "3".equals(server.store().find("applications", "appId", "3").optString("checkStatus"));
            }
        });
    }

    @Test
    public void changesPracticeNotYetStarted() throws Exception {
        JSONObject app = server.store().find("applications", "appId", "1");
        app.put("startDate", DateUtils.parseDate(day(5)));
        home(STUDENT).findViewById(R.id.tvHomeStudentChange).performClick();
        ChangePracticeActivity change = next(ChangePracticeActivity.class);
        shows(change, R.id.tvChangePracticeStartDate, day(5));
        date(change, R.id.ivChangePracticeStartChoose, 10);
        date(change, R.id.ivChangePracticeChoose, 80);
        click(change, R.id.rlChangePracticeAddress);
        place(change, "上海市", "上海市", "浦东新区");
        type(change, R.id.etChangePracticeAddressDetail, "浦东新区世纪大道100号");
        type(change, R.id.etChangePracticeReason, "公司搬迁");
        date(change, R.id.ivChangePracticeChoose, 8);
        click(change, R.id.tvChangePracticeSubmit);
        toast("变更后的结束时间不能小于开始时间");
        date(change, R.id.ivChangePracticeChoose, 80);
        click(change, R.id.tvChangePracticeSubmit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogConfirm).performClick();
        toast("提交实习变更申请成功，等待审核");
        JSONObject c = server.store().find("changes", "appId", "1");
        assertEquals(day(10), DateUtils.formatDate(c.optLong("startDate"), "yyyy-MM-dd"));
        assertEquals(day(80), DateUtils.formatDate(c.optLong("endDate"), "yyyy-MM-dd"));
        assertEquals("上海市", c.optString("city"));
        assertEquals("31.234916,121.507603", c.optString("map"));
    }

    @Test
    public void changeKeepsStartedDateAndRefusesNoReasonOrUnknownPlace() {
        home(STUDENT).findViewById(R.id.tvHomeStudentChange).performClick();
        ChangePracticeActivity change = next(ChangePracticeActivity.class);
        shows(change, R.id.tvChangePracticeAddress, "江苏省南京市");
        assertEquals(View.GONE, change.findViewById(R.id.ivChangePracticeStartChoose).getVisibility());
        click(change, R.id.tvChangePracticeSubmit);
        toast("请输入实习变更原因");
        type(change, R.id.etChangePracticeReason, "公司搬迁");
        click(change, R.id.rlChangePracticeAddress);
        place(change, "江苏省", "苏州市", "姑苏区");
        type(change, R.id.etChangePracticeAddressDetail, "火星路1号");
        click(change, R.id.tvChangePracticeSubmit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogConfirm).performClick();
        toast("未找到该位置");
        assertEquals(null, server.store().find("changes", "appId", "1"));
    }

    @Test
    public void requestsJobChangeFromJobPage() {
        click(MineProfileTest.mine(), R.id.rlMineJob);
        PracticeJobActivity job = next(PracticeJobActivity.class);
        shows(job, R.id.tvJobName, "Java开发实习生");
        click(job, R.id.tv_right);
        JobChangeActivity change = next(JobChangeActivity.class);
        click(change, R.id.tvChangeJobSubmit);
        toast("请选择变更类型");
        click(change, R.id.tvChangeJobType);
        Dialog types = ShadowDialog.getLatestDialog();
        types.findViewById(R.id.tvJobTypeNew).performClick();
        types.findViewById(R.id.tvJobTypeConfirm).performClick();
        type(change, R.id.etChangeJobContent, "转到运维岗位");
        click(change, R.id.tvJobChooseJob);
        toast("请先选择企业");
        click(change, R.id.tvChangeJobSubmit);
        toast("请选择实习企业");
        click(change, R.id.tvJobChooseCompany);
        choose("苏州示例网络技术有限公司", false);
        date(change, R.id.ivJobEndDateChoose, 10);
        date(change, R.id.ivJobNewStartDateChoose, 5);
        date(change, R.id.ivJobNewEndDateChoose, 80);
        type(change, R.id.etChangeJobMoney, "3200");
        click(change, R.id.tvChangeJobSubmit);
        toast("请选择实习岗位");
        click(change, R.id.tvJobChooseJob);
        choose("网络运维实习生", true);
        click(change, R.id.tvChangeJobSubmit);
        toast("新的实习起止时间不能与当前实习起止时间重叠");
        date(change, R.id.ivJobNewStartDateChoose, 11);
        click(change, R.id.tvChangeJobSubmit);
        toast("岗位变更申请提交成功");
        JSONObject c = server.store().find("changes", "appId", "1");
        assertEquals("0", c.optString("changeType"));
        assertEquals("3", c.optString("newJobId"));
        assertEquals("3200", c.optString("salary"));
        assertEquals(day(10), DateUtils.formatDate(c.optLong("endDate"), "yyyy-MM-dd"));
    }

    @Test
    public void cancelsApprovedPracticeNotYetStartedFromJobPage() throws Exception {
        server.store().find("plans", "planId", "1").put("startTime", DateUtils.parseDate(day(3)));
        server.store().find("applications", "appId", "1").put("startDate", DateUtils.parseDate(day(5)));
        click(MineProfileTest.mine(), R.id.rlMineJob);
        PracticeJobActivity job = next(PracticeJobActivity.class);
        shows(job, R.id.tvJobName, "Java开发实习生");
        assertEquals(View.VISIBLE, job.findViewById(R.id.tv_right).getVisibility());
        click(job, R.id.tv_right);
        JobChangeActivity change = next(JobChangeActivity.class);
        click(change, R.id.tvChangeJobType);
        Dialog types = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, types.findViewById(R.id.tvJobTypeCancelNew).getVisibility());
        types.findViewById(R.id.tvJobTypeCancelCurrent).performClick();
        types.findViewById(R.id.tvJobTypeConfirm).performClick();
        type(change, R.id.etChangeJobContent, "暂不实习");
        click(change, R.id.tvChangeJobSubmit);
        toast("岗位变更申请提交成功");
        assertEquals("3", server.store().find("changes", "appId", "1").optString("changeType"));
    }

    @Test
    public void showsRecordsOfChosenPlanAndRecordPage() throws Exception {
        home(STUDENT).findViewById(R.id.tvHomeStudentRecord).performClick();
        PracticeRecordActivity records = next(PracticeRecordActivity.class);
        row(records, R.id.listWeeklyMine, "Java开发实习生");
        click(records, R.id.tvWeekMinePlan);
        choose("2023级软件技术认知实习", true);
        final ListView list = (ListView) records.findViewById(R.id.listWeeklyMine);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return records.recordAdapter.getCount() == 1;
            }
        });
        int at = row(records, R.id.listWeeklyMine, "网络运维实习生");
        list.performItemClick(list.getAdapter().getView(at, null, list), at, at);
        WebViewActivity detail = next(WebViewActivity.class);
        assertEquals("&planId=2&appId=2", detail.getIntent().getStringExtra("params"));
    }

    @Test
    public void recordsGateNewApplicationOnPreJobEducation() {
        home("13800000003").findViewById(R.id.tvHomeStudentRecord).performClick();
        PracticeRecordActivity records = next(PracticeRecordActivity.class);
        click(records, R.id.tv_right);
        toast("请先阅读岗前教育");
    }

    @Test
    public void readsPreJobEducationItem() throws Exception {
        home("13800000003").findViewById(R.id.tvHomeStudentTrain).performClick();
        JobBeforeActivity before = next(JobBeforeActivity.class);
        ListView list = (ListView) before.findViewById(R.id.listMessage);
        int at = row(before, R.id.listMessage, "［软件技术］软件企业职业素养");
        View item = list.getAdapter().getView(at, null, list);
        assertEquals("未完成", text(item, R.id.tvProvinceCity1));
        list.performItemClick(item, at, at);
        WebViewActivity page = next(WebViewActivity.class);
        assertEquals(2, page.getIntent().getIntExtra("webViewType", 0));
        assertEquals("&educationId=2", page.getIntent().getStringExtra("params"));
        // the page marks it read as it loads (Robolectric's WebView loads nothing)
        server.store().insert("educationReads", "id", new JSONObject().put("uid", "3").put("educationId", "2"));
        page.finish();
        back(before, page);
        int read = row(before, R.id.listMessage, "已完成");
        assertTrue(read >= 0);
    }

    @Test
    public void showsCompanyAndJobWithMapAndDialler() {
        MainActivity main = MineProfileTest.mine();
        click(main, R.id.rlMineCompany);
        PracticeCompanyActivity company = next(PracticeCompanyActivity.class);
        shows(company, R.id.tvCompanyName, "南京示例软件科技有限公司");
        click(company, R.id.rlCompanyMap);
        MapActivity map = next(MapActivity.class);
        assertEquals("南京示例软件科技有限公司", map.getIntent().getStringExtra("mapTitle"));
        assertEquals(31.99, map.getIntent().getExtras().getDouble("lat"), 0.001);
        click(company, R.id.rlCompanyPhone);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:025-80000001", dial.getDataString());

        click(main, R.id.rlMineJob);
        PracticeJobActivity job = next(PracticeJobActivity.class);
        shows(job, R.id.tvJobName, "Java开发实习生");
        click(job, R.id.rlJobMap);
        assertEquals(118.77, next(MapActivity.class).getIntent().getExtras().getDouble("lng"), 0.001);
        click(job, R.id.rlJobPhone);
        assertEquals("tel:025-80000001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertEquals(View.VISIBLE, job.findViewById(R.id.tv_right).getVisibility());
    }
}
