package com.braleto.waiyuan.activity.weekly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.braleto.waiyuan.AppTest;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.common.PhotoUploadWeeklyActivity;
import com.braleto.waiyuan.fragment.MainActivity;
import com.braleto.waiyuan.model.MonthReport;
import com.braleto.waiyuan.model.PlanInfo;
import com.braleto.waiyuan.model.WeeklyReport;
import com.braleto.waiyuan.model.WeeklyTask;
import com.braleto.waiyuan.util.PrefUtils;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The weekly tab, writing a weekly report, the report's detail. */
public class WeeklyTest extends AppTest {

    /** The student's main screen on the weekly tab, once its list shows n reports (the seed has one, reviewed). */
    private static MainActivity weeklyTab(int n) {
        login(STUDENT, PASSWORD, false);
        MainActivity main = next(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        rows(main, n);
        return main;
    }

    private static ListView list(MainActivity main) {
        return (ListView) main.findViewById(R.id.listWeeklyMine);
    }

    /** Waits until the tab lists n reports. */
    private static void rows(final MainActivity main, final int n) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                ListView list = list(main);
                return list.getAdapter() != null && list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == n;
            }
        });
    }

    private static String status(MainActivity main, int row) {
        return ((WeeklyReport) list(main).getItemAtPosition(row + 1)).statusInfo;
    }

    /** A row of an adapter view, built as the list builds it. */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }


    private static void confirm(boolean yes) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(yes ? R.id.tvDialogConfirm : R.id.tvDialogCancel).performClick();
    }

    private static JSONObject stored() {
        List<JSONObject> rows = server.store().where("weeklies", "uid", "1", "subStatus", "0");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** From the tab: opens the write screen and picks this week; its three plan tasks show. */
    private static WeeklyWriteChooseActivity chooseWeek(MainActivity main, boolean refusals) {
        ((View) list(main).getParent()).findViewById(R.id.tv_right).performClick();
        final WeeklyWriteChooseActivity choose = next(WeeklyWriteChooseActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return choose.dateAdapter.getCount() > 0;
            }
        });
        if (refusals) {
            click(choose, R.id.tvWeeklyWriteSubmit);
            toast("请选择周报日期");
            final String month = text(choose.getWindow().getDecorView(), R.id.tvMonth);
            click(choose, R.id.ivPreMonth);
            assertFalse(month.equals(text(choose.getWindow().getDecorView(), R.id.tvMonth)));
            click(choose, R.id.ivNextMonth);
            assertEquals(month, text(choose.getWindow().getDecorView(), R.id.tvMonth));
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return choose.dateAdapter.getCount() > 0 && month.equals(((MonthReport) choose.dateAdapter.getItem(0)).month);
                }
            });
        }
        // The last week of this month is the week of today.
        row(choose.list, choose.dateAdapter.getCount() - 1).findViewById(R.id.tvDate).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return choose.taskAdapter.getCount() == 3;
            }
        });
        return choose;
    }

    /** From the tab: picks this week, ticks the first plan task, adds one, writes, saves a draft; back on the tab. */
    private static void writeDraft(final MainActivity main, boolean refusals) {
        final WeeklyWriteChooseActivity choose = chooseWeek(main, refusals);
        View first = row(choose.taskListView, 0);
        assertEquals("任务一：熟悉企业开发流程与规范", text(first, R.id.tvWeeklyTaskContent));
        first.findViewById(R.id.ivWeeklyTaskCheck).performClick();

        click(choose, R.id.tv_right);
        NewWeeklyTaskActivity task = next(NewWeeklyTaskActivity.class);
        type(task, R.id.etNewTaskTitle, "整理会议纪要");
        click(task, R.id.tvNewTaskSubmit);
        back(choose, task);
        assertEquals("任务四：整理会议纪要", text(row(choose.taskListView, 3), R.id.tvWeeklyTaskContent));

        click(choose, R.id.tvWeeklyWriteSubmit);
        final WeeklyWriteActivity write = next(WeeklyWriteActivity.class);
        ListView tasks = (ListView) write.findViewById(R.id.listWeeklyWrite);
        assertEquals(2, tasks.getCount());
        ((EditText) row(tasks, 0).findViewById(R.id.etWeeklyWriteTask)).setText("搭建好了开发环境");
        ((EditText) row(tasks, 1).findViewById(R.id.etWeeklyWriteTask)).setText("待定");
        ((EditText) row(tasks, 1).findViewById(R.id.etWeeklyWriteTask)).setText("");
        if (refusals) {
            click(write, R.id.iv1);
            Intent photo = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(PhotoUploadWeeklyActivity.class.getName(), photo.getComponent().getClassName());
            // What the photo screen hands back: the encoded picture and its saved file.
            byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R'};
            shadowOf(write).receiveResult(photo, 101, new Intent().putExtra("data", Base64.encodeToString(png, Base64.DEFAULT))
                    .putExtra("nativePath", "/tmp/weekly.png"));
            assertEquals(View.VISIBLE, write.findViewById(R.id.ivDelete1).getVisibility());
            click(write, R.id.tvWeeklyWriteTaskSubmit);
            toast("实习小结不能为空！");
            assertNull(stored());
        }
        type(write, R.id.etWeeklyWriteSummary, "本周完成环境搭建");
        click(write, R.id.tvWeeklyWriteTaskSubmit);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return write.isFinishing();
            }
        });
        back(choose, write);
        back(main, choose);
        rows(main, 2);
    }

    @Test
    public void writesDraftForChosenWeekListsItAndDeletesIt() {
        MainActivity main = weeklyTab(1);
        writeDraft(main, true);
        JSONObject w = stored();
        assertEquals("本周完成环境搭建", w.optString("summary"));
        JSONArray tasks = w.optJSONArray("tasks");
        assertEquals(2, tasks.length());
        assertEquals("1", tasks.optJSONObject(0).optString("taskId"));
        assertEquals("熟悉企业开发流程与规范", tasks.optJSONObject(0).optString("taskContent"));
        assertEquals("搭建好了开发环境", tasks.optJSONObject(0).optString("taskComplete"));
        assertEquals("整理会议纪要", tasks.optJSONObject(1).optString("taskContent"));
        assertEquals("", tasks.optJSONObject(1).optString("taskComplete"));
        assertTrue(w.optString("img1").contains("upload/"));
        // Newest week first.
        assertEquals("草稿", status(main, 0));

        // Long press asks first; cancel keeps it, confirm deletes it.
        list(main).getOnItemLongClickListener().onItemLongClick(list(main), null, 1, 0);
        confirm(false);
        list(main).getOnItemLongClickListener().onItemLongClick(list(main), null, 1, 0);
        confirm(true);
        rows(main, 1);
        assertNull(stored());
    }

    @Test
    public void detailEditsAndSubmitsThenShowsTeacherRemarkReadOnly() throws Exception {
        final MainActivity main = weeklyTab(1);
        writeDraft(main, false);
        list(main).performItemClick(null, 1, 0);
        final WeeklyDetailActivity detail = next(WeeklyDetailActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return detail.weeklyDetail != null;
            }
        });
        View root = detail.getWindow().getDecorView();
        assertEquals("本周完成环境搭建", text(root, R.id.etWeeklyDetailSummary));
        assertTrue(root.findViewById(R.id.etWeeklyDetailSummary).isEnabled());
        View task = row(detail.listView, 0);
        assertEquals("任务一：熟悉企业开发流程与规范", text(task, R.id.tvWeeklyWriteTitle));
        assertEquals("搭建好了开发环境", text(task, R.id.etWeeklyWriteTask));

        ((EditText) task.findViewById(R.id.etWeeklyWriteTask)).setText("环境已可用");
        // Two tasks added here: what is written in one stays its own.
        for (String title : new String[] {"准备周会", "整理周报"}) {
            click(detail, R.id.tvWeeklyWriteTaskNew);
            NewWeeklyTaskActivity added = next(NewWeeklyTaskActivity.class);
            type(added, R.id.etNewTaskTitle, title);
            click(added, R.id.tvNewTaskSubmit);
            back(detail, added);
        }
        ((EditText) row(detail.listView, 3).findViewById(R.id.etWeeklyWriteTask)).setText("已整理好");
        type(detail, R.id.etWeeklyDetailSummary, "本周完成环境搭建与规范学习");
        click(detail, R.id.tv_right);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return detail.isFinishing();
            }
        });
        back(main, detail);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "已提交".equals(status(main, 0));
            }
        });
        JSONObject w = server.store().where("weeklies", "uid", "1", "schTeaStatus", "0").get(0);
        assertEquals("本周完成环境搭建与规范学习", w.optString("summary"));
        assertEquals("熟悉企业开发流程与规范", w.optJSONArray("tasks").optJSONObject(0).optString("taskContent"));
        assertEquals("环境已可用", w.optJSONArray("tasks").optJSONObject(0).optString("taskComplete"));
        assertEquals("", w.optJSONArray("tasks").optJSONObject(2).optString("taskComplete"));
        assertEquals("已整理好", w.optJSONArray("tasks").optJSONObject(3).optString("taskComplete"));
        assertEquals("整理周报", w.optJSONArray("tasks").optJSONObject(3).optString("taskContent"));

        // The school teacher's review, as passOrRejectWeekly stores it.
        w.put("schTeaStatus", "1");
        w.put("schTeaRemark", "记录详实");
        list(main).performItemClick(null, 1, 0);
        final WeeklyDetailActivity reviewed = next(WeeklyDetailActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return reviewed.weeklyDetail != null;
            }
        });
        root = reviewed.getWindow().getDecorView();
        assertEquals("记录详实", text(root, R.id.tvWeeklyDetailRemark));
        assertEquals("任务四：整理周报", text(row(reviewed.listView, 3), R.id.tvWeeklyWriteTitle));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvWeeklyDetailRemark).getVisibility());
        assertFalse(root.findViewById(R.id.etWeeklyDetailSummary).isEnabled());
        assertEquals(View.GONE, root.findViewById(R.id.tvWeeklyDetailTaskSubmit).getVisibility());
        assertTrue(root.findViewById(R.id.tv_right).getVisibility() != View.VISIBLE);
    }

    @Test
    public void longPressDeletesThatRowsTask() {
        WeeklyWriteChooseActivity choose = chooseWeek(weeklyTab(1), false);
        // The list binds every row; the second row's long press asks about the second task.
        View second = row(choose.taskListView, 1);
        row(choose.taskListView, 2);
        second.findViewById(R.id.tvWeeklyTaskContent).performLongClick();
        confirm(true);
        assertEquals(2, choose.taskAdapter.getCount());
        assertTrue(((WeeklyTask) choose.taskAdapter.getItem(1)).content.startsWith("任务三"));
    }

    @Test
    public void filtersByPlanRefusesWritingUnboundOrUncheckedAndKeepsReviewed() {
        MainActivity main = weeklyTab(1);
        View tab = (View) list(main).getParent();
        for (String plan : new String[] {"2", "1"}) {
            tab.findViewById(R.id.tvWeekMinePlan).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ListView plans = (ListView) dialog.findViewById(R.id.listCompanyJob);
            for (int i = 0; i < plans.getCount(); i++) {
                if (plan.equals(((PlanInfo) plans.getItemAtPosition(i)).planId)) {
                    row(plans, i).findViewById(R.id.tvDate).performClick();
                }
            }
            dialog.findViewById(R.id.tvChooseConfirm).performClick();
            rows(main, "2".equals(plan) ? 0 : 1);
        }

        String[][] cases = {{"0", "2", "您尚未绑定学校，绑定学校后就可以使用这个功能啦"},
                {"1", "1", "您已提交过学校信息，请耐心等待学校审核\n审核通过后，我们会给你发送消息提示，请您及时关注"},
                {"1", "3", "您绑定学校申请未通过，请重新绑定"}};
        for (String[] c : cases) {
            PrefUtils.save(main, "KEY_BINDDING", c[0]);
            PrefUtils.save(main, "KEY_REG_CHECK_STATUS", c[1]);
            tab.findViewById(R.id.tv_right).performClick();
            assertEquals(c[2], text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvDialogMsg));
            ShadowDialog.getLatestDialog().dismiss();
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The seed report is reviewed: the server refuses to delete it.
        list(main).getOnItemLongClickListener().onItemLongClick(list(main), null, 1, 0);
        confirm(true);
        toast("已批阅的周报不能删除");
        assertEquals(1, server.store().where("weeklies", "uid", "1").size());
    }
}
