// Part of the API server stand-in (see ApiServer.java): the teacher's reviews posted from the review web
// pages - pass or reject a practice application, comment on a weekly report, comment on a summary. Each
// changes the item's status and sends the student a message.
package apiserver;

import org.json.JSONObject;

final class RoutesReview {

    private RoutesReview() {
    }

    /** Fails unless the plan is one of the teacher's. */
    static void needOwnPlan(Req r, String planId) throws Fail {
        r.needTeacher();
        for (JSONObject plan : r.store.plansOf(r.user)) {
            if (plan.optString("planId").equals(planId)) {
                return;
            }
        }
        throw new Fail("无权审核该学生");
    }

    static void register(ApiServer s) {
        // appId, passOrReject ("1" pass, "0" reject), rejectReason (needed to reject)
        s.route("schoolPracticeApp.app#passOrRejectApplication", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject app = r.store.get("applications", "appId", r.need("appId", "实习申请编号"), "实习申请不存在");
                needOwnPlan(r, app.optString("planId"));
                if (!"0".equals(app.optString("checkStatus"))) {
                    throw new Fail("该申请不是待审核状态");
                }
                String enterprise = r.store.name("enterprises", "enpId", app.optString("enterpriseId"), "enterpriseName");
                if ("1".equals(r.need("passOrReject", "审核结果"))) {
                    ApiServer.put(app, "checkStatus", "1");
                    ApiServer.put(app, "rejectReason", "");
                    r.store.sendMessage(app.optString("uid"), r.uid(), "实习申请已通过",
                            "你申请的" + enterprise + " " + app.optString("jobName") + "已审核通过。", "1");
                } else {
                    String reason = r.need("rejectReason", "驳回评语");
                    ApiServer.put(app, "checkStatus", "2");
                    ApiServer.put(app, "rejectReason", reason);
                    r.store.sendMessage(app.optString("uid"), r.uid(), "实习申请被驳回", reason, "1");
                }
                ApiServer.put(app, "checkTime", Store.now());
                ApiServer.put(app, "checkerId", r.uid());
                return null;
            }
        });

        // weeklyId, reason: the school teacher's comment; the report is then reviewed
        s.route("schoolWeekly.app#passOrRejectWeekly", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject w = r.store.get("weeklies", "weeklyId", r.need("weeklyId", "周报编号"), "周报不存在");
                needOwnPlan(r, w.optString("planId"));
                String reason = r.need("reason", "批阅评语");
                if (!"1".equals(w.optString("subStatus"))) {
                    throw new Fail("该周报尚未提交");
                }
                ApiServer.put(w, "schTeaStatus", "1");
                ApiServer.put(w, "schTeaRemark", reason);
                ApiServer.put(w, "reviewTime", Store.now());
                r.store.sendMessage(w.optString("uid"), r.uid(), "周报已批阅（" + RoutesWeekly.weekText(w) + "）", reason, "1");
                return null;
            }
        });

        // summId, reason: the teacher's evaluation; the summary is then reviewed
        s.route("schoolSumm.app#passOrRejectSumm", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject sum = r.store.get("summaries", "summId", r.need("summId", "总结编号"), "实习总结不存在");
                needOwnPlan(r, sum.optString("planId"));
                String reason = r.need("reason", "批阅评语");
                if (!"1".equals(sum.optString("status"))) {
                    throw new Fail("该实习总结不是待审核状态");
                }
                ApiServer.put(sum, "status", "2");
                ApiServer.put(sum, "teacherEvaluate", reason);
                ApiServer.put(sum, "reviewTime", Store.now());
                r.store.sendMessage(sum.optString("uid"), r.uid(), "实习总结已审阅", reason, "1");
                return null;
            }
        });
    }
}
