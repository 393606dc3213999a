package com.braleto.waiyuan.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.braleto.waiyuan.AppTest;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.common.ChoosePracticeCompanyActivity;
import com.braleto.waiyuan.activity.common.ChooseProvinceActivity;
import com.braleto.waiyuan.activity.common.ChooseAreaActivity;
import com.braleto.waiyuan.activity.common.ChooseCityActivity;
import com.braleto.waiyuan.activity.common.WantJobParentActivity;
import com.braleto.waiyuan.activity.common.WantJobMiddleActivity;
import com.braleto.waiyuan.activity.common.WantJobChildActivity;
import com.braleto.waiyuan.activity.complete.EditCompletePersonActivity;
import com.braleto.waiyuan.fragment.MainActivity;

import java.util.Calendar;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 26-31: the student's practice (apply, edit and cancel, change, records, pre-job education, company and job). */
public class PracticeTest extends AppTest {

    static MainActivity home(String mobile) {
        login(mobile, PASSWORD, false);
        return next(MainActivity.class);
    }

    /** Clicks the row of the activity's list that shows the label (waiting for the list to load). */
    static void pick(final Activity a, int listId, final String label) {
        final ListView list = (ListView) a.findViewById(listId);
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
        list.performItemClick(list.getAdapter().getView(at[0], null, list), at[0], at[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shows(View v, String label) {
        if (v instanceof TextView) {
            return label.equals(((TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Hands the finished child's result back to the parent, as the system does. */
    static void back(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a date (days from today) in the date dialog that the click opens. */
    static void date(Activity a, int id, int days) {
        click(a, id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types a value into the one-field editor the click opens and saves it. */
    static void edit(Activity a, int id, String value) {
        click(a, id);
        EditCompletePersonActivity editor = next(EditCompletePersonActivity.class);
        type(editor, R.id.etEditUserContent, value);
        click(editor, R.id.tvEditCompleteSubmit);
        back(a, editor);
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
        ChooseProvinceActivity province = next(ChooseProvinceActivity.class);
        pick(province, R.id.listUserProvinceCity, "上海市");
        ChooseCityActivity city = next(ChooseCityActivity.class);
        pick(city, R.id.listUserProvinceCity, "上海市");
        ChooseAreaActivity area = next(ChooseAreaActivity.class);
        pick(area, R.id.listUserProvinceCity, "浦东新区");
        back(city, area);
        back(province, city);
        back(apply, province);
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
}
