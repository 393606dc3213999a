// Part of the API server stand-in (see ApiServer.java): the student's practice application (apply, edit,
// cancel), the change of the current practice, the practice records, notices and pre-job education.
package apiserver;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class RoutesPractice {

    private RoutesPractice() {
    }

    /** The application, which must be the user's own. */
    static JSONObject ownApp(Req r) throws Fail {
        JSONObject app = r.store.get("applications", "appId", r.need("appId", "实习申请编号"), "实习申请不存在");
        if (!app.optString("uid").equals(r.uid())) {
            throw new Fail("实习申请不存在");
        }
        return app;
    }

    /** Copies the application form params into the row (checked: enterprise, job, dates within the plan). */
    static void fill(Req r, JSONObject app, JSONObject plan) throws Fail {
        String enterpriseId = r.need("enterpriseId", "实习企业");
        r.store.get("enterprises", "enpId", enterpriseId, "实习企业不存在");
        String jobName = r.need("jobName", "岗位名称");
        long start = Store.millis(r.need("startDate", "实习开始日期"), -1);
        long end = Store.millis(r.need("endDate", "实习结束日期"), -1);
        if (start < 0 || end < 0) {
            throw new Fail("实习日期不正确");
        }
        if (end < start) {
            throw new Fail("结束日期不能早于开始日期");
        }
        if (Store.dayStartOf(start) < Store.dayStartOf(Store.num(plan, "startTime")) || end > Store.planEnd(plan)) {
            throw new Fail("实习时间须在实习计划时间内");
        }
        ApiServer.put(app, "enterpriseId", enterpriseId);
        ApiServer.put(app, "jobName", jobName);
        String[] keys = {"jobLargeTypeId", "jobMiddleTypeId", "jobSmallTypeId", "jobDuty", "province", "city",
                "address", "addresslon", "addresslat", "salary"};
        for (String k : keys) {
            ApiServer.put(app, k, r.p(k));
        }
        ApiServer.put(app, "startDate", start);
        ApiServer.put(app, "endDate", end);
    }

    /** A record's practiceStatus: 0 not started, 1 running, 2 ended and rated, 3 ended not rated, 4 cancelled. */
    static String recordStatus(Store store, JSONObject app) {
        if ("3".equals(app.optString("checkStatus"))) {
            return "4";
        }
        long now = Store.now();
        boolean passed = "1".equals(app.optString("checkStatus"));
        if (now < Store.num(app, "startDate") || !passed) {
            return "0";
        }
        if (now <= Store.dayStartOf(Store.num(app, "endDate")) + Store.DAY - 1) {
            return "1";
        }
        return store.find("appraisals", "appId", app.optString("appId")) != null ? "2" : "3";
    }

    /** The pending change request of the application, or null. */
    static JSONObject pendingChange(Store store, String appId) {
        List<JSONObject> rows = store.where("changes", "appId", appId, "auditStatus", "0");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Applies a passed change request to its application (new dates and work place). For the teacher's
     * passOrRejectChangeApplication.
     */
    static void applyChange(Store store, JSONObject change) {
        JSONObject app = store.find("applications", "appId", change.optString("appId"));
        if (app == null) {
            return;
        }
        if (Store.num(change, "startDate") > 0) {
            ApiServer.put(app, "startDate", Store.num(change, "startDate"));
        }
        if (Store.num(change, "endDate") > 0) {
            ApiServer.put(app, "endDate", Store.num(change, "endDate"));
        }
        String[] keys = {"province", "city", "address"};
        for (String k : keys) {
            if (!change.optString(k).isEmpty()) {
                ApiServer.put(app, k, change.optString(k));
            }
        }
        String[] point = change.optString("map").split(",");
        if (point.length == 2) {
            ApiServer.put(app, "addresslat", point[0].trim());
            ApiServer.put(app, "addresslon", point[1].trim());
        }
    }

    static void register(ApiServer s) {
        // page -> {noticeList:[{noticeId, theme, type}]} of the user's school, newest first
        s.route("notice.app#getNoticeList", new Route() {
            public Object handle(Req r) {
                List<JSONObject> rows = r.store.where("notices", "schId", r.user.optString("schoolId"));
                Store.sortDesc(rows, "createTime");
                return r.page(RoutesCommon.picked(rows, "noticeId", "theme", "type"), "noticeList");
            }
        });

        // page -> {prejobEducationList:[{educationId, title, content, readTime, schId, proId, proName,
        // readStatus ("已完成"/"未完成", what the app compares)}]}; reading is the detail page (RoutesPages)
        s.route("preJobEducation.app#getPreJobEducationList", new Route() {
            public Object handle(Req r) {
                List<JSONObject> rows = r.store.educationsFor(r.user);
                Store.sortDesc(rows, "createTime");
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject e : ApiServer.pageOf(rows, r.page())) {
                    JSONObject o = Store.pick(e, "educationId", "title", "content", "schId", "proId");
                    ApiServer.put(o, "proName", r.store.name("professions", "proId", e.optString("proId"), "proName"));
                    List<JSONObject> read = r.store.where("educationReads", "uid", r.uid(), "educationId", e.optString("educationId"));
                    ApiServer.put(o, "readStatus", read.isEmpty() ? "未完成" : "已完成");
                    ApiServer.put(o, "readTime", read.isEmpty() ? "" : Store.fmt(Store.num(read.get(0), "readTime"), "yyyy-MM-dd HH:mm"));
                    out.add(o);
                }
                return Req.list(out, "prejobEducationList");
            }
        });

        // enterpriseId, jobName, jobLargeTypeId, jobMiddleTypeId, jobSmallTypeId, jobDuty, province, city,
        // address, addresslon, addresslat, startDate, endDate (ms), salary -> a new application, waiting
        s.route("practiceApp.app#addPracticeApp", new Route() {
            public Object handle(Req r) throws Fail {
                r.needStudent();
                JSONObject plan = r.store.currentPlan(r.user);
                if (plan == null) {
                    throw new Fail("当前无实习计划");
                }
                for (JSONObject a : r.store.where("applications", "uid", r.uid(), "planId", plan.optString("planId"))) {
                    if ("0".equals(a.optString("checkStatus"))) {
                        throw new Fail("你已有待审核的实习申请");
                    }
                }
                JSONObject app = new JSONObject();
                ApiServer.put(app, "uid", r.uid());
                ApiServer.put(app, "planId", plan.optString("planId"));
                fill(r, app, plan);
                ApiServer.put(app, "checkStatus", "0");
                ApiServer.put(app, "rejectReason", "");
                ApiServer.put(app, "subTime", Store.now());
                r.store.insert("applications", "appId", app);
                return ApiServer.put(new JSONObject(), "appId", app.optString("appId"));
            }
        });

        // appId -> PracticeDetail keys (dates as ms strings)
        s.route("practiceApp.app#editApp", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject app = ownApp(r);
                JSONObject o = Store.pick(app, "appId", "planId", "enterpriseId", "jobName", "jobDuty", "province",
                        "city", "addresslon", "addresslat", "salary");
                ApiServer.put(o, "startDate", String.valueOf(Store.num(app, "startDate")));
                ApiServer.put(o, "endDate", String.valueOf(Store.num(app, "endDate")));
                ApiServer.put(o, "enterpriseName", r.store.name("enterprises", "enpId", app.optString("enterpriseId"), "enterpriseName"));
                ApiServer.put(o, "jobLargeType", app.optString("jobLargeTypeId"));
                ApiServer.put(o, "jobMiddleType", app.optString("jobMiddleTypeId"));
                ApiServer.put(o, "jobSmallType", app.optString("jobSmallTypeId"));
                ApiServer.put(o, "detailAddress", app.optString("address"));
                ApiServer.put(o, "checkStatus", app.optString("checkStatus"));
                ApiServer.put(o, "rejectReason", app.optString("rejectReason"));
                return o;
            }
        });

        // planId, appId + the application form: changes an application that is waiting, rejected or not
        // yet started; it goes back to the teacher
        s.route("practiceApp.app#editSaveApp", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject app = ownApp(r);
                String status = app.optString("checkStatus");
                if ("3".equals(status)) {
                    throw new Fail("该实习申请已撤销");
                }
                if ("1".equals(status) && Store.now() >= Store.num(app, "startDate")) {
                    throw new Fail("实习已开始，请提交实习变更申请");
                }
                JSONObject plan = r.store.get("plans", "planId", app.optString("planId"), "实习计划不存在");
                fill(r, app, plan);
                ApiServer.put(app, "checkStatus", "0");
                ApiServer.put(app, "rejectReason", "");
                ApiServer.put(app, "subTime", Store.now());
                return null;
            }
        });

        // appId: withdraws the application
        s.route("practiceApp.app#cancelApp", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject app = ownApp(r);
                if ("3".equals(app.optString("checkStatus"))) {
                    throw new Fail("该实习申请已撤销");
                }
                ApiServer.put(app, "checkStatus", "3");
                return null;
            }
        });

        // -> the running practice: {startDate, endDate (ms), province, city, address} and the same as
        // practiceTime, practiceEndTime, practiceEndMinTime, practiceAddress, practiceProvince, practiceCity,
        // practiceChangeReason
        s.route("practiceApp.app#changeCurrentPracticeDate", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject app = runningApp(r);
                JSONObject o = Store.pick(app, "province", "city", "address");
                ApiServer.put(o, "appId", app.optString("appId"));
                ApiServer.put(o, "startDate", Store.num(app, "startDate"));
                ApiServer.put(o, "endDate", Store.num(app, "endDate"));
                ApiServer.put(o, "practiceTime", Store.num(app, "startDate"));
                ApiServer.put(o, "practiceEndTime", Store.num(app, "endDate"));
                ApiServer.put(o, "practiceEndMinTime", Math.max(Store.num(app, "startDate"), Store.dayStartOf(Store.now())));
                ApiServer.put(o, "practiceAddress", app.optString("address"));
                ApiServer.put(o, "practiceProvince", app.optString("province"));
                ApiServer.put(o, "practiceCity", app.optString("city"));
                JSONObject pending = pendingChange(r.store, app.optString("appId"));
                ApiServer.put(o, "practiceChangeReason", pending == null ? "" : pending.optString("changeReason"));
                return o;
            }
        });

        // startDate, endDate (ms), changeReason, province, city, address, map ("lat,lon", the app's LatLonPoint.toString()): a change
        // request of the running practice, waiting for the teacher
        s.route("practiceApp.app#changeCurrentPracticeDateSave", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject app = runningApp(r);
                long end = Store.millis(r.need("endDate", "实习结束日期"), -1);
                String reason = r.need("changeReason", "变更原因");
                long start = Store.millis(r.p("startDate"), Store.num(app, "startDate"));
                if (end < 0 || end < start) {
                    throw new Fail("结束日期不正确");
                }
                JSONObject plan = r.store.find("plans", "planId", app.optString("planId"));
                if (plan != null && end > Store.planEnd(plan)) {
                    throw new Fail("实习时间须在实习计划时间内");
                }
                if (pendingChange(r.store, app.optString("appId")) != null) {
                    throw new Fail("已有待审核的变更申请");
                }
                JSONObject c = new JSONObject();
                ApiServer.put(c, "appId", app.optString("appId"));
                ApiServer.put(c, "uid", r.uid());
                ApiServer.put(c, "planId", app.optString("planId"));
                ApiServer.put(c, "oldStartDate", Store.num(app, "startDate"));
                ApiServer.put(c, "oldEndDate", Store.num(app, "endDate"));
                ApiServer.put(c, "oldAddress", Store.appAddress(app));
                ApiServer.put(c, "startDate", start);
                ApiServer.put(c, "endDate", end);
                ApiServer.put(c, "province", r.p("province").isEmpty() ? app.optString("province") : r.p("province"));
                ApiServer.put(c, "city", r.p("city").isEmpty() ? app.optString("city") : r.p("city"));
                ApiServer.put(c, "address", r.p("address").isEmpty() ? app.optString("address") : r.p("address"));
                ApiServer.put(c, "map", r.p("map"));
                ApiServer.put(c, "changeReason", reason);
                ApiServer.put(c, "auditStatus", "0");
                ApiServer.put(c, "auditReason", "");
                ApiServer.put(c, "createTime", Store.now());
                r.store.insert("changes", "changeAppId", c);
                return null;
            }
        });

        // planId ("" or "0" = all plans) -> {practiceRecordList:[{appId, planId, enterpriseId,
        // enterpriseName, jobName, startTime, endTime (yyyy-MM-dd), intervalDay, appraiseId, practiceStatus,
        // canChangeTime, canAppraiseEnterprise}]} newest first
        s.route("practiceRecord.app#practiceRecordList", new Route() {
            public Object handle(Req r) {
                String planId = r.p("planId");
                List<JSONObject> apps = planId.isEmpty() || "0".equals(planId)
                        ? r.store.where("applications", "uid", r.uid())
                        : r.store.where("applications", "uid", r.uid(), "planId", planId);
                Store.sortDesc(apps, "appId");
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject app : apps) {
                    JSONObject o = Store.pick(app, "appId", "planId", "enterpriseId", "jobName");
                    ApiServer.put(o, "enterpriseName", r.store.name("enterprises", "enpId", app.optString("enterpriseId"), "enterpriseName"));
                    ApiServer.put(o, "startTime", Store.day(Store.num(app, "startDate")));
                    ApiServer.put(o, "endTime", Store.day(Store.num(app, "endDate")));
                    long days = (Store.dayStartOf(Store.num(app, "endDate")) - Store.dayStartOf(Store.num(app, "startDate")) + Store.DAY / 2) / Store.DAY + 1;
                    ApiServer.put(o, "intervalDay", String.valueOf(days));
                    JSONObject appraisal = r.store.find("appraisals", "appId", app.optString("appId"));
                    ApiServer.put(o, "appraiseId", appraisal == null ? "" : appraisal.optString("appraiseId"));
                    String status = recordStatus(r.store, app);
                    ApiServer.put(o, "practiceStatus", status);
                    ApiServer.put(o, "canChangeTime", "1".equals(status) && pendingChange(r.store, app.optString("appId")) == null ? "1" : "0");
                    ApiServer.put(o, "canAppraiseEnterprise", "3".equals(status) ? "1" : "0");
                    ApiServer.put(o, "checkStatus", app.optString("checkStatus"));
                    out.add(o);
                }
                return Req.list(out, "practiceRecordList");
            }
        });
    }

    /** The student's passed application of the current plan. */
    static JSONObject runningApp(Req r) throws Fail {
        JSONObject plan = r.store.currentPlan(r.user);
        JSONObject app = plan == null ? null : r.store.currentApp(r.user, plan.optString("planId"));
        if (app == null || !"1".equals(app.optString("checkStatus"))) {
            throw new Fail("当前没有进行中的实习");
        }
        return app;
    }
}
