// Part of the API server stand-in (see ApiServer.java): the HTML pages the WebView screens post to
// (body "appBaseInfo=<json>" + "&planId=..." etc.), built from the state in the plainest form. Links use
// the pseudo-URLs the app's WebViewClients act on: add://, edit://, cancel:// (student) and pass://,
// reject://, auditsumm:// (teacher).
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

final class RoutesPages {

    /** A job change's changeType ("0" to "3"), named as the student's type sheet names it. */
    private static final String[] CHANGE_TYPES = {"我变更了实习企业/岗位，提交新的实习申请", "实习时间变更",
            "取消当前实习，并提交新的实习申请", "取消当前实习"};

    private RoutesPages() {
    }

    static String appStatusText(String status) {
        return "0".equals(status) ? "待审核" : "1".equals(status) ? "已通过" : "2".equals(status) ? "已驳回" : "3".equals(status) ? "已撤销" : "";
    }

    static String planTypeText(String type) {
        return "1".equals(type) ? "顶岗实习" : "2".equals(type) ? "跟岗实习" : "3".equals(type) ? "认知实习" : "其他";
    }

    /** The plan's facts, tasks and score items. */
    static String planBody(Store store, JSONObject plan) {
        StringBuilder b = new StringBuilder();
        b.append(Html.row("计划名称", plan.optString("planName")));
        String type = planTypeText(plan.optString("planType"));
        if (!plan.optString("otherTypeContent").isEmpty()) {
            type += "（" + plan.optString("otherTypeContent") + "）";
        }
        b.append(Html.row("实习类型", type));
        b.append(Html.row("实习时间", store.planInfo(plan).optString("startAndEndTime")));
        StringBuilder classes = new StringBuilder();
        for (String classId : Store.strings(plan, "classIds")) {
            classes.append(classes.length() > 0 ? "、" : "").append(store.name("classes", "classId", classId, "className"));
        }
        b.append(Html.row("实习班级", classes.toString()));
        StringBuilder teachers = new StringBuilder();
        for (String teacherId : Store.strings(plan, "teacherIds")) {
            teachers.append(teachers.length() > 0 ? "、" : "").append(store.name("users", "uid", teacherId, "teacherName"));
        }
        b.append(Html.row("指导教师", teachers.toString()));
        b.append(Html.row("计划内容", plan.optString("planContent")));
        JSONArray tasks = plan.optJSONArray("tasks");
        b.append("<p><b>实习任务：</b></p>\n<ol>\n");
        for (int i = 0; tasks != null && i < tasks.length(); i++) {
            b.append("<li>").append(Html.esc(tasks.optJSONObject(i).optString("taskContent"))).append("</li>\n");
        }
        b.append("</ol>\n");
        b.append("<p><b>成绩构成：</b>工作表现").append(Html.esc(plan.optString("workPercent"))).append("%，周报")
                .append(Html.esc(plan.optString("weeklyPercent"))).append("%，企业评价")
                .append(Html.esc(plan.optString("appPercent"))).append("%，实习总结")
                .append(Html.esc(plan.optString("sumPercent"))).append("%</p>\n");
        return b.toString();
    }

    /** The application's facts. */
    static String appBody(Store store, JSONObject app) {
        StringBuilder b = new StringBuilder();
        b.append(Html.row("实习企业", store.name("enterprises", "enpId", app.optString("enterpriseId"), "enterpriseName")));
        b.append(Html.row("实习岗位", app.optString("jobName")));
        b.append(Html.row("岗位类别", store.name("dreamJobs", "dreamJobId", app.optString("jobLargeTypeId"), "jobName")
                + " " + store.name("dreamJobs", "dreamJobId", app.optString("jobMiddleTypeId"), "jobName")
                + " " + store.name("dreamJobs", "dreamJobId", app.optString("jobSmallTypeId"), "jobName")));
        b.append(Html.row("工作内容", app.optString("jobDuty")));
        b.append(Html.row("工作地点", Store.appAddress(app)));
        b.append(Html.row("实习时间", Store.day(Store.num(app, "startDate")) + "至" + Store.day(Store.num(app, "endDate"))));
        b.append(Html.row("薪资", app.optString("salary")));
        b.append(Html.row("审核状态", appStatusText(app.optString("checkStatus"))));
        if (!app.optString("rejectReason").isEmpty()) {
            b.append(Html.row("驳回理由", app.optString("rejectReason")));
        }
        return b.toString();
    }

    /** The student's facts for the teacher pages. */
    static String studentBody(Store store, JSONObject student) {
        if (student == null) {
            return "";
        }
        StringBuilder b = new StringBuilder();
        b.append(Html.row("学生", student.optString("stuName") + "（" + student.optString("stuNum") + "）"));
        b.append(Html.row("班级", store.name("classes", "classId", student.optString("classId"), "className")));
        b.append(Html.row("手机", student.optString("mobile")));
        return b.toString();
    }

    /** Student links: edit and cancel while the application can still change. */
    static String studentAppLinks(JSONObject app) {
        String status = app.optString("checkStatus");
        StringBuilder b = new StringBuilder();
        if ("0".equals(status) || "2".equals(status) || ("1".equals(status) && Store.now() < Store.num(app, "startDate"))) {
            b.append(Html.link("edit://", "修改实习申请"));
        }
        if (!"3".equals(status)) {
            b.append(Html.link("cancel://", "撤销实习申请"));
        }
        return b.toString();
    }

    static JSONObject ownPlan(Req r) throws Fail {
        JSONObject plan = r.has("planId") && !"0".equals(r.p("planId").trim())
                ? r.store.get("plans", "planId", r.p("planId").trim(), "实习计划不存在")
                : r.store.currentPlan(r.user);
        if (plan == null || !r.store.plansOf(r.user).contains(plan)) {
            throw new Fail("当前无实习计划");
        }
        return plan;
    }

    static void register(ApiServer s) {
        // ---- student pages -------------------------------------------------------------------------

        // planId: the plan, and the student's application in it
        s.page("practiceRecord.app#practicePlanDetail", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject plan = ownPlan(r);
                StringBuilder b = new StringBuilder(planBody(r.store, plan));
                if (!Store.isTeacher(r.user)) {
                    JSONObject app = r.store.currentApp(r.user, plan.optString("planId"));
                    b.append("<hr>\n");
                    if (app == null) {
                        b.append("<p>尚未提交实习申请</p>\n");
                        if (Store.now() <= Store.planEnd(plan)) {
                            b.append(Html.link("add://", "提交实习申请"));
                        }
                    } else {
                        b.append(appBody(r.store, app));
                    }
                }
                return new Html("实习计划详情", b.toString());
            }
        });

        // noticeId
        s.page("notice.app#noticeDetail", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject n = r.store.get("notices", "noticeId", r.need("noticeId", "通知编号"), "通知不存在");
                String type = "1".equals(n.optString("type")) ? "安全条例" : "2".equals(n.optString("type")) ? "重要通知" : "管理制度";
                return new Html(n.optString("theme"), Html.row("类别", type)
                        + Html.row("发布时间", Store.fmt(Store.num(n, "createTime"), "yyyy-MM-dd HH:mm"))
                        + "<div>" + Html.esc(n.optString("content")) + "</div>\n");
            }
        });

        // educationId: shows it and marks it read
        s.page("preJobEducation.app#preJobEducationDetail", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject e = r.store.get("educations", "educationId", r.need("educationId", "编号"), "岗前教育不存在");
                if (r.store.where("educationReads", "uid", r.uid(), "educationId", e.optString("educationId")).isEmpty()) {
                    JSONObject read = new JSONObject();
                    ApiServer.put(read, "uid", r.uid());
                    ApiServer.put(read, "educationId", e.optString("educationId"));
                    ApiServer.put(read, "readTime", Store.now());
                    r.store.insert("educationReads", "id", read);
                }
                return new Html(e.optString("title"), "<div>" + Html.esc(e.optString("content")) + "</div>\n");
            }
        });

        // the questionnaire of the current plan (questions from the seed's "questionnaire"), as a form
        s.page("questionnaire.app#getMyQuestionnaire", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject plan = ownPlan(r);
                JSONObject q = r.store.config.optJSONObject("questionnaire");
                if (q == null) {
                    return new Html("调查问卷", "<p>暂无调查问卷</p>\n");
                }
                List<JSONObject> done = r.store.where("questionnaires", "uid", r.uid(), "planId", plan.optString("planId"));
                JSONArray questions = q.optJSONArray("questions");
                StringBuilder b = new StringBuilder();
                if (!done.isEmpty()) {
                    b.append("<p>你已提交过问卷</p>\n");
                    JSONObject answers = done.get(0).optJSONObject("answers");
                    for (int i = 0; questions != null && i < questions.length(); i++) {
                        JSONObject question = questions.optJSONObject(i);
                        b.append(Html.row(question.optString("text"), answers == null ? "" : answers.optString(question.optString("id"))));
                    }
                    return new Html(q.optString("title", "调查问卷"), b.toString());
                }
                b.append("<form method=\"post\" action=\"questionnaire.app?actionMethod=submitQuestionnaire\">\n");
                b.append("<input type=\"hidden\" name=\"appBaseInfo\" value=\"").append(Html.esc(r.base.toString())).append("\">\n");
                b.append("<input type=\"hidden\" name=\"planId\" value=\"").append(Html.esc(plan.optString("planId"))).append("\">\n");
                for (int i = 0; questions != null && i < questions.length(); i++) {
                    JSONObject question = questions.optJSONObject(i);
                    b.append("<p>").append(i + 1).append(". ").append(Html.esc(question.optString("text"))).append("</p>\n");
                    JSONArray options = question.optJSONArray("options");
                    for (int j = 0; options != null && j < options.length(); j++) {
                        b.append("<label><input type=\"radio\" name=\"").append(Html.esc(question.optString("id")))
                                .append("\" value=\"").append(Html.esc(options.optString(j))).append("\"> ")
                                .append(Html.esc(options.optString(j))).append("</label><br>\n");
                    }
                }
                b.append("<p><input type=\"submit\" value=\"提交问卷\"></p>\n</form>\n");
                return new Html(q.optString("title", "调查问卷"), b.toString());
            }
        });

        // the form above: planId and one answer per question id; every question must be answered
        s.page("questionnaire.app#submitQuestionnaire", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject plan = ownPlan(r);
                JSONObject q = r.store.config.optJSONObject("questionnaire");
                if (q == null) {
                    throw new Fail("暂无调查问卷");
                }
                if (!r.store.where("questionnaires", "uid", r.uid(), "planId", plan.optString("planId")).isEmpty()) {
                    throw new Fail("你已提交过问卷");
                }
                JSONObject answers = new JSONObject();
                JSONArray questions = q.optJSONArray("questions");
                for (int i = 0; questions != null && i < questions.length(); i++) {
                    String id = questions.optJSONObject(i).optString("id");
                    ApiServer.put(answers, id, r.need(id, "第" + (i + 1) + "题"));
                }
                JSONObject row = new JSONObject();
                ApiServer.put(row, "uid", r.uid());
                ApiServer.put(row, "planId", plan.optString("planId"));
                ApiServer.put(row, "answers", answers);
                ApiServer.put(row, "time", Store.now());
                r.store.insert("questionnaires", "id", row);
                return new Html("调查问卷", "<p>您已成功提交问卷</p>\n<script>alert('您已成功提交问卷');</script>\n");
            }
        });

        // the practice agreement of the running (passed) application
        s.page("practiceProtocol.app#getPracticeProtocol", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject plan = r.store.currentPlan(r.user);
                JSONObject app = plan == null ? null : r.store.currentApp(r.user, plan.optString("planId"));
                if (app == null || !"1".equals(app.optString("checkStatus"))) {
                    return new Html("实习协议", "<p>暂无实习协议，实习申请审核通过后生成。</p>\n");
                }
                JSONObject enterprise = r.store.find("enterprises", "enpId", app.optString("enterpriseId"));
                StringBuilder b = new StringBuilder();
                b.append(Html.row("甲方（学校）", r.store.name("schools", "schId", r.user.optString("schoolId"), "schName")));
                b.append(Html.row("乙方（实习单位）", enterprise == null ? "" : enterprise.optString("enterpriseName")));
                b.append(Html.row("丙方（学生）", r.user.optString("stuName") + "（" + r.user.optString("stuNum") + "）"));
                b.append(Html.row("实习计划", plan.optString("planName")));
                b.append(Html.row("实习岗位", app.optString("jobName")));
                b.append(Html.row("实习地点", Store.appAddress(app)));
                b.append(Html.row("实习期限", Store.day(Store.num(app, "startDate")) + "至" + Store.day(Store.num(app, "endDate"))));
                b.append(Html.row("实习报酬", app.optString("salary")));
                b.append("<p>三方应遵守国家有关实习的规定，保障学生实习期间的安全与合法权益。</p>\n");
                return new Html("实习协议", b.toString());
            }
        });

        // planId, appId: one practice record
        s.page("practiceRecord.app#practiceRecordDetail", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject app = RoutesPractice.ownApp(r);
                JSONObject plan = r.store.find("plans", "planId", app.optString("planId"));
                StringBuilder b = new StringBuilder();
                if (plan != null) {
                    b.append(Html.row("实习计划", plan.optString("planName")));
                }
                b.append(appBody(r.store, app));
                b.append(studentAppLinks(app));
                return new Html("实习记录详情", b.toString());
            }
        });

        // the banner page: the newest notice of the user's school
        s.openPage("commonUtil.app#topPictureURL", new Route() {
            public Object handle(Req r) {
                List<JSONObject> notices = r.user == null ? r.store.table("notices") : r.store.where("notices", "schId", r.user.optString("schoolId"));
                notices = new java.util.ArrayList<JSONObject>(notices);
                Store.sortDesc(notices, "createTime");
                if (notices.isEmpty()) {
                    return new Html("实习平台", "<p>欢迎使用</p>\n");
                }
                JSONObject n = notices.get(0);
                return new Html(n.optString("theme"), "<div>" + Html.esc(n.optString("content")) + "</div>\n");
            }
        });

        // ---- teacher pages -------------------------------------------------------------------------

        // appId: the application, with pass:// and reject:// while it waits
        s.page("schoolPracticeApp.app#priacticeApplicationDetail", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject app = r.store.get("applications", "appId", r.need("appId", "实习申请编号"), "实习申请不存在");
                RoutesReview.needOwnPlan(r, app.optString("planId"));
                StringBuilder b = new StringBuilder(studentBody(r.store, r.store.user(app.optString("uid"))));
                b.append(Html.row("提交时间", Store.fmt(Store.num(app, "subTime"), "yyyy-MM-dd HH:mm")));
                b.append(appBody(r.store, app));
                if ("0".equals(app.optString("checkStatus"))) {
                    b.append(Html.link("pass://", "通过"));
                    b.append(Html.link("reject://", "驳回"));
                }
                return new Html("实习申请详情", b.toString());
            }
        });

        // appId: the application's latest change request, old and new
        s.page("schoolPracticeApp.app#changeAppPracticeDetail", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject app = r.store.get("applications", "appId", r.need("appId", "实习申请编号"), "实习申请不存在");
                RoutesReview.needOwnPlan(r, app.optString("planId"));
                List<JSONObject> changes = r.store.where("changes", "appId", app.optString("appId"));
                if (r.has("changeAppId")) {
                    changes = r.store.where("changes", "appId", app.optString("appId"), "changeAppId", r.p("changeAppId").trim());
                }
                Store.sortDesc(changes, "changeAppId");
                StringBuilder b = new StringBuilder(studentBody(r.store, r.store.user(app.optString("uid"))));
                b.append(Html.row("实习企业", r.store.name("enterprises", "enpId", app.optString("enterpriseId"), "enterpriseName")));
                b.append(Html.row("实习岗位", app.optString("jobName")));
                if (changes.isEmpty()) {
                    b.append("<p>没有变更申请</p>\n");
                } else {
                    JSONObject c = changes.get(0);
                    String status = c.optString("auditStatus");
                    // a job change (RoutesMine's changeJob) has a changeType; one with a new enterprise asks for its job
                    String type = c.optString("changeType");
                    JSONObject enp = r.store.find("enterprises", "enpId", c.optString("newEnterpriseId"));
                    if (!type.isEmpty()) {
                        b.append(Html.row("变更类型", CHANGE_TYPES[Integer.parseInt(type)]));
                    }
                    if (enp != null) {
                        b.append(Html.row("新实习企业", enp.optString("enterpriseName")));
                        b.append(Html.row("新实习岗位", c.optString("newJobName")));
                    }
                    b.append(Html.row("原实习时间", RoutesTeacher.startAndEnd(Store.num(c, "oldStartDate"), Store.num(c, "oldEndDate"))));
                    if (!"3".equals(type)) {
                        b.append(Html.row("新实习时间", RoutesTeacher.newStartAndEnd(c, enp)));
                    }
                    b.append(Html.row("原工作地点", c.optString("oldAddress")));
                    if (!"3".equals(type)) {
                        b.append(Html.row("新工作地点", Store.appAddress(enp != null ? enp : c)));
                    }
                    b.append(Html.row("变更原因", c.optString("changeReason")));
                    b.append(Html.row("申请时间", Store.fmt(Store.num(c, "createTime"), "yyyy-MM-dd HH:mm")));
                    b.append(Html.row("审核状态", "0".equals(status) ? "待审核" : "1".equals(status) ? "已通过" : "已驳回"));
                    if (!c.optString("auditReason").isEmpty()) {
                        b.append(Html.row("审核意见", c.optString("auditReason")));
                    }
                }
                return new Html("变更申请详情", b.toString());
            }
        });

        // summId: the summary, with auditsumm:// while it waits
        s.page("schoolSumm.app#summDetail", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject sum = r.store.get("summaries", "summId", r.need("summId", "总结编号"), "实习总结不存在");
                RoutesReview.needOwnPlan(r, sum.optString("planId"));
                StringBuilder b = new StringBuilder(studentBody(r.store, r.store.user(sum.optString("uid"))));
                b.append(Html.row("实习计划", r.store.name("plans", "planId", sum.optString("planId"), "planName")));
                b.append(Html.row("总结主题", sum.optString("theme")));
                b.append(Html.row("企业介绍", sum.optString("enpIntroduction")));
                b.append(Html.row("岗位介绍", sum.optString("jobIntroduction")));
                b.append(Html.row("实习过程", sum.optString("practiceProcess")));
                b.append(Html.row("意见建议", sum.optString("suggest")));
                b.append(Html.row("总结内容", sum.optString("content")));
                b.append(Html.row("状态", RoutesSummary.statusText(sum.optString("status"))));
                if (!sum.optString("teacherEvaluate").isEmpty()) {
                    b.append(Html.row("教师评语", sum.optString("teacherEvaluate")));
                }
                if ("1".equals(sum.optString("status"))) {
                    b.append(Html.link("auditsumm://", "批阅"));
                }
                return new Html("实习总结", b.toString());
            }
        });

        // weeklyId: the weekly report, with auditsumm:// while it waits
        s.page("schoolWeekly.app#weeklyDetail", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject w = r.store.get("weeklies", "weeklyId", r.need("weeklyId", "周报编号"), "周报不存在");
                RoutesReview.needOwnPlan(r, w.optString("planId"));
                StringBuilder b = new StringBuilder(studentBody(r.store, r.store.user(w.optString("uid"))));
                b.append(Html.row("周次", RoutesWeekly.weekText(w)));
                JSONArray tasks = RoutesWeekly.taskJson(r.store, w);
                for (int i = 0; i < tasks.length(); i++) {
                    JSONObject t = tasks.optJSONObject(i);
                    b.append(Html.row("任务" + (i + 1), t.optString("taskTitle")
                            + "：" + t.optString("taskContent")));
                }
                b.append(Html.row("实习小结", w.optString("summary")));
                for (String img : new String[]{"img1", "img2", "img3"}) {
                    if (!w.optString(img).isEmpty()) {
                        b.append("<p><img src=\"").append(Html.esc(w.optString(img))).append("\" width=\"240\"></p>\n");
                    }
                }
                b.append(Html.row("状态", RoutesWeekly.statusInfo(w)));
                if (!w.optString("schTeaRemark").isEmpty()) {
                    b.append(Html.row("教师评语", w.optString("schTeaRemark")));
                }
                if ("1".equals(w.optString("subStatus")) && "0".equals(w.optString("schTeaStatus"))) {
                    b.append(Html.link("auditsumm://", "批阅"));
                }
                return new Html("实习周报", b.toString());
            }
        });

        // planId: the plan (teacher view)
        s.page("schoolPracticePlan.app#practicePlanDetail", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject plan = r.store.get("plans", "planId", r.need("planId", "实习计划"), "实习计划不存在");
                RoutesReview.needOwnPlan(r, plan.optString("planId"));
                StringBuilder b = new StringBuilder(planBody(r.store, plan));
                int applied = 0;
                List<JSONObject> students = r.store.studentsOfPlan(plan);
                for (JSONObject st : students) {
                    if (r.store.currentApp(st, plan.optString("planId")) != null) {
                        applied++;
                    }
                }
                b.append(Html.row("学生人数", String.valueOf(students.size())));
                b.append(Html.row("已提交实习申请", String.valueOf(applied)));
                return new Html("实习计划详情", b.toString());
            }
        });
    }
}
