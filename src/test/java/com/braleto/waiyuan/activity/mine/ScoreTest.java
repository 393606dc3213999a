package com.braleto.waiyuan.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.braleto.waiyuan.AppTest;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.home.teacher.ApplyScoreActivity;
import com.braleto.waiyuan.fragment.MainActivity;
import com.braleto.waiyuan.fragment.MainTeacherActivity;
import com.braleto.waiyuan.model.PlanInfo;
import com.braleto.waiyuan.model.StudentInfo;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 34: my score per plan, as the teacher graded it on the teacher's own screens. */
public class ScoreTest extends AppTest {

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static int count(Activity activity, int id) {
        ListView list = (ListView) activity.findViewById(id);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** The teacher grades 张小明 in plan 1: 90, 80, 70, 60 on the plan's four items (30/30/20/20 %). */
    private static void teacherGrades() {
        login(TEACHER, PASSWORD, true);
        final MainTeacherActivity main = next(MainTeacherActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return count(main, R.id.listStudent) > 0;
            }
        });
        ListView students = (ListView) main.findViewById(R.id.listStudent);
        for (int i = 0; i < students.getAdapter().getCount(); i++) {
            Object item = students.getAdapter().getItem(i);
            if (item instanceof StudentInfo && "1".equals(((StudentInfo) item).stuId) && "1".equals(((StudentInfo) item).planId)) {
                students.performItemClick(null, i, 0);
            }
        }
        final ApplyScoreActivity grading = next(ApplyScoreActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return count(grading, R.id.list) == 4;
            }
        });
        ListView items = (ListView) grading.findViewById(R.id.list);
        for (int i = 0; i < 4; i++) {
            row(items, i).findViewById(R.id.etMyScore).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.tvDialogMsg)).setText(String.valueOf(90 - 10 * i));
            dialog.findViewById(R.id.tvDialogConfirm).performClick();
        }
        assertEquals("77", text(grading.getWindow().getDecorView(), R.id.etApplySumScore));
        click(grading, R.id.tvApplyScoreSubmit);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return grading.isFinishing();
            }
        });
    }

    @Test
    public void showsEachItemAndTotalOfThePlanChosenAsGraded() {
        teacherGrades();
        login(STUDENT, PASSWORD, false);
        MainActivity main = next(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.rlMineScore);
        final MyScoreActivity score = next(MyScoreActivity.class);

        // Pick plan 1 in the plan picker.
        click(score, R.id.tvWeekMinePlan);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView plans = (ListView) picker.findViewById(R.id.listCompanyJob);
        for (int i = 0; i < plans.getAdapter().getCount(); i++) {
            if ("1".equals(((PlanInfo) plans.getAdapter().getItem(i)).planId)) {
                row(plans, i).findViewById(R.id.tvDate).performClick();
            }
        }
        picker.findViewById(R.id.tvChooseConfirm).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "77".equals(score.tvMyScoreAll.getText().toString());
            }
        });
        assertEquals("2023级软件技术顶岗实习", score.tvWeekMinePlan.getText().toString());
        ListView list = (ListView) score.findViewById(R.id.list);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("工作表现(30)", text(row(list, 0), R.id.tvMyScoreName));
        assertEquals("90", text(row(list, 0), R.id.tvMyScore));
        assertEquals("60", text(row(list, 3), R.id.tvMyScore));
    }
}
