// Part of the API server stand-in (see ApiServer.java): the student's practice summaries, one per plan -
// list, detail, save (draft) and submit.
package apiserver;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class RoutesSummary {

    private RoutesSummary() {
    }

    static final String[] TEXT_KEYS = {"theme", "enpIntroduction", "jobIntroduction", "practiceProcess", "suggest", "content"};

    /** "未提交" draft, "待审核" submitted, "已审核" reviewed, "已驳回" rejected. */
    static String statusText(String status) {
        return "1".equals(status) ? "待审核" : "2".equals(status) ? "已审核" : "3".equals(status) ? "已驳回" : "未提交";
    }

    /** The student's summary of the plan, made as an empty draft when there is none yet. */
    static JSONObject summaryOf(Store store, JSONObject user, JSONObject plan) {
        List<JSONObject> rows = store.where("summaries", "uid", user.optString("uid"), "planId", plan.optString("planId"));
        if (!rows.isEmpty()) {
            return rows.get(0);
        }
        JSONObject s = new JSONObject();
        ApiServer.put(s, "uid", user.optString("uid"));
        ApiServer.put(s, "planId", plan.optString("planId"));
        for (String k : TEXT_KEYS) {
            ApiServer.put(s, k, "");
        }
        ApiServer.put(s, "status", "0");
        ApiServer.put(s, "teacherEvaluate", "");
        return store.insert("summaries", "summId", s);
    }

    /** The summary, which must be the user's own (or, for a teacher, of one of the teacher's plans). */
    static JSONObject summary(Req r) throws Fail {
        JSONObject s = r.store.get("summaries", "summId", r.need("summId", "总结编号"), "实习总结不存在");
        if (!s.optString("uid").equals(r.uid())) {
            boolean teacher = false;
            if (Store.isTeacher(r.user)) {
                for (JSONObject plan : r.store.plansOf(r.user)) {
                    teacher |= plan.optString("planId").equals(s.optString("planId"));
                }
            }
            if (!teacher) {
                throw new Fail("实习总结不存在");
            }
        }
        return s;
    }

    static void register(ApiServer s) {
        // -> {practicePlanList:[{summId, planId, theme, checkStatus (text), status, planStartAndEndTime}]},
        // one per plan of the student
        s.route("practicesummary.app#getPracticePlanSummList", new Route() {
            public Object handle(Req r) throws Fail {
                r.needStudent();
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject plan : r.store.plansOf(r.user)) {
                    JSONObject sum = summaryOf(r.store, r.user, plan);
                    JSONObject o = new JSONObject();
                    ApiServer.put(o, "summId", sum.optString("summId"));
                    ApiServer.put(o, "planId", plan.optString("planId"));
                    ApiServer.put(o, "theme", sum.optString("theme").isEmpty() ? plan.optString("planName") : sum.optString("theme"));
                    ApiServer.put(o, "checkStatus", statusText(sum.optString("status")));
                    ApiServer.put(o, "status", sum.optString("status"));
                    ApiServer.put(o, "planStartAndEndTime", r.store.planInfo(plan).optString("startAndEndTime"));
                    out.add(o);
                }
                return Req.list(out, "practicePlanList");
            }
        });

        // summId -> SummaryDetail keys; canEdit "1" for a draft or a rejected summary
        s.route("practicesummary.app#getPracticeSummaryDetail", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject sum = summary(r);
                JSONObject o = Store.pick(sum, "planId", "summId", "theme", "enpIntroduction", "jobIntroduction",
                        "practiceProcess", "suggest", "content", "teacherEvaluate");
                String status = sum.optString("status");
                ApiServer.put(o, "canEdit", sum.optString("uid").equals(r.uid()) && ("0".equals(status) || "3".equals(status)) ? "1" : "0");
                ApiServer.put(o, "checkStatus", statusText(status));
                ApiServer.put(o, "status", status);
                return o;
            }
        });

        // summId (or planId for the plan's summary), planId, theme, enpIntroduction, jobIntroduction,
        // practiceProcess, suggest, content, saveOrSubmit ("0" save, "1" submit for review)
        s.route("practicesummary.app#saveOrSubmitSumm", new Route() {
            public Object handle(Req r) throws Fail {
                r.needStudent();
                JSONObject sum;
                if (r.has("summId") && r.store.find("summaries", "summId", r.p("summId").trim()) != null) {
                    sum = summary(r);
                } else {
                    JSONObject plan = r.store.get("plans", "planId", r.need("planId", "实习计划"), "实习计划不存在");
                    if (!r.store.plansOf(r.user).contains(plan)) {
                        throw new Fail("实习计划不存在");
                    }
                    sum = summaryOf(r.store, r.user, plan);
                }
                String status = sum.optString("status");
                if ("1".equals(status) || "2".equals(status)) {
                    throw new Fail("实习总结已提交，不能修改");
                }
                for (String k : TEXT_KEYS) {
                    if (r.params.containsKey(k)) {
                        ApiServer.put(sum, k, r.p(k));
                    }
                }
                if ("1".equals(r.p("saveOrSubmit"))) {
                    if (sum.optString("theme").trim().isEmpty()) {
                        throw new Fail("总结主题不能为空");
                    }
                    if (sum.optString("content").trim().isEmpty()) {
                        throw new Fail("总结内容不能为空");
                    }
                    ApiServer.put(sum, "status", "1");
                    ApiServer.put(sum, "subTime", Store.now());
                } else {
                    ApiServer.put(sum, "status", "0");
                }
                return ApiServer.put(new JSONObject(), "summId", sum.optString("summId"));
            }
        });
    }
}
