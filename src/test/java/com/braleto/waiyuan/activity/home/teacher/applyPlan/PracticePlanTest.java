package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.braleto.waiyuan.AppTest;
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.common.WebViewTeacherActivity;
import com.braleto.waiyuan.fragment.MainActivity;
import com.braleto.waiyuan.fragment.MainTeacherActivity;
import com.braleto.waiyuan.model.PlanInfo;
import com.braleto.waiyuan.model.PracticePlan;
import com.braleto.waiyuan.model.Task;
import com.braleto.waiyuan.model.TeacherInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The teacher's practice plans (list, new-plan wizard) and teacher assignment. */
public class PracticePlanTest extends AppTest {

    static PracticePlanActivity plans() {
        login(TEACHER, PASSWORD, true);
        MainTeacherActivity main = next(MainTeacherActivity.class);
        click(main, R.id.tvTeacherPracticePlan);
        final PracticePlanActivity plans = next(PracticePlanActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return plans.adapter.getCount() > 0 && plans.gradeList != null;
            }
        });
        return plans;
    }

    /** Checks the given rows of the latest list dialog (grade, class, template, department), then confirms. */
    static void pick(int... rows) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView list = (ListView) dialog.findViewById(R.id.listCompanyJob);
        for (int row : rows) {
            list.getAdapter().getView(row, null, list).findViewById(R.id.tvProvinceCity).performClick();
        }
        dialog.findViewById(R.id.tvChooseConfirm).performClick();
    }

    /** Opens the date picker by its icon, sets it to today + days and confirms it. */
    public static void date(Activity a, int id, int days) {
        // The framework's clock under Robolectric starts in 1970 and stands still while the (slow) dialog is
        // built; set it to today, a minute ahead, so the picker's "now" is not before the app's "now - 1s".
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 60000);
        AppTest.date(a, id, days);
    }


    static int rows(Activity a, int id) {
        return ((ViewGroup) a.findViewById(id)).getChildCount();
    }

    /** Step 1 filled in: name, grade 2023, class 软件2301, today .. today+60, type 顶岗实习. */
    static ApplyPracticePlanTaskActivity basics(final ApplyPracticePlanActivity step1, String name) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return step1.gradePickerDialog != null;
            }
        });
        type(step1, R.id.etApplyPlanName, name);
        click(step1, R.id.rlApplyPlanGrade);
        pick(0);
        click(step1, R.id.tvApplyPlanAddGrade);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return step1.loadingDialog != null && step1.loadingDialog.isShowing();
            }
        });
        // the grade's classes in the teacher's department
        assertEquals(3, ((ListView) step1.loadingDialog.findViewById(R.id.listCompanyJob)).getAdapter().getCount());
        pick(0);
        assertEquals(1, rows(step1, R.id.llApplyPlanShowGrade));
        date(step1, R.id.ivApplyPlanChooseStartDate, 0);
        date(step1, R.id.ivApplyPlanChooseEndDate, 60);
        click(step1, R.id.rlApplyPlanType);
        assertEquals("顶岗实习", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvJobTypeNew));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvJobTypeNew).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvJobTypeConfirm).performClick();
        assertEquals("顶岗实习", text(step1.getWindow().getDecorView(), R.id.tvApplyPlanType));
        click(step1, R.id.tvApplyPlanNext);
        return next(ApplyPracticePlanTaskActivity.class);
    }

    @Test
    public void publishedPlanListsAndReachesItsStudents() throws Exception {
        final PracticePlanActivity plans = plans();
        assertEquals(2, plans.adapter.getCount());
        click(plans, R.id.tvApplyPracticePlan);
        ApplyPracticePlanActivity step1 = next(ApplyPracticePlanActivity.class);
        final ApplyPracticePlanTaskActivity tasks = basics(step1, "2023级软件技术跟岗实习");

        // a template's tasks, then one added, one edited and one deleted
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return tasks.taskDialog != null;
            }
        });
        click(tasks, R.id.rlApplyPlanTask);
        pick(0);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows(tasks, R.id.llApplyPlanShowTask) == 3;
            }
        });
        click(tasks, R.id.tvApplyPlanAddTask);
        EditPlanTaskActivity edit = next(EditPlanTaskActivity.class);
        click(edit, R.id.tvPlanTaskConfirm);
        toast("请输入任务内容");
        type(edit, R.id.etPlanTaskContent, "每周提交实习周报");
        click(edit, R.id.tvPlanTaskConfirm);
        back(tasks, edit);
        ((ViewGroup) tasks.findViewById(R.id.llApplyPlanShowTask)).getChildAt(0).performClick();
        edit = next(EditPlanTaskActivity.class);
        type(edit, R.id.etPlanTaskContent, "熟悉企业开发流程");
        click(edit, R.id.tvPlanTaskConfirm);
        back(tasks, edit);
        ((ViewGroup) tasks.findViewById(R.id.llApplyPlanShowTask)).getChildAt(2).performClick();
        edit = next(EditPlanTaskActivity.class);
        click(edit, R.id.tv_right);
        back(tasks, edit);
        assertEquals(3, rows(tasks, R.id.llApplyPlanShowTask));
        click(tasks, R.id.tvApplyPlanTaskNext);

        ApplyPracticePlanScoreActivity score = next(ApplyPracticePlanScoreActivity.class);
        click(score, R.id.ivScoreFormCheckWork);
        type(score, R.id.etScoreFormWorkPercent, "40");
        type(score, R.id.etScoreFormWeeklyPercent, "60");
        click(score, R.id.ivScoreFormCheckWeekly);
        assertEquals("100  %", text(score.getWindow().getDecorView(), R.id.tvScoreFormSum));
        click(score, R.id.tvPlanScoreNext);
        ApplyPracticePlanContentActivity content = next(ApplyPracticePlanContentActivity.class);
        type(content, R.id.etApplyPlanContent, "在企业跟岗学习两个月。");
        click(content, R.id.tvApplyPlanContentPush);

        ApplyPlanReviewActivity review = next(ApplyPlanReviewActivity.class);
        View v = review.getWindow().getDecorView();
        assertEquals("计划名称：2023级软件技术跟岗实习", text(v, R.id.tvReviewPlanName));
        assertEquals("软件2301", text(v, R.id.tvReviewClass));
        assertEquals("实习类型：顶岗实习", text(v, R.id.tvReviewPlanType));
        assertEquals("签到考勤：40%", text(v, R.id.tvReviewPlanWork));
        assertEquals("企业评价：0%", text(v, R.id.tvReviewPlanCompany));
        assertEquals(3, rows(review, R.id.llReviewPlanTask));
        // "修改" goes back to the first step, which keeps every later step's choices for the next pass
        click(review, R.id.tvReviewPlanEdit);
        back(content, review);
        back(score, content);
        back(tasks, score);
        back(step1, tasks);
        assertTrue(!step1.isFinishing());
        click(step1, R.id.tvApplyPlanNext);
        ApplyPracticePlanTaskActivity tasks2 = next(ApplyPracticePlanTaskActivity.class);
        assertEquals(3, rows(tasks2, R.id.llApplyPlanShowTask));
        click(tasks2, R.id.tvApplyPlanTaskNext);
        score = next(ApplyPracticePlanScoreActivity.class);
        assertEquals("100  %", text(score.getWindow().getDecorView(), R.id.tvScoreFormSum));
        click(score, R.id.tvPlanScoreNext);
        content = next(ApplyPracticePlanContentActivity.class);
        assertEquals("在企业跟岗学习两个月。", text(content.getWindow().getDecorView(), R.id.etApplyPlanContent));
        click(content, R.id.tvApplyPlanContentPush);
        review = next(ApplyPlanReviewActivity.class);
        click(review, R.id.tvReviewPlanPush);
        toast("发布成功");
        back(content, review);
        back(score, content);
        back(tasks2, score);
        back(step1, tasks2);
        back(plans, step1);
        assertEquals(2003, shadowOf(step1).getResultCode());

        JSONObject plan = server.store().find("plans", "planName", "2023级软件技术跟岗实习");
        assertEquals("[\"1\"]", plan.optJSONArray("classIds").toString());
        assertEquals("2023", plan.optString("gradeId"));
        assertEquals("40", plan.optString("workPercent"));
        assertEquals("0", plan.optString("appPercent"));
        assertEquals("在企业跟岗学习两个月。", plan.optString("planContent"));
        assertEquals(3, plan.optJSONArray("tasks").length());
        assertEquals("熟悉企业开发流程", plan.optJSONArray("tasks").optJSONObject(0).optString("taskContent"));
        assertEquals("每周提交实习周报", plan.optJSONArray("tasks").optJSONObject(2).optString("taskContent"));

        // the list reloads with it; its row opens the plan's page
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return plans.adapter.getCount() == 3;
            }
        });
        int row = 0;
        while (!plan.optString("planId").equals(((PlanInfo) plans.adapter.getItems().get(row)).planId)) {
            row++;
        }
        plans.list.performItemClick(null, row + 1, 0);
        WebViewTeacherActivity page = next(WebViewTeacherActivity.class);
        assertEquals("&planId=" + plan.optString("planId"), page.getIntent().getStringExtra("params"));

        // the plan's student finds it in the plans the app keeps for its pickers
        login(STUDENT, PASSWORD, false);
        next(MainActivity.class);
        ArrayList<String> names = new ArrayList<String>();
        for (Object p : MyApplication.getPlanList()) {
            names.add(((PlanInfo) p).planName);
        }
        assertTrue(names.toString(), names.contains("2023级软件技术跟岗实习"));
    }

    @Test
    public void backWithNoTaskReturnsToStepOneAndEditingAnAddedTaskRenamesOnlyIt() {
        click(plans(), R.id.tvApplyPracticePlan);
        ApplyPracticePlanActivity step1 = next(ApplyPracticePlanActivity.class);
        ApplyPracticePlanTaskActivity tasks = basics(step1, "2023级跟岗实习");
        tasks.onBackPressed();
        back(step1, tasks);
        assertFalse(step1.isFinishing());
        click(step1, R.id.tvApplyPlanNext);
        tasks = next(ApplyPracticePlanTaskActivity.class);
        for (String name : new String[] {"提交周报", "参加周会"}) {
            click(tasks, R.id.tvApplyPlanAddTask);
            EditPlanTaskActivity edit = next(EditPlanTaskActivity.class);
            type(edit, R.id.etPlanTaskContent, name);
            click(edit, R.id.tvPlanTaskConfirm);
            back(tasks, edit);
        }
        ((ViewGroup) tasks.findViewById(R.id.llApplyPlanShowTask)).getChildAt(1).performClick();
        EditPlanTaskActivity edit = next(EditPlanTaskActivity.class);
        type(edit, R.id.etPlanTaskContent, "参加部门周会");
        click(edit, R.id.tvPlanTaskConfirm);
        back(tasks, edit);
        assertEquals("提交周报", ((Task) tasks.taskList.get(0)).chooseTaskName);
        assertEquals("参加部门周会", ((Task) tasks.taskList.get(1)).chooseTaskName);
    }

    @Test
    public void planListPagesAndFiltersByGrade() throws Exception {
        JSONObject seed = server.store().find("plans", "planId", "2");
        for (int i = 0; i < 10; i++) {
            JSONObject plan = new JSONObject(seed.toString());
            plan.remove("planId");
            plan.put("gradeId", "2024");
            plan.put("planName", "2024级机电实习" + i);
            server.store().insert("plans", "planId", plan);
        }
        final PracticePlanActivity plans = plans();
        assertEquals(10, plans.adapter.getCount());
        final ListView list = plans.list;
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return plans.adapter.getCount() == 12;
            }
        });
        click(plans, R.id.rlStudentClassChoose);
        pick(1);
        assertEquals(12, plans.adapter.getCount());
        assertEquals("2023", text(plans.getWindow().getDecorView(), R.id.tvStudentClassChoose));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return plans.adapter.getCount() == 2;
            }
        });
        assertEquals("2023级软件技术顶岗实习", ((PlanInfo) plans.adapter.getItems().get(0)).planName);
    }

    @Test
    public void wizardRefusesWhatItsStepsCheck() {
        PracticePlanActivity plans = plans();
        click(plans, R.id.tvApplyPracticePlan);
        final ApplyPracticePlanActivity step1 = next(ApplyPracticePlanActivity.class);
        click(step1, R.id.tvApplyPlanNext);
        toast("请填写计划名称");
        type(step1, R.id.etApplyPlanName, "计划");
        click(step1, R.id.tvApplyPlanNext);
        toast("请选择实习年级");
        click(step1, R.id.tvApplyPlanAddGrade);
        toast("请先选择年级");
        click(step1, R.id.ivApplyPlanChooseEndDate);
        toast("请先选择开始时间");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return step1.gradePickerDialog != null;
            }
        });
        click(step1, R.id.rlApplyPlanGrade);
        pick(0);
        click(step1, R.id.tvApplyPlanAddGrade);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return step1.loadingDialog != null && step1.loadingDialog.isShowing();
            }
        });
        pick(1);
        ((ViewGroup) step1.findViewById(R.id.llApplyPlanShowGrade)).getChildAt(0).findViewById(R.id.ivPlanClassDelete).performClick();
        assertEquals(0, rows(step1, R.id.llApplyPlanShowGrade));
        click(step1, R.id.tvApplyPlanNext);
        toast("请选择实习班级");
        click(step1, R.id.tvApplyPlanAddGrade);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return step1.loadingDialog.isShowing();
            }
        });
        pick(1);
        date(step1, R.id.ivApplyPlanChooseStartDate, 1);
        click(step1, R.id.tvApplyPlanNext);
        toast("请选择实习结束时间");
        date(step1, R.id.ivApplyPlanChooseEndDate, 30);
        click(step1, R.id.tvApplyPlanNext);
        toast("请选择实习类型");
        click(step1, R.id.rlApplyPlanType);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvJobTypeCancelCurrent).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvJobTypeConfirm).performClick();
        click(step1, R.id.tvApplyPlanNext);
        toast("请输入实习类型");

        // score parts: at least one, each checked one filled in, 100 in all
        Intent intent = new Intent();
        intent.putExtra("PUSH_PLAN_MODEL", new PracticePlan());
        ApplyPracticePlanScoreActivity score = open(ApplyPracticePlanScoreActivity.class, intent);
        click(score, R.id.tvPlanScoreNext);
        toast("请选择一项成绩组成");
        click(score, R.id.ivScoreFormCheckApp);
        click(score, R.id.tvPlanScoreNext);
        toast("请输入企业评价比例");
        type(score, R.id.etScoreFormAppPercent, "50");
        click(score, R.id.ivScoreFormCheckSum);
        type(score, R.id.etScoreFormSumPercent, "60");
        toast("输入的比例大于总数100%");
        click(score, R.id.tvPlanScoreNext);
        toast("分配的比例未满足总比例100%");
    }

    @Test
    public void assignTeacherGoesFromClassToStudentsToTeachers() throws Exception {
        JSONObject other = new JSONObject();
        other.put("userType", "2");
        other.put("schoolId", "1");
        other.put("depId", "2");
        other.put("mobile", "13800000009");
        other.put("teacherName", "赵工");
        server.store().insert("users", "uid", other);
        login(TEACHER, PASSWORD, true);
        click(next(MainTeacherActivity.class), R.id.tvTeacherAssign);
        final AssignTeacherActivity assign = next(AssignTeacherActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows(assign, R.id.llAssignTeacherClass) == 2;
            }
        });
        assertEquals("信息工程系", text(assign.getWindow().getDecorView(), R.id.tvAssignTeacherDep));
        View row = ((ViewGroup) assign.findViewById(R.id.llAssignTeacherClass)).getChildAt(0);
        assertEquals("软件2301", text(row, R.id.tvAssignClassName));
        assertEquals("分配", text(row, R.id.tvAssignClass));
        row.findViewById(R.id.rlAssignClass).performClick();

        final ChooseStudentActivity students = next(ChooseStudentActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return students.students != null;
            }
        });
        assertEquals(2, students.students.size());
        click(students, R.id.tvChooseStudentAssign);

        final ChooseTeacherActivity teachers = next(ChooseTeacherActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return teachers.teachers != null && teachers.depDialog != null;
            }
        });
        assertEquals("[李华]", names(teachers.teachers));
        click(teachers, R.id.rlChooseDep);
        pick(2);
        assertEquals("机电工程系", text(teachers.getWindow().getDecorView(), R.id.tvChooseTeacherDep));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "[赵工]".equals(names(teachers.teachers));
            }
        });
    }

    static String names(List teachers) {
        ArrayList<String> names = new ArrayList<String>();
        for (Object t : teachers) {
            names.add(((TeacherInfo) t).teacherName);
        }
        return names.toString();
    }
}
