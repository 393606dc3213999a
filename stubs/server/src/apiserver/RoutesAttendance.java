// Part of the API server stand-in (see ApiServer.java): daily sign-in, the attendance calendar and list,
// exemption (leave) requests, and the location the student app reports.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class RoutesAttendance {

    private RoutesAttendance() {
    }

    static JSONObject plan(Req r) throws Fail {
        JSONObject plan = r.store.currentPlan(r.user);
        if (plan == null) {
            throw new Fail("当前无实习计划");
        }
        return plan;
    }

    static void register(ApiServer s) {
        // attendanceAddress, attendanceResult ("1" in range, "3" out of range), addresslon, addresslat,
        // attendanceTime -> {addressStr, jobAddress, attendanceTime, attendanceResult, signInCount}
        s.route("attendance.app#todaySignIn", new Route() {
            public Object handle(Req r) throws Fail {
                r.needStudent();
                String result = r.need("attendanceResult", "签到结果");
                if (!"1".equals(result) && !"3".equals(result)) {
                    throw new Fail("签到结果不正确");
                }
                JSONObject plan = plan(r);
                long now = Store.now();
                if (now < Store.num(plan, "startTime") || now > Store.planEnd(plan)) {
                    throw new Fail("不在实习计划时间内，无需签到");
                }
                JSONObject today = r.store.signOfDay(r.uid(), Store.day(now));
                if (today != null && "1".equals(today.optString("result"))) {
                    throw new Fail("今天已签到");
                }
                JSONObject app = r.store.currentApp(r.user, plan.optString("planId"));
                JSONObject row = new JSONObject();
                ApiServer.put(row, "uid", r.uid());
                ApiServer.put(row, "planId", plan.optString("planId"));
                ApiServer.put(row, "appId", app == null ? "" : app.optString("appId"));
                ApiServer.put(row, "time", now);
                ApiServer.put(row, "clientTime", r.p("attendanceTime"));
                ApiServer.put(row, "address", r.p("attendanceAddress"));
                ApiServer.put(row, "lon", r.p("addresslon"));
                ApiServer.put(row, "lat", r.p("addresslat"));
                ApiServer.put(row, "result", result);
                r.store.insert("attendance", "id", row);

                int count = 0;
                for (JSONObject d : r.store.attendanceDays(r.user, plan)) {
                    if ("1".equals(d.optString("status"))) {
                        count++;
                    }
                }
                JSONObject o = new JSONObject();
                ApiServer.put(o, "addressStr", row.optString("address"));
                ApiServer.put(o, "jobAddress", Store.appAddress(app));
                ApiServer.put(o, "attendanceTime", Store.fmt(now, "yyyy-MM-dd HH:mm"));
                ApiServer.put(o, "attendanceResult", result);
                ApiServer.put(o, "signInCount", String.valueOf(count));
                return o;
            }
        });

        // selectYear, selectMonth (1-12) -> {successSign, noSign, failSign, attendanceList:[{attendanTime
        // (ms of the day), attendanStatus}]} for the days of the current plan in that month
        s.route("attendance.app#calendarOfWorkAttendance", new Route() {
            public Object handle(Req r) throws Fail {
                int year = Integer.parseInt(number(r.need("selectYear", "年份")));
                int month = Integer.parseInt(number(r.need("selectMonth", "月份")));
                String prefix = String.format("%04d-%02d-", year, month);
                JSONObject plan = r.store.currentPlan(r.user);
                List<JSONObject> days = plan == null ? new ArrayList<JSONObject>() : r.store.attendanceDays(r.user, plan);
                int ok = 0;
                int missed = 0;
                int wrong = 0;
                JSONArray list = new JSONArray();
                for (int i = days.size() - 1; i >= 0; i--) {
                    JSONObject d = days.get(i);
                    if (!d.optString("day").startsWith(prefix)) {
                        continue;
                    }
                    String status = d.optString("status");
                    if ("1".equals(status)) {
                        ok++;
                    } else if ("2".equals(status)) {
                        missed++;
                    } else {
                        wrong++;
                    }
                    JSONObject o = new JSONObject();
                    ApiServer.put(o, "attendanTime", String.valueOf(Store.num(d, "dayMs")));
                    ApiServer.put(o, "attendanStatus", status);
                    list.put(o);
                }
                JSONObject o = new JSONObject();
                ApiServer.put(o, "successSign", String.valueOf(ok));
                ApiServer.put(o, "noSign", String.valueOf(missed));
                ApiServer.put(o, "failSign", String.valueOf(wrong));
                ApiServer.put(o, "attendanceList", list);
                return o;
            }
        });

        // page, type ("0" all, "1" signed, "2" not signed, "3" wrong address) -> {attendanceList:[
        // {attendanTime (ms), attendanStatus, attendanAddress, exemptStatus ("" none, "0" waiting,
        // "1" passed, "2" rejected)}]} newest first, 10 a page
        s.route("attendance.app#listOfWorkAttendance", new Route() {
            public Object handle(Req r) {
                String type = r.p("type");
                JSONObject plan = r.store.currentPlan(r.user);
                List<JSONObject> rows = new ArrayList<JSONObject>();
                if (plan != null) {
                    for (JSONObject d : r.store.attendanceDays(r.user, plan)) {
                        if (type.isEmpty() || "0".equals(type) || type.equals(d.optString("status"))) {
                            JSONObject sign = d.optJSONObject("sign");
                            JSONObject ex = d.optJSONObject("exemption");
                            JSONObject o = new JSONObject();
                            ApiServer.put(o, "attendanTime", String.valueOf(sign == null ? Store.num(d, "dayMs") : Store.num(sign, "time")));
                            ApiServer.put(o, "attendanStatus", d.optString("status"));
                            ApiServer.put(o, "attendanAddress", d.optString("address"));
                            ApiServer.put(o, "exemptStatus", ex == null ? "" : ex.optString("checkStatus"));
                            rows.add(o);
                        }
                    }
                }
                return r.page(rows, "attendanceList");
            }
        });

        // -> {exemptionDateList:[{exemptionDate}] (missed days that can still be exempted),
        //     exemptionDelayDateList:[{exemptionDelayDate}] (the next 7 plan days)}, days as ms strings
        s.route("attendance.app#getExemptionDate", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject plan = plan(r);
                JSONArray past = new JSONArray();
                for (JSONObject d : r.store.attendanceDays(r.user, plan)) {
                    if (!"1".equals(d.optString("status")) && !exempted(r, d.optString("day"))) {
                        past.put(ApiServer.put(new JSONObject(), "exemptionDate", String.valueOf(Store.num(d, "dayMs"))));
                    }
                }
                JSONArray coming = new JSONArray();
                long day = Store.dayStartOf(Store.now());
                for (int i = 0; i < 7; i++) {
                    day = Store.dayStart(Store.day(day + Store.DAY + 3600 * 1000));
                    if (day < Store.dayStartOf(Store.num(plan, "startTime")) || day > Store.planEnd(plan)) {
                        continue;
                    }
                    if (!exempted(r, Store.day(day))) {
                        coming.put(ApiServer.put(new JSONObject(), "exemptionDelayDate", String.valueOf(day)));
                    }
                }
                JSONObject o = new JSONObject();
                ApiServer.put(o, "exemptionDateList", past);
                ApiServer.put(o, "exemptionDelayDateList", coming);
                return o;
            }
        });

        // exemptionDate (a missed day), exemptionDelayDate (a coming day) - ms, at least one -,
        // exemptionReason, exemptionContent: one request per day, waiting for the teacher
        s.route("attendance.app#exemption", new Route() {
            public Object handle(Req r) throws Fail {
                r.needStudent();
                if (!r.has("exemptionDate") && !r.has("exemptionDelayDate")) {
                    throw new Fail("请选择一个日期");
                }
                String reason = r.need("exemptionReason", "豁免理由");
                JSONObject plan = plan(r);
                JSONObject app = r.store.currentApp(r.user, plan.optString("planId"));
                long today = Store.dayStartOf(Store.now());
                List<JSONObject> made = new ArrayList<JSONObject>();
                String[][] kinds = {{"exemptionDate", "date"}, {"exemptionDelayDate", "delay"}};
                for (String[] kind : kinds) {
                    if (!r.has(kind[0])) {
                        continue;
                    }
                    long ms = Store.millis(r.p(kind[0]), -1);
                    if (ms < 0) {
                        throw new Fail("日期不正确");
                    }
                    long day = Store.dayStartOf(ms);
                    if (day < Store.dayStartOf(Store.num(plan, "startTime")) || day > Store.planEnd(plan)) {
                        throw new Fail("日期不在实习计划时间内");
                    }
                    if ("date".equals(kind[1])) {
                        if (day > today) {
                            throw new Fail("补请豁免的日期不能晚于今天");
                        }
                        JSONObject sign = r.store.signOfDay(r.uid(), Store.day(day));
                        if (sign != null && "1".equals(sign.optString("result"))) {
                            throw new Fail("该日已正常签到，无需豁免");
                        }
                    } else if (day <= today) {
                        throw new Fail("请假日期须晚于今天");
                    }
                    if (exempted(r, Store.day(day))) {
                        throw new Fail("该日期已提交过豁免申请");
                    }
                    JSONObject e = new JSONObject();
                    ApiServer.put(e, "uid", r.uid());
                    ApiServer.put(e, "planId", plan.optString("planId"));
                    ApiServer.put(e, "appId", app == null ? "" : app.optString("appId"));
                    ApiServer.put(e, "exemptTime", day);
                    ApiServer.put(e, "kind", kind[1]);
                    ApiServer.put(e, "exemptReason", reason);
                    ApiServer.put(e, "exemptContent", r.p("exemptionContent"));
                    ApiServer.put(e, "submitTime", Store.now());
                    ApiServer.put(e, "checkStatus", "0");
                    ApiServer.put(e, "checkReason", "");
                    made.add(e);
                }
                for (JSONObject e : made) {
                    r.store.insert("exemptions", "exemptId", e);
                }
                return null;
            }
        });

        // addresslon, addresslat, address: the periodic location report, kept in "locations"
        s.route("attendance.app#studentLocation", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject loc = new JSONObject();
                ApiServer.put(loc, "uid", r.uid());
                ApiServer.put(loc, "lon", r.need("addresslon", "经度"));
                ApiServer.put(loc, "lat", r.need("addresslat", "纬度"));
                ApiServer.put(loc, "address", r.p("address"));
                ApiServer.put(loc, "time", Store.now());
                r.store.insert("locations", "id", loc);
                return null;
            }
        });
    }

    /** True when the day has an exemption request that is waiting or passed. */
    static boolean exempted(Req r, String day) {
        JSONObject e = r.store.exemptionOfDay(r.uid(), day);
        return e != null && !"2".equals(e.optString("checkStatus"));
    }

    private static String number(String text) throws Fail {
        if (!text.matches("\\d{1,4}")) {
            throw new Fail("日期不正确");
        }
        return text;
    }
}
