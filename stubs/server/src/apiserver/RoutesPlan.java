// Part of the API server stand-in (see ApiServer.java): the school teacher's practice plans - the plan
// list, the new-plan wizard (task templates, publishing a plan with its classes, tasks, score parts and
// content) and the teacher-assignment screens (the plan's classes, a class's students, teachers, departments).
//
// Seed table "taskTemplates": taskId, taskName, tasks [{chooseTaskId, chooseTaskName}].
// A published plan gets the "plans" row keys of Store.java (classIds, teacherIds [the publisher], tasks
// with new taskIds, scoreItems, workPercent/weeklyPercent/appPercent/sumPercent), so it lists in the
// students' plan pickers (Store.plansOf) and on the plan pages.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class RoutesPlan {

    private RoutesPlan() {
    }

    /** The template's tasks as the app's Task keys. */
    static List<JSONObject> templateTasks(JSONObject template) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        JSONArray tasks = template.optJSONArray("tasks");
        for (int i = 0; tasks != null && i < tasks.length(); i++) {
            JSONObject o = Store.pick(template, "taskId", "taskName");
            ApiServer.put(o, "chooseTaskId", tasks.optJSONObject(i).optString("chooseTaskId"));
            ApiServer.put(o, "chooseTaskName", tasks.optJSONObject(i).optString("chooseTaskName"));
            out.add(o);
        }
        return out;
    }

    /** One more than the highest task id of all plans (weekly reports refer to plan tasks by id). */
    static long nextTaskId(Store store) {
        long max = 0;
        for (JSONObject plan : store.table("plans")) {
            JSONArray tasks = plan.optJSONArray("tasks");
            for (int i = 0; tasks != null && i < tasks.length(); i++) {
                max = Math.max(max, Store.num(tasks.optJSONObject(i), "taskId"));
            }
        }
        return max + 1;
    }

    /** A percent param: "" or a whole number 0..100. */
    static int percent(Req r, String name) throws Fail {
        String v = r.p(name).trim();
        if (v.isEmpty()) {
            return 0;
        }
        if (!v.matches("\\d{1,3}") || Integer.parseInt(v) > 100) {
            throw new Fail("成绩比例不正确");
        }
        return Integer.parseInt(v);
    }

    static void register(ApiServer s) {
        // depId ("0" = the teacher's department), gradeId ("0" = all), page -> {schoolPracticePlanList:
        // [PlanInfo]} of the teacher's plans (assigned or of the department), newest first
        s.route("schoolPracticePlan.app#getSchoolPracticePlanList", new Route() {
            public Object handle(Req r) throws Fail {
                r.needTeacher();
                String depId = r.p("depId").trim();
                String gradeId = r.p("gradeId").trim();
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject plan : r.store.plansOf(r.user)) {
                    if (!depId.isEmpty() && !"0".equals(depId) && !depId.equals(plan.optString("depId"))) {
                        continue;
                    }
                    if (!gradeId.isEmpty() && !"0".equals(gradeId) && !gradeId.equals(plan.optString("gradeId"))) {
                        continue;
                    }
                    out.add(r.store.planInfo(plan));
                }
                return r.page(out, "schoolPracticePlanList");
            }
        });

        // -> {getTaskList:[{taskId, taskName, chooseTaskId "", chooseTaskName ""}]}: the task templates
        s.route("schoolPracticePlan.app#getTaskList", new Route() {
            public Object handle(Req r) throws Fail {
                r.needTeacher();
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject t : r.store.table("taskTemplates")) {
                    JSONObject o = Store.pick(t, "taskId", "taskName");
                    ApiServer.put(o, "chooseTaskId", "");
                    ApiServer.put(o, "chooseTaskName", "");
                    out.add(o);
                }
                return Req.list(out, "getTaskList");
            }
        });

        // taskId -> {getChooseTaskList:[{taskId, taskName, chooseTaskId, chooseTaskName}]}: the template's tasks
        s.route("schoolPracticePlan.app#chooseTask", new Route() {
            public Object handle(Req r) throws Fail {
                r.needTeacher();
                JSONObject t = r.store.get("taskTemplates", "taskId", r.need("taskId", "任务模板"), "任务模板不存在");
                return Req.list(templateTasks(t), "getChooseTaskList");
            }
        });

        // planId ("" / "0" = new plan, else a plan of the teacher to change), planName, grade (gradeId),
        // planClassList [{classId}], startTime, endTime (ms), planType ("1".."4"), otherTypeContent,
        // workPercent, weeklyPercent, appPercent, sumPercent (sum 100), planTaskList [{taskId, taskContent}],
        // planContent -> {planId}
        s.route("schoolPracticePlan.app#addPracticePlan", new Route() {
            public Object handle(Req r) throws Fail {
                r.needTeacher();
                String planId = r.p("planId").trim();
                JSONObject plan = null;
                if (!planId.isEmpty() && !"0".equals(planId)) {
                    plan = r.store.get("plans", "planId", planId, "实习计划不存在");
                    RoutesReview.needOwnPlan(r, planId);
                }
                String name = r.need("planName", "实习计划名称");
                String grade = r.need("grade", "年级");
                JSONObject gradeRow = r.store.find("grades", "gradeId", grade);
                if (gradeRow == null) {
                    for (JSONObject g : r.store.where("grades", "schId", r.user.optString("schoolId"), "gradeName", grade)) {
                        gradeRow = g;
                    }
                }
                if (gradeRow == null) {
                    throw new Fail("年级不存在");
                }
                JSONArray classList = r.jsonArray("planClassList");
                JSONArray classIds = new JSONArray();
                List<String> seen = new ArrayList<String>();
                for (int i = 0; i < classList.length(); i++) {
                    String classId = classList.optJSONObject(i) == null ? "" : classList.optJSONObject(i).optString("classId");
                    r.store.get("classes", "classId", classId, "班级不存在");
                    if (!seen.contains(classId)) {
                        seen.add(classId);
                        classIds.put(classId);
                    }
                }
                if (classIds.length() == 0) {
                    throw new Fail("请选择实习班级");
                }
                long start = Store.millis(r.need("startTime", "开始时间"), -1);
                long end = Store.millis(r.need("endTime", "结束时间"), -1);
                if (start <= 0 || end <= 0) {
                    throw new Fail("实习时间不正确");
                }
                if (end < start) {
                    throw new Fail("结束时间不能早于开始时间");
                }
                String type = r.need("planType", "实习类型");
                if (!type.matches("[1-4]")) {
                    throw new Fail("实习类型不正确");
                }
                if ("4".equals(type) && !r.has("otherTypeContent")) {
                    throw new Fail("请输入实习类型");
                }
                int work = percent(r, "workPercent");
                int weekly = percent(r, "weeklyPercent");
                int appraise = percent(r, "appPercent");
                int summary = percent(r, "sumPercent");
                if (work + weekly + appraise + summary != 100) {
                    throw new Fail("成绩比例之和须为100%");
                }
                JSONArray sentTasks = r.jsonArray("planTaskList");
                JSONArray tasks = new JSONArray();
                long taskId = nextTaskId(r.store);
                for (int i = 0; i < sentTasks.length(); i++) {
                    JSONObject t = sentTasks.optJSONObject(i);
                    String content = t == null ? "" : t.optString("taskContent").trim();
                    if (content.isEmpty()) {
                        throw new Fail("实习任务内容不能为空");
                    }
                    JSONObject task = new JSONObject();
                    ApiServer.put(task, "taskId", String.valueOf(taskId++));
                    ApiServer.put(task, "taskContent", content);
                    ApiServer.put(task, "templateTaskId", t.optString("taskId"));
                    tasks.put(task);
                }
                if (tasks.length() == 0) {
                    throw new Fail("请添加实习任务");
                }
                JSONArray scoreItems = new JSONArray();
                String[] names = {"工作表现", "周报", "企业评价", "实习总结"};
                int[] values = {work, weekly, appraise, summary};
                for (int i = 0; i < names.length; i++) {
                    if (values[i] > 0) {
                        JSONObject item = new JSONObject();
                        ApiServer.put(item, "name", names[i]);
                        ApiServer.put(item, "percent", String.valueOf(values[i]));
                        scoreItems.put(item);
                    }
                }

                boolean isNew = plan == null;
                if (isNew) {
                    plan = new JSONObject();
                    ApiServer.put(plan, "schId", r.user.optString("schoolId"));
                    ApiServer.put(plan, "depId", r.user.optString("depId"));
                    JSONArray teachers = new JSONArray();
                    teachers.put(r.uid());
                    ApiServer.put(plan, "teacherIds", teachers);
                    ApiServer.put(plan, "signRange", r.store.config.optString("signRange", "1000"));
                    ApiServer.put(plan, "creatorId", r.uid());
                    ApiServer.put(plan, "createTime", Store.now());
                }
                ApiServer.put(plan, "gradeId", gradeRow.optString("gradeId"));
                ApiServer.put(plan, "planName", name);
                ApiServer.put(plan, "planType", type);
                ApiServer.put(plan, "otherTypeContent", "4".equals(type) ? r.p("otherTypeContent").trim() : "");
                ApiServer.put(plan, "startTime", Store.dayStartOf(start));
                ApiServer.put(plan, "endTime", Store.dayStartOf(end));
                ApiServer.put(plan, "classIds", classIds);
                ApiServer.put(plan, "planContent", r.p("planContent"));
                ApiServer.put(plan, "workPercent", String.valueOf(work));
                ApiServer.put(plan, "weeklyPercent", String.valueOf(weekly));
                ApiServer.put(plan, "appPercent", String.valueOf(appraise));
                ApiServer.put(plan, "sumPercent", String.valueOf(summary));
                ApiServer.put(plan, "tasks", tasks);
                ApiServer.put(plan, "scoreItems", scoreItems);
                if (isNew) {
                    r.store.insert("plans", "planId", plan);
                }
                JSONObject o = new JSONObject();
                ApiServer.put(o, "planId", plan.optString("planId"));
                return o;
            }
        });

        // planId -> {depName, depId, classList:[{classId, className}]}: the plan's department and classes
        s.route("schoolPracticePlan.app#assignTeacher", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject plan = r.store.get("plans", "planId", r.need("planId", "实习计划"), "实习计划不存在");
                RoutesReview.needOwnPlan(r, plan.optString("planId"));
                List<JSONObject> classes = new ArrayList<JSONObject>();
                for (String classId : Store.strings(plan, "classIds")) {
                    JSONObject c = r.store.find("classes", "classId", classId);
                    if (c != null) {
                        classes.add(Store.pick(c, "classId", "className"));
                    }
                }
                JSONObject o = Req.list(classes, "classList");
                ApiServer.put(o, "depName", r.store.name("departments", "depId", plan.optString("depId"), "depName"));
                ApiServer.put(o, "depId", plan.optString("depId"));
                return o;
            }
        });

        // planId, classId -> {studentSelectList:[StudentInfo]}: the class's students in the plan
        s.route("schoolPracticePlan.app#studentSelect", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject plan = r.store.get("plans", "planId", r.need("planId", "实习计划"), "实习计划不存在");
                RoutesReview.needOwnPlan(r, plan.optString("planId"));
                String classId = r.need("classId", "班级");
                if (!Store.strings(plan, "classIds").contains(classId)) {
                    throw new Fail("该班级不在此实习计划中");
                }
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject st : r.store.studentsOfPlan(plan)) {
                    if (classId.equals(st.optString("classId"))) {
                        out.add(RoutesTeacher.studentJson(r.store, st, plan));
                    }
                }
                return Req.list(out, "studentSelectList");
            }
        });

        // depId ("" / "0" = all departments) -> {teacherSelectList:[{teacherId, teacherName}]}: the
        // teachers of the user's school
        s.route("schoolPracticePlan.app#getTeacherListByDepId", new Route() {
            public Object handle(Req r) throws Fail {
                r.needTeacher();
                String depId = r.p("depId").trim();
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject u : r.store.where("users", "userType", "2", "schoolId", r.user.optString("schoolId"))) {
                    if (depId.isEmpty() || "0".equals(depId) || depId.equals(u.optString("depId"))) {
                        JSONObject o = new JSONObject();
                        ApiServer.put(o, "teacherId", u.optString("uid"));
                        ApiServer.put(o, "teacherName", u.optString("teacherName").isEmpty() ? u.optString("nickName") : u.optString("teacherName"));
                        out.add(o);
                    }
                }
                return Req.list(out, "teacherSelectList");
            }
        });

        // -> {getAllDepList:[{depId, depName}]}: the departments of the user's school
        s.route("schoolPracticePlan.app#getAllDepList", new Route() {
            public Object handle(Req r) throws Fail {
                r.needTeacher();
                return Req.list(RoutesCommon.picked(r.store.where("departments", "schId", r.user.optString("schoolId")), "depId", "depName"), "getAllDepList");
            }
        });
    }
}
