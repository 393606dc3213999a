// Part of the API server stand-in (see ApiServer.java): the student's weekly reports - weeks of a month,
// the week's tasks, write (new or change, draft or submit), list, detail, delete.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

final class RoutesWeekly {

    private RoutesWeekly() {
    }

    /** "草稿" draft, "已提交" submitted, "已批阅" reviewed by the school teacher. */
    static String statusInfo(JSONObject w) {
        if ("1".equals(w.optString("schTeaStatus"))) {
            return "已批阅";
        }
        return "1".equals(w.optString("subStatus")) ? "已提交" : "草稿";
    }

    /** "MM月dd日-MM月dd日" of the report's week. */
    static String weekText(JSONObject w) {
        return Store.fmt(Store.num(w, "reportStartDate"), "MM月dd日") + "-" + Store.fmt(Store.num(w, "reportEndDate"), "MM月dd日");
    }

    /** The user's report of the week starting that day, or null. */
    static JSONObject reportOfWeek(Store store, String uid, long weekStart) {
        for (JSONObject w : store.where("weeklies", "uid", uid)) {
            if (Store.day(Store.num(w, "reportStartDate")).equals(Store.day(weekStart))) {
                return w;
            }
        }
        return null;
    }

    /** The plan task's text for a task id ("" when it is not a plan task). */
    static String taskTitle(Store store, String planId, String taskId) {
        JSONObject plan = store.find("plans", "planId", planId);
        JSONArray tasks = plan == null ? null : plan.optJSONArray("tasks");
        for (int i = 0; tasks != null && i < tasks.length(); i++) {
            if (taskId.equals(tasks.optJSONObject(i).optString("taskId"))) {
                return tasks.optJSONObject(i).optString("taskContent");
            }
        }
        return "";
    }

    /** The report, which must be the user's own (or, for a teacher, of one of the teacher's plans). */
    static JSONObject report(Req r, String param) throws Fail {
        JSONObject w = r.store.get("weeklies", "weeklyId", r.need(param, "周报编号"), "周报不存在");
        if (!w.optString("uid").equals(r.uid())) {
            boolean teacher = false;
            if (Store.isTeacher(r.user)) {
                for (JSONObject plan : r.store.plansOf(r.user)) {
                    teacher |= plan.optString("planId").equals(w.optString("planId"));
                }
            }
            if (!teacher) {
                throw new Fail("周报不存在");
            }
        }
        return w;
    }

    /** The report's tasks as the detail screen reads them: the task's text in taskTitle, what was written in taskContent. */
    static JSONArray taskJson(Store store, JSONObject w) {
        JSONArray out = new JSONArray();
        JSONArray tasks = w.optJSONArray("tasks");
        for (int i = 0; tasks != null && i < tasks.length(); i++) {
            JSONObject t = tasks.optJSONObject(i);
            JSONObject o = Store.pick(t, "taskId", "taskComplete");
            ApiServer.put(o, "taskContent", t.optString("taskComplete"));
            String title = t.optString("taskContent");
            ApiServer.put(o, "taskTitle", title.isEmpty() ? taskTitle(store, w.optString("planId"), t.optString("taskId")) : title);
            out.put(o);
        }
        return out;
    }

    static void register(ApiServer s) {
        // year, month -> {weekList:[{month, weekStartAndEndtime, reportStartDate, reportEndDate (ms),
        // status}]}: the weeks (Monday to Sunday) touching that month that have begun and lie in the plan
        s.route("weeklyReport.app#selectCalendarWeekly", new Route() {
            public Object handle(Req r) throws Fail {
                int year;
                int month;
                try {
                    year = Integer.parseInt(r.need("year", "年份"));
                    month = Integer.parseInt(r.need("month", "月份"));
                } catch (NumberFormatException e) {
                    throw new Fail("日期不正确");
                }
                if (month < 1 || month > 12) {
                    throw new Fail("日期不正确");
                }
                JSONObject plan = r.store.currentPlan(r.user);
                LocalDate first = LocalDate.of(year, month, 1);
                LocalDate last = first.plusMonths(1).minusDays(1);
                LocalDate today = LocalDate.now();
                JSONArray weeks = new JSONArray();
                for (LocalDate monday = first.with(DayOfWeek.MONDAY); !monday.isAfter(last); monday = monday.plusWeeks(1)) {
                    LocalDate sunday = monday.plusDays(6);
                    if (monday.isAfter(today) || plan == null) {
                        continue;
                    }
                    long start = monday.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                    long end = sunday.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                    if (end < Store.dayStartOf(Store.num(plan, "startTime")) || start > Store.planEnd(plan)) {
                        continue;
                    }
                    JSONObject w = reportOfWeek(r.store, r.uid(), start);
                    JSONObject o = new JSONObject();
                    ApiServer.put(o, "month", String.valueOf(month));
                    ApiServer.put(o, "weekStartAndEndtime", Store.fmt(start, "MM月dd日") + "-" + Store.fmt(end, "MM月dd日"));
                    ApiServer.put(o, "reportStartDate", String.valueOf(start));
                    ApiServer.put(o, "reportEndDate", String.valueOf(end));
                    // the app takes "已提交" and "已保存" (a draft) as weeks already written
                    ApiServer.put(o, "status", w == null ? "未填写" : "1".equals(w.optString("subStatus")) ? "已提交" : "已保存");
                    weeks.put(o);
                }
                return ApiServer.put(new JSONObject(), "weekList", weeks);
            }
        });

        // reportStartDate, reportEndDate (ms) -> {stuTaskList:[{taskId, taskContent, taskTitle,
        // taskComplete}]}: the plan's tasks (text in taskContent), with what the week's report already
        // wrote about them (taskComplete)
        s.route("weeklyReport.app#getMyTask", new Route() {
            public Object handle(Req r) throws Fail {
                long start = Store.millis(r.need("reportStartDate", "周报日期"), -1);
                if (start < 0) {
                    throw new Fail("周报日期不正确");
                }
                JSONObject plan = r.store.currentPlan(r.user);
                if (plan == null) {
                    throw new Fail("当前无实习计划");
                }
                JSONObject w = reportOfWeek(r.store, r.uid(), Store.dayStartOf(start));
                JSONArray written = w == null ? new JSONArray() : w.optJSONArray("tasks");
                JSONArray out = new JSONArray();
                JSONArray tasks = plan.optJSONArray("tasks");
                List<String> seen = new ArrayList<String>();
                for (int i = 0; tasks != null && i < tasks.length(); i++) {
                    JSONObject t = tasks.optJSONObject(i);
                    JSONObject o = new JSONObject();
                    ApiServer.put(o, "taskId", t.optString("taskId"));
                    ApiServer.put(o, "taskTitle", t.optString("taskContent"));
                    ApiServer.put(o, "taskContent", t.optString("taskContent"));
                    ApiServer.put(o, "taskComplete", "");
                    for (int j = 0; written != null && j < written.length(); j++) {
                        if (t.optString("taskId").equals(written.optJSONObject(j).optString("taskId"))) {
                            ApiServer.put(o, "taskComplete", written.optJSONObject(j).optString("taskComplete"));
                        }
                    }
                    seen.add(t.optString("taskId"));
                    out.put(o);
                }
                for (int j = 0; written != null && j < written.length(); j++) {
                    JSONObject t = written.optJSONObject(j);
                    if (!seen.contains(t.optString("taskId"))) {
                        JSONObject o = Store.pick(t, "taskId", "taskContent", "taskComplete");
                        ApiServer.put(o, "taskTitle", t.optString("taskContent"));
                        out.put(o);
                    }
                }
                return ApiServer.put(new JSONObject(), "stuTaskList", out);
            }
        });

        // reportStartDate, reportEndDate (ms), summary, subStatus ("1" submit, else draft), weeklyId (empty
        // = new), img1..img3 (base64 or URL), stuTaskList ([{taskId, taskContent, taskComplete}]: a new
        // report sends the task's text and what was written; a change (the detail screen) sends what was
        // written in taskContent and the task's text in taskTitle, in the order of the detail's tasks; a
        // task beyond the stored ones takes that taskTitle)
        s.route("weeklyReport.app#writeTask", new Route() {
            public Object handle(Req r) throws Fail {
                r.needStudent();
                String summary = r.need("summary", "实习小结");
                JSONObject w;
                JSONArray before = null;
                String weeklyId = r.p("weeklyId").trim();
                if (!weeklyId.isEmpty() && !"0".equals(weeklyId) && r.store.find("weeklies", "weeklyId", weeklyId) != null) {
                    w = report(r, "weeklyId");
                    if ("1".equals(w.optString("schTeaStatus"))) {
                        throw new Fail("周报已批阅，不能修改");
                    }
                    before = w.optJSONArray("tasks");
                } else {
                    long start = Store.millis(r.need("reportStartDate", "周报日期"), -1);
                    if (start < 0) {
                        throw new Fail("周报日期不正确");
                    }
                    start = Store.dayStartOf(start);
                    long end = Store.millis(r.p("reportEndDate"), -1);
                    if (end < start) {
                        end = Store.dayStartOf(start + 6 * Store.DAY + 3600 * 1000);
                    }
                    JSONObject plan = r.store.currentPlan(r.user);
                    if (plan == null) {
                        throw new Fail("当前无实习计划");
                    }
                    if (reportOfWeek(r.store, r.uid(), start) != null) {
                        throw new Fail("该周周报已存在");
                    }
                    JSONObject app = r.store.currentApp(r.user, plan.optString("planId"));
                    w = new JSONObject();
                    ApiServer.put(w, "uid", r.uid());
                    ApiServer.put(w, "planId", plan.optString("planId"));
                    ApiServer.put(w, "appId", app == null ? "" : app.optString("appId"));
                    ApiServer.put(w, "reportStartDate", start);
                    ApiServer.put(w, "reportEndDate", Store.dayStartOf(end));
                    ApiServer.put(w, "createTime", Store.now());
                    ApiServer.put(w, "schTeaStatus", "0");
                    ApiServer.put(w, "schTeaRemark", "");
                    ApiServer.put(w, "enpTeaStatus", "0");
                    ApiServer.put(w, "enpTeaRemark", "");
                    r.store.insert("weeklies", "weeklyId", w);
                }
                ApiServer.put(w, "summary", summary);
                ApiServer.put(w, "subStatus", "1".equals(r.p("subStatus")) ? "1" : "0");
                ApiServer.put(w, "img1", r.upload("img1"));
                ApiServer.put(w, "img2", r.upload("img2"));
                ApiServer.put(w, "img3", r.upload("img3"));
                JSONArray tasks = new JSONArray();
                JSONArray sent = r.jsonArray("stuTaskList");
                for (int i = 0; i < sent.length(); i++) {
                    if (sent.optJSONObject(i) != null) {
                        JSONObject t = Store.pick(sent.optJSONObject(i), "taskId", "taskContent", "taskComplete");
                        if (before != null) {
                            JSONObject old = before.optJSONObject(i);
                            ApiServer.put(t, "taskComplete", t.optString("taskContent"));
                            String title = sent.optJSONObject(i).optString("taskTitle");
                            ApiServer.put(t, "taskContent", old != null ? old.optString("taskContent")
                                    : !title.isEmpty() ? title : taskTitle(r.store, w.optString("planId"), t.optString("taskId")));
                        }
                        tasks.put(t);
                    }
                }
                ApiServer.put(w, "tasks", tasks);
                ApiServer.put(w, "updateTime", Store.now());
                return ApiServer.put(new JSONObject(), "weeklyId", w.optString("weeklyId"));
            }
        });

        // planId ("" or "0" = all) -> {getMyReportList:[WeeklyReport keys]} newest week first
        s.route("weeklyReport.app#getMyWeeklyList", new Route() {
            public Object handle(Req r) {
                String planId = r.p("planId");
                List<JSONObject> rows = planId.isEmpty() || "0".equals(planId)
                        ? r.store.where("weeklies", "uid", r.uid())
                        : r.store.where("weeklies", "uid", r.uid(), "planId", planId);
                Store.sortDesc(rows, "reportStartDate");
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject w : rows) {
                    JSONObject app = r.store.find("applications", "appId", w.optString("appId"));
                    JSONObject o = new JSONObject();
                    ApiServer.put(o, "reportId", w.optString("weeklyId"));
                    ApiServer.put(o, "reportTime", Store.fmt(Store.num(w, "updateTime"), "yyyy-MM-dd HH:mm"));
                    ApiServer.put(o, "reportDate", Store.day(Store.num(w, "createTime")));
                    ApiServer.put(o, "reportSubStatus", w.optString("subStatus"));
                    ApiServer.put(o, "readStatus", w.optString("schTeaStatus"));
                    ApiServer.put(o, "remarkStatus", w.optString("schTeaRemark").isEmpty() ? "0" : "1");
                    ApiServer.put(o, "reportStartDate", String.valueOf(Store.num(w, "reportStartDate")));
                    ApiServer.put(o, "reportEndDate", String.valueOf(Store.num(w, "reportEndDate")));
                    ApiServer.put(o, "weekStartAndEndtime", weekText(w));
                    ApiServer.put(o, "jobName", app == null ? "" : app.optString("jobName"));
                    ApiServer.put(o, "enterpriseName", app == null ? "" : r.store.name("enterprises", "enpId", app.optString("enterpriseId"), "enterpriseName"));
                    ApiServer.put(o, "statusInfo", statusInfo(w));
                    out.add(o);
                }
                return Req.list(out, "getMyReportList");
            }
        });

        // reportId: deletes a report that is not reviewed yet
        s.route("weeklyReport.app#deleteWeeklyById", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject w = report(r, "reportId");
                if (!w.optString("uid").equals(r.uid())) {
                    throw new Fail("周报不存在");
                }
                if ("1".equals(w.optString("schTeaStatus"))) {
                    throw new Fail("已批阅的周报不能删除");
                }
                r.store.table("weeklies").remove(w);
                return null;
            }
        });

        // weeklyId -> WeeklyReportDetail keys
        s.route("weeklyReport.app#getMyReportDetail", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject w = report(r, "weeklyId");
                JSONObject o = Store.pick(w, "summary", "img1", "img2", "img3", "schTeaStatus", "schTeaRemark",
                        "enpTeaStatus", "enpTeaRemark");
                ApiServer.put(o, "weeklyId", w.optString("weeklyId"));
                ApiServer.put(o, "weekStartAndEndtime", weekText(w));
                ApiServer.put(o, "reportDate", Store.day(Store.num(w, "createTime")));
                ApiServer.put(o, "reportStartDate", Store.num(w, "reportStartDate"));
                ApiServer.put(o, "reportEndDate", Store.num(w, "reportEndDate"));
                ApiServer.put(o, "reportStatus", w.optString("subStatus"));
                ApiServer.put(o, "weeklyTask", taskJson(r.store, w));
                return o;
            }
        });
    }
}
