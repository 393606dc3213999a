package com.braleto.waiyuan.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.braleto.waiyuan.AppTest;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.fragment.MainActivity;
import com.braleto.waiyuan.model.PlanInfo;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My score per plan, as the teacher graded it. */
public class ScoreTest extends AppTest {

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static int count(Activity activity, int id) {
        ListView list = (ListView) activity.findViewById(id);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** 张小明's grade in plan 1 as a teacher gives it (the teacher's grading has its own test): 90, 80, 70, 60. */
    private static void graded() throws Exception {
        JSONArray items = new JSONArray();
        String[] names = {"工作表现", "周报", "企业评价", "实习总结"};
        for (int i = 0; i < 4; i++) {
            items.put(new JSONObject().put("name", names[i]).put("score", String.valueOf(90 - 10 * i))
                    .put("percent", i < 2 ? "30" : "20"));
        }
        server.store().insert("scores", "scoreId", new JSONObject().put("planId", "1").put("studentId", "1")
                .put("appId", "1").put("teacherId", "2").put("sumScore", "77").put("items", items));
    }

    @Test
    public void showsEachItemAndTotalOfThePlanChosenAsGraded() throws Exception {
        graded();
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
