// Part of the API server stand-in (see ApiServer.java): the school teacher's screens - plan and class
// pickers, my students, grading, the review lists (attendance exemptions, practice applications and
// change requests, weekly reports, summaries), the exemption and change reviews, and messages to students.
//
// Filters: planId "" or "0" = all of the teacher's plans (Store.plansOf), classId "" or "0" = all classes.
// Status filters of the review lists: "0" = waiting, "1" = handled (passed or rejected / reviewed).
// Grades live in table "scores": scoreId, planId, studentId, appId, teacherId, sumScore,
//   items [{name, score, percent}], scoreTime - the student's myScore route reads the same rows.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoutesTeacher {

    private RoutesTeacher() {
    }

    /** The plans picked by the planId filter; a given plan must be one of the user's. */
    static List<JSONObject> plans(Req r) throws Fail {
        String planId = r.p("planId").trim();
        List<JSONObject> mine = r.store.plansOf(r.user);
        if (planId.isEmpty() || "0".equals(planId)) {
            return mine;
        }
        for (JSONObject plan : mine) {
            if (plan.optString("planId").equals(planId)) {
                List<JSONObject> one = new ArrayList<JSONObject>();
                one.add(plan);
                return one;
            }
        }
        throw new Fail("无权查看该实习计划");
    }

    /** True when the user is in the class picked by the classId filter. */
    static boolean inClass(Req r, JSONObject student) {
        String classId = r.p("classId").trim();
        return student != null && (classId.isEmpty() || "0".equals(classId) || classId.equals(student.optString("classId")));
    }

    /** Rows of the table in the picked plans whose student is in the picked class. */
    static List<JSONObject> rowsOf(Req r, String table) throws Fail {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject plan : plans(r)) {
            for (JSONObject row : r.store.where(table, "planId", plan.optString("planId"))) {
                if (inClass(r, r.store.user(row.optString("uid")))) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** "0" waiting -> only value waiting; "1" handled -> any of the handled values; else no filter. */
    static List<JSONObject> byStatus(List<JSONObject> rows, String key, String filter, String waiting, String... handled) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject row : rows) {
            String v = row.optString(key);
            boolean isHandled = false;
            for (String h : handled) {
                isHandled |= h.equals(v);
            }
            if ("0".equals(filter) ? waiting.equals(v) : "1".equals(filter) ? isHandled : (waiting.equals(v) || isHandled)) {
                out.add(row);
            }
        }
        return out;
    }

    static String studentName(JSONObject user) {
        if (user == null) {
            return "";
        }
        return user.optString("stuName").isEmpty() ? user.optString("nickName") : user.optString("stuName");
    }

    static String startAndEnd(long start, long end) {
        return Store.day(start) + "至" + Store.day(end);
    }

    /** The dates a change request asks for: the new job's when it names a new enterprise (enp), else its own. */
    static String newStartAndEnd(JSONObject change, JSONObject enp) {
        return enp != null ? startAndEnd(Store.num(change, "newStartDate"), Store.num(change, "newEndDate"))
                : startAndEnd(Store.num(change, "startDate"), Store.num(change, "endDate"));
    }

    /** "计划未开始", "计划进行中" or "计划已结束" (MyStudentFragment opens grading unless not started). */
    static String planStatusText(JSONObject plan) {
        long now = Store.now();
        if (now < Store.num(plan, "startTime")) {
            return "计划未开始";
        }
        return now <= Store.planEnd(plan) ? "计划进行中" : "计划已结束";
    }

    /** The grade of a student in a plan, or null. */
    static JSONObject scoreOf(Store store, String planId, String studentId) {
        List<JSONObject> rows = store.where("scores", "planId", planId, "studentId", studentId);
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /** The app's StudentInfo keys for a student in a plan; status "1" when the plan has a teacher. */
    static JSONObject studentJson(Store store, JSONObject student, JSONObject plan) {
        String planId = plan.optString("planId");
        JSONObject o = new JSONObject();
        ApiServer.put(o, "stuId", student.optString("uid"));
        ApiServer.put(o, "photo", store.photo(student));
        ApiServer.put(o, "stuName", studentName(student));
        ApiServer.put(o, "stuNum", student.optString("stuNum"));
        ApiServer.put(o, "planId", planId);
        JSONObject app = store.currentApp(student, planId);
        ApiServer.put(o, "appId", app == null ? "0" : app.optString("appId"));
        JSONObject score = scoreOf(store, planId, student.optString("uid"));
        ApiServer.put(o, "score", score == null ? "" : score.optString("sumScore"));
        ApiServer.put(o, "scoreId", score == null ? "" : score.optString("scoreId"));
        ApiServer.put(o, "practiceStatus", planStatusText(plan));
        ApiServer.put(o, "status", Store.strings(plan, "teacherIds").isEmpty() ? "0" : "1");
        String gender = student.optString("gener");
        ApiServer.put(o, "gender", gender.isEmpty() ? student.optString("sex") : gender);
        return o;
    }

    /** Students of the picked plans and class, one row per student and plan. */
    static List<JSONObject> students(Req r) throws Fail {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject plan : plans(r)) {
            for (JSONObject st : r.store.studentsOfPlan(plan)) {
                if (inClass(r, st)) {
                    out.add(studentJson(r.store, st, plan));
                }
            }
        }
        return out;
    }

    /** The plan's score items [{name, percent}]: scoreItems, else made from its four percents. */
    static List<JSONObject> scoreItems(JSONObject plan) {
        List<JSONObject> items = new ArrayList<JSONObject>();
        JSONArray a = plan.optJSONArray("scoreItems");
        if (a != null && a.length() > 0) {
            for (int i = 0; i < a.length(); i++) {
                items.add(Store.pick(a.optJSONObject(i), "name", "percent"));
            }
            return items;
        }
        String[][] parts = {{"工作表现", "workPercent"}, {"周报", "weeklyPercent"}, {"企业评价", "appPercent"}, {"实习总结", "sumPercent"}};
        for (String[] part : parts) {
            if (Store.num(plan, part[1]) > 0) {
                JSONObject item = new JSONObject();
                ApiServer.put(item, "name", part[0]);
                ApiServer.put(item, "percent", String.valueOf(Store.num(plan, part[1])));
                items.add(item);
            }
        }
        return items;
    }

    /** The exemption, change or other row, whose plan must be one of the teacher's. */
    static JSONObject ownRow(Req r, String table, String idKey, String label, String missing) throws Fail {
        JSONObject row = r.store.get(table, idKey, r.need(idKey, label), missing);
        RoutesReview.needOwnPlan(r, row.optString("planId"));
        return row;
    }

    /**
     * The rest of a passed job change request (RoutesMine's changeJob, changeType "0"/"2": the new
     * enterprise, job and dates in the new* keys; "3": the practice is cancelled).
     */
    static void applyJobChange(Store store, JSONObject change) {
        JSONObject app = store.find("applications", "appId", change.optString("appId"));
        JSONObject enp = store.find("enterprises", "enpId", change.optString("newEnterpriseId"));
        if (app == null) {
            return;
        }
        if ("3".equals(change.optString("changeType"))) {
            ApiServer.put(app, "checkStatus", "3");
        } else if (enp != null) {
            ApiServer.put(app, "enterpriseId", enp.optString("enpId"));
            ApiServer.put(app, "jobName", change.optString("newJobName"));
            ApiServer.put(app, "startDate", Store.num(change, "newStartDate"));
            ApiServer.put(app, "endDate", Store.num(change, "newEndDate"));
            ApiServer.put(app, "province", enp.optString("province"));
            ApiServer.put(app, "city", enp.optString("city"));
            ApiServer.put(app, "address", enp.optString("address"));
            ApiServer.put(app, "addresslon", enp.optString("enpAddresslon"));
            ApiServer.put(app, "addresslat", enp.optString("enpAddresslat"));
            if (!change.optString("salary").isEmpty()) {
                ApiServer.put(app, "salary", change.optString("salary"));
            }
        }
    }

    static void register(ApiServer s) {
        // -> {priacticeList:[PlanInfo]}: the user's plans (a teacher's: assigned or of the department)
        s.route("commonUtil.app#getAllPracticePlanByDataAuth", new Route() {
            public Object handle(Req r) {
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject plan : r.store.plansOf(r.user)) {
                    out.add(r.store.planInfo(plan));
                }
                return Req.list(out, "priacticeList");
            }
        });

        // planId ("0" = all the user's plans) -> {classList:[{classId, className}]}
        s.route("commonUtil.app#getClassByPlanId", new Route() {
            public Object handle(Req r) throws Fail {
                Map<String, JSONObject> classes = new LinkedHashMap<String, JSONObject>();
                for (JSONObject plan : plans(r)) {
                    for (String classId : Store.strings(plan, "classIds")) {
                        JSONObject c = r.store.find("classes", "classId", classId);
                        if (c != null && !classes.containsKey(classId)) {
                            classes.put(classId, Store.pick(c, "classId", "className"));
                        }
                    }
                }
                return Req.list(new ArrayList<JSONObject>(classes.values()), "classList");
            }
        });

        // -> {gradeList:[{gradeId, gradeName}]}: the grades of the user's school that have classes in
        // the user's department (all grades of the school when the user has no department)
        s.route("commonUtil.app#getGradeByDepId", new Route() {
            public Object handle(Req r) {
                String depId = r.user.optString("depId");
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject g : r.store.where("grades", "schId", r.user.optString("schoolId"))) {
                    boolean has = depId.isEmpty();
                    for (JSONObject c : r.store.where("classes", "gradeId", g.optString("gradeId"))) {
                        has |= depId.equals(r.store.name("professions", "proId", c.optString("proId"), "depId"));
                    }
                    if (has) {
                        out.add(Store.pick(g, "gradeId", "gradeName"));
                    }
                }
                return Req.list(out, "gradeList");
            }
        });

        // gradeId -> {classList:[{classId, className}]}: the classes of that grade in the user's department
        s.route("commonUtil.app#getPlanClassByDepIdAndGradeId", new Route() {
            public Object handle(Req r) throws Fail {
                String gradeId = r.need("gradeId", "年级");
                String depId = r.user.optString("depId");
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject c : r.store.where("classes", "gradeId", gradeId)) {
                    if (depId.isEmpty() || depId.equals(r.store.name("professions", "proId", c.optString("proId"), "depId"))) {
                        out.add(Store.pick(c, "classId", "className"));
                    }
                }
                return Req.list(out, "classList");
            }
        });

        // planId, classId, page -> {getMyStudentList:[StudentInfo]}
        s.route("myStudent.app#getMyStudentList", new Route() {
            public Object handle(Req r) throws Fail {
                r.needTeacher();
                return r.page(students(r), "getMyStudentList");
            }
        });

        // planId, scoreId ("" / "0" = not graded yet), appId -> {planName, score, sumScore,
        // scoreList:[{name, score, percent}]}: the plan's score items with the grade given so far
        s.route("myStudent.app#appraiseScore", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject plan = r.store.get("plans", "planId", r.need("planId", "实习计划"), "实习计划不存在");
                RoutesReview.needOwnPlan(r, plan.optString("planId"));
                JSONObject score = null;
                if (r.has("scoreId") && !"0".equals(r.p("scoreId").trim())) {
                    score = r.store.get("scores", "scoreId", r.p("scoreId").trim(), "评分记录不存在");
                } else if (r.has("appId") && !"0".equals(r.p("appId").trim())) {
                    JSONObject app = r.store.find("applications", "appId", r.p("appId").trim());
                    score = app == null ? null : scoreOf(r.store, plan.optString("planId"), app.optString("uid"));
                }
                if (score != null && !score.optString("planId").equals(plan.optString("planId"))) {
                    throw new Fail("评分记录不存在");
                }
                Map<String, String> given = new LinkedHashMap<String, String>();
                JSONArray items = score == null ? null : score.optJSONArray("items");
                for (int i = 0; items != null && i < items.length(); i++) {
                    given.put(items.optJSONObject(i).optString("name"), items.optJSONObject(i).optString("score"));
                }
                JSONArray list = new JSONArray();
                for (JSONObject item : scoreItems(plan)) {
                    String v = given.get(item.optString("name"));
                    ApiServer.put(item, "score", v == null ? "" : v);
                    list.put(item);
                }
                JSONObject o = new JSONObject();
                ApiServer.put(o, "planName", plan.optString("planName"));
                ApiServer.put(o, "score", score == null ? "" : score.optString("sumScore"));
                ApiServer.put(o, "sumScore", score == null ? "" : score.optString("sumScore"));
                ApiServer.put(o, "scoreList", list);
                return o;
            }
        });

        // planId, scoreId ("0" = new), appId, stuId, scoreList [{name, score}], sumScore: the student's
        // grade, kept in "scores" (a second grading of the same student and plan replaces the first)
        s.route("myStudent.app#submitScore", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject plan = r.store.get("plans", "planId", r.need("planId", "实习计划"), "实习计划不存在");
                String planId = plan.optString("planId");
                RoutesReview.needOwnPlan(r, planId);
                String stuId = r.need("stuId", "学生");
                JSONObject student = r.store.user(stuId);
                if (student == null || !r.store.studentsOfPlan(plan).contains(student)) {
                    throw new Fail("该学生不在此实习计划中");
                }
                if (Store.now() < Store.num(plan, "startTime")) {
                    throw new Fail("实习计划尚未开始");
                }
                long sum;
                try {
                    sum = Long.parseLong(r.need("sumScore", "总分"));
                } catch (NumberFormatException e) {
                    throw new Fail("总分不正确");
                }
                if (sum <= 0 || sum > 100) {
                    throw new Fail("总分须在1到100分之间");
                }
                Map<String, String> percents = new LinkedHashMap<String, String>();
                for (JSONObject item : scoreItems(plan)) {
                    percents.put(item.optString("name"), item.optString("percent"));
                }
                JSONArray sent = r.jsonArray("scoreList");
                JSONArray items = new JSONArray();
                for (int i = 0; i < sent.length(); i++) {
                    JSONObject one = sent.optJSONObject(i);
                    if (one == null || !percents.containsKey(one.optString("name"))) {
                        throw new Fail("评分项不正确");
                    }
                    String v = one.optString("score").trim();
                    if (!v.isEmpty() && (!v.matches("\\d{1,3}") || Integer.parseInt(v) > 100)) {
                        throw new Fail(one.optString("name") + "的分数须在0到100分之间");
                    }
                    JSONObject item = new JSONObject();
                    ApiServer.put(item, "name", one.optString("name"));
                    ApiServer.put(item, "score", v);
                    ApiServer.put(item, "percent", percents.get(one.optString("name")));
                    items.put(item);
                }
                JSONObject score = null;
                String scoreId = r.p("scoreId").trim();
                if (!scoreId.isEmpty() && !"0".equals(scoreId)) {
                    score = r.store.get("scores", "scoreId", scoreId, "评分记录不存在");
                    if (!planId.equals(score.optString("planId")) || !stuId.equals(score.optString("studentId"))) {
                        throw new Fail("评分记录不存在");
                    }
                } else {
                    score = scoreOf(r.store, planId, stuId);
                }
                boolean isNew = score == null;
                if (isNew) {
                    score = new JSONObject();
                }
                JSONObject app = r.store.currentApp(student, planId);
                ApiServer.put(score, "planId", planId);
                ApiServer.put(score, "studentId", stuId);
                ApiServer.put(score, "appId", app == null ? r.p("appId") : app.optString("appId"));
                ApiServer.put(score, "teacherId", r.uid());
                ApiServer.put(score, "sumScore", String.valueOf(sum));
                ApiServer.put(score, "items", items);
                ApiServer.put(score, "scoreTime", Store.now());
                if (isNew) {
                    r.store.insert("scores", "scoreId", score);
                }
                r.store.sendMessage(stuId, r.uid(), "实习成绩已评定", plan.optString("planName") + "：总分" + sum + "分", "1");
                JSONObject o = new JSONObject();
                ApiServer.put(o, "scoreId", score.optString("scoreId"));
                return o;
            }
        });

        // planId, classId, checkStatus ("0" waiting, "1" handled), page -> {schoolExemptList:[...]}
        s.route("schoolAttend.app#getExemptList", new Route() {
            public Object handle(Req r) throws Fail {
                r.needTeacher();
                List<JSONObject> rows = byStatus(rowsOf(r, "exemptions"), "checkStatus", r.p("checkStatus"), "0", "1", "2");
                Store.sortDesc(rows, "submitTime");
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject e : ApiServer.pageOf(rows, r.page())) {
                    JSONObject st = r.store.user(e.optString("uid"));
                    JSONObject app = r.store.find("applications", "appId", e.optString("appId"));
                    JSONObject o = Store.pick(e, "exemptId", "exemptReason", "checkStatus");
                    ApiServer.put(o, "stuName", studentName(st));
                    ApiServer.put(o, "photo", r.store.photo(st));
                    ApiServer.put(o, "enterpriseName", app == null ? "" : r.store.name("enterprises", "enpId", app.optString("enterpriseId"), "enterpriseName"));
                    ApiServer.put(o, "jobName", app == null ? "" : app.optString("jobName"));
                    ApiServer.put(o, "exemptTime", Store.day(Store.num(e, "exemptTime")));
                    ApiServer.put(o, "submitTime", Store.fmt(Store.num(e, "submitTime"), "yyyy-MM-dd HH:mm"));
                    JSONObject sign = r.store.signOfDay(e.optString("uid"), Store.day(Store.num(e, "exemptTime")));
                    ApiServer.put(o, "regAddress", sign == null ? "" : sign.optString("address"));
                    ApiServer.put(o, "jobAddress", Store.appAddress(app));
                    out.add(o);
                }
                return Req.list(out, "schoolExemptList");
            }
        });

        // exemptId, passOrReject ("1" pass, "0" reject), exemptReason (needed to reject)
        s.route("schoolAttend.app#passOrRejectExempt", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject e = ownRow(r, "exemptions", "exemptId", "豁免申请编号", "豁免申请不存在");
                if (!"0".equals(e.optString("checkStatus"))) {
                    throw new Fail("该豁免申请已审核");
                }
                String day = Store.day(Store.num(e, "exemptTime"));
                if ("1".equals(r.need("passOrReject", "审核结果"))) {
                    ApiServer.put(e, "checkStatus", "1");
                    ApiServer.put(e, "checkReason", "");
                    r.store.sendMessage(e.optString("uid"), r.uid(), "豁免申请已通过", day + "的考勤豁免申请已通过。", "1");
                } else {
                    String reason = r.need("exemptReason", "驳回评语");
                    ApiServer.put(e, "checkStatus", "2");
                    ApiServer.put(e, "checkReason", reason);
                    r.store.sendMessage(e.optString("uid"), r.uid(), "豁免申请被驳回", day + "：" + reason, "1");
                }
                ApiServer.put(e, "checkTime", Store.now());
                ApiServer.put(e, "checkerId", r.uid());
                return null;
            }
        });

        // planId, classId, checkStatus ("0" waiting, "1" passed or rejected), page -> {getPracticeAppList:[...]}
        s.route("schoolPracticeApp.app#getPracticeAppList", new Route() {
            public Object handle(Req r) throws Fail {
                r.needTeacher();
                List<JSONObject> rows = byStatus(rowsOf(r, "applications"), "checkStatus", r.p("checkStatus"), "0", "1", "2");
                Store.sortDesc(rows, "subTime");
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject app : ApiServer.pageOf(rows, r.page())) {
                    JSONObject st = r.store.user(app.optString("uid"));
                    JSONObject o = Store.pick(app, "planId", "appId");
                    ApiServer.put(o, "stuNum", st == null ? "" : st.optString("stuNum"));
                    ApiServer.put(o, "stuName", studentName(st));
                    ApiServer.put(o, "photo", r.store.photo(st));
                    ApiServer.put(o, "subTime", Store.fmt(Store.num(app, "subTime"), "yyyy-MM-dd HH:mm"));
                    ApiServer.put(o, "stuId", app.optString("uid"));
                    out.add(o);
                }
                return Req.list(out, "getPracticeAppList");
            }
        });

        // planId, classId, auditStatus ("0" waiting, "1" passed or rejected), page -> {getPracticeAppChangeList:[...]}
        s.route("schoolPracticeApp.app#getPracticeAppChangeList", new Route() {
            public Object handle(Req r) throws Fail {
                r.needTeacher();
                List<JSONObject> rows = byStatus(rowsOf(r, "changes"), "auditStatus", r.p("auditStatus"), "0", "1", "2");
                Store.sortDesc(rows, "createTime");
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject c : ApiServer.pageOf(rows, r.page())) {
                    JSONObject st = r.store.user(c.optString("uid"));
                    JSONObject app = r.store.find("applications", "appId", c.optString("appId"));
                    JSONObject o = Store.pick(c, "planId", "appId", "changeAppId", "auditStatus");
                    ApiServer.put(o, "createTime", Store.fmt(Store.num(c, "createTime"), "yyyy-MM-dd HH:mm"));
                    ApiServer.put(o, "stuName", studentName(st));
                    ApiServer.put(o, "photo", r.store.photo(st));
                    ApiServer.put(o, "stuId", c.optString("uid"));
                    ApiServer.put(o, "enpName", app == null ? "" : r.store.name("enterprises", "enpId", app.optString("enterpriseId"), "enterpriseName"));
                    ApiServer.put(o, "jobName", app == null ? "" : app.optString("jobName"));
                    ApiServer.put(o, "oldStartAndEndTime", startAndEnd(Store.num(c, "oldStartDate"), Store.num(c, "oldEndDate")));
                    JSONObject enp = r.store.find("enterprises", "enpId", c.optString("newEnterpriseId"));
                    ApiServer.put(o, "newStartAndEndTime", newStartAndEnd(c, enp));
                    ApiServer.put(o, "oldJobAddress", c.optString("oldAddress"));
                    ApiServer.put(o, "newJobAddress", Store.appAddress(enp != null ? enp : c));
                    out.add(o);
                }
                return Req.list(out, "getPracticeAppChangeList");
            }
        });

        // changeAppId, passOrReject ("1" pass: the application takes the new dates and place; "0"
        // reject), changeReason (needed to reject)
        s.route("schoolPracticeApp.app#passOrRejectChangeApplication", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject c = ownRow(r, "changes", "changeAppId", "变更申请编号", "变更申请不存在");
                if (!"0".equals(c.optString("auditStatus"))) {
                    throw new Fail("该变更申请已审核");
                }
                if ("1".equals(r.need("passOrReject", "审核结果"))) {
                    ApiServer.put(c, "auditStatus", "1");
                    ApiServer.put(c, "auditReason", r.p("changeReason"));
                    RoutesPractice.applyChange(r.store, c);
                    applyJobChange(r.store, c);
                    r.store.sendMessage(c.optString("uid"), r.uid(), "实习变更申请已通过", "你的实习变更申请已审核通过。", "1");
                } else {
                    String reason = r.need("changeReason", "驳回评语");
                    ApiServer.put(c, "auditStatus", "2");
                    ApiServer.put(c, "auditReason", reason);
                    r.store.sendMessage(c.optString("uid"), r.uid(), "实习变更申请被驳回", reason, "1");
                }
                ApiServer.put(c, "auditTime", Store.now());
                ApiServer.put(c, "auditorId", r.uid());
                return null;
            }
        });

        // planId, classId, status ("0" not reviewed, "1" reviewed), page -> {getSchoolWeeklyList:[...]}:
        // submitted reports only
        s.route("schoolWeekly.app#getSchoolWeeklyList", new Route() {
            public Object handle(Req r) throws Fail {
                r.needTeacher();
                List<JSONObject> rows = new ArrayList<JSONObject>();
                for (JSONObject w : rowsOf(r, "weeklies")) {
                    if ("1".equals(w.optString("subStatus"))) {
                        rows.add(w);
                    }
                }
                rows = byStatus(rows, "schTeaStatus", r.p("status"), "0", "1");
                Store.sortDesc(rows, "reportStartDate");
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject w : ApiServer.pageOf(rows, r.page())) {
                    JSONObject st = r.store.user(w.optString("uid"));
                    JSONObject app = r.store.find("applications", "appId", w.optString("appId"));
                    JSONObject o = Store.pick(w, "weeklyId", "planId", "appId");
                    ApiServer.put(o, "stuName", studentName(st));
                    ApiServer.put(o, "photo", r.store.photo(st));
                    ApiServer.put(o, "enterpriseName", app == null ? "" : r.store.name("enterprises", "enpId", app.optString("enterpriseId"), "enterpriseName"));
                    ApiServer.put(o, "jobName", app == null ? "" : app.optString("jobName"));
                    ApiServer.put(o, "startTime", Store.day(Store.num(w, "reportStartDate")));
                    ApiServer.put(o, "endTime", Store.day(Store.num(w, "reportEndDate")));
                    ApiServer.put(o, "startAndEndTime", startAndEnd(Store.num(w, "reportStartDate"), Store.num(w, "reportEndDate")));
                    ApiServer.put(o, "teaCheckStatus", "1".equals(w.optString("schTeaStatus")) ? "1" : "0");
                    ApiServer.put(o, "stuId", w.optString("uid"));
                    ApiServer.put(o, "stuNum", st == null ? "" : st.optString("stuNum"));
                    out.add(o);
                }
                return Req.list(out, "getSchoolWeeklyList");
            }
        });

        // planId, classId, status ("0" waiting, "1" reviewed or rejected), page -> {summList:[{...,
        // checkStatus "0" waiting, "1" reviewed, "2" rejected}]}: submitted summaries only
        s.route("schoolSumm.app#getSchoolSummList", new Route() {
            public Object handle(Req r) throws Fail {
                r.needTeacher();
                List<JSONObject> rows = byStatus(rowsOf(r, "summaries"), "status", r.p("status"), "1", "2", "3");
                Store.sortDesc(rows, "subTime");
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject sum : ApiServer.pageOf(rows, r.page())) {
                    JSONObject st = r.store.user(sum.optString("uid"));
                    JSONObject o = Store.pick(sum, "summId");
                    ApiServer.put(o, "planName", r.store.name("plans", "planId", sum.optString("planId"), "planName"));
                    ApiServer.put(o, "stuName", studentName(st));
                    ApiServer.put(o, "photo", r.store.photo(st));
                    ApiServer.put(o, "subTime", Store.fmt(Store.num(sum, "subTime"), "yyyy-MM-dd HH:mm"));
                    String status = sum.optString("status");
                    ApiServer.put(o, "checkStatus", "2".equals(status) ? "1" : "3".equals(status) ? "2" : "0");
                    ApiServer.put(o, "stuId", sum.optString("uid"));
                    out.add(o);
                }
                return Req.list(out, "summList");
            }
        });

        // planId ("0" = all the teacher's plans), page -> {receiverList:[StudentInfo]}, one row per student
        s.route("schSendMessage.app#getReceiverList", new Route() {
            public Object handle(Req r) throws Fail {
                r.needTeacher();
                List<JSONObject> out = new ArrayList<JSONObject>();
                List<String> seen = new ArrayList<String>();
                for (JSONObject st : students(r)) {
                    if (!seen.contains(st.optString("stuId"))) {
                        seen.add(st.optString("stuId"));
                        out.add(st);
                    }
                }
                return r.page(out, "receiverList");
            }
        });

        // stuList [{stuId}], content: a message (type "2", teacher's message) to each student, who must
        // be in one of the teacher's plans
        s.route("schSendMessage.app#senMessageToSomeOne", new Route() {
            public Object handle(Req r) throws Fail {
                r.needTeacher();
                String content = r.need("content", "消息内容");
                JSONArray list = r.jsonArray("stuList");
                List<String> mine = new ArrayList<String>();
                for (JSONObject plan : r.store.plansOf(r.user)) {
                    for (JSONObject st : r.store.studentsOfPlan(plan)) {
                        mine.add(st.optString("uid"));
                    }
                }
                List<String> to = new ArrayList<String>();
                for (int i = 0; i < list.length(); i++) {
                    String stuId = list.optJSONObject(i) == null ? "" : list.optJSONObject(i).optString("stuId");
                    if (!mine.contains(stuId)) {
                        throw new Fail("只能给自己的学生发送消息");
                    }
                    if (!to.contains(stuId)) {
                        to.add(stuId);
                    }
                }
                if (to.isEmpty()) {
                    throw new Fail("请选择接收人");
                }
                String teacher = r.user.optString("teacherName").isEmpty() ? r.user.optString("nickName") : r.user.optString("teacherName");
                for (String stuId : to) {
                    r.store.sendMessage(stuId, r.uid(), teacher + "老师的消息", content, "2");
                }
                return null;
            }
        });
    }
}
