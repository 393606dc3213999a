// Part of the API server stand-in (see ApiServer.java): the "mine" tab - SMS code for a known or a new
// mobile, forgotten and changed password, profile fields (student and teacher), new mobile, feedback,
// guidance teachers, appraisals both ways, the enterprise's comments, enterprise and job info, job
// change request, my score.
//
// Tables of this file (row keys):
//   appraisals (student rates enterprise): appraiseId, uid, appId, planId, enpId, skillsgrowth,
//          professiondev, environment, salary, prospects (0-5, as sent), feelings, isAnonymous ("0"/"1"),
//          createTime
//   enterpriseAppraisals (enterprise rates student): id, uid, appId, planId, enpId, workattitude,
//          professionalSkill, learningAbility, teamwork, ProfIntegrity (0-5), practiceAppraise, createTime
//   feedback: feedbackId, uid, description, image1..image3 (URLs of the stored uploads), createTime
//   scores (written by the teacher's routes): planId, studentId, items [{name, score, percent}], sumScore
//   changes: as in Store.java, plus changeType ("0" new enterprise/job, "1" dates, "2" cancel and apply
//          anew, "3" cancel), newEnterpriseId, newJobId, newJobName, newStartDate, newEndDate, salary,
//          contactPerson, contactPhone
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class RoutesMine {

    private RoutesMine() {
    }

    static void register(ApiServer s) {
        // mobile -> {mobile, code}. Without a session (forgotten password) the mobile must be registered;
        // with one (new mobile) any mobile gets a code. The code is printed on the console.
        s.open("register.app#goIntoSentIdentifyCode", new Route() {
            public Object handle(Req r) throws Fail {
                String mobile = r.need("mobile", "手机号");
                if (!mobile.matches("1\\d{10}")) {
                    throw new Fail("手机号格式不正确");
                }
                if (r.user == null && r.store.find("users", "mobile", mobile) == null) {
                    throw new Fail("该手机号未注册");
                }
                String code = r.store.newSmsCode(mobile);
                JSONObject o = new JSONObject();
                ApiServer.put(o, "mobile", mobile);
                ApiServer.put(o, "code", code);
                return o;
            }
        });

        // mobile, password -> sets the new password of the account a code was sent to; ends its sessions
        s.open("login.app#forgetPassword", new Route() {
            public Object handle(Req r) throws Fail {
                String mobile = r.need("mobile", "手机号");
                String password = r.need("password", "新密码");
                JSONObject user = r.store.find("users", "mobile", mobile);
                if (user == null) {
                    throw new Fail("该手机号未注册");
                }
                if (r.store.lastSmsCode(mobile) == null) {
                    throw new Fail("请先获取验证码");
                }
                if (password.length() < 6) {
                    throw new Fail("密码至少6位");
                }
                ApiServer.put(user, "password", password);
                r.store.smsCodes.remove(mobile);
                r.store.dropSessions(user.optString("uid"));
                return null;
            }
        });

        // oldPassword, newPassword -> the new password holds from the next login on
        s.route("personalInfo.app#changePassword", new Route() {
            public Object handle(Req r) throws Fail {
                String oldPassword = r.need("oldPassword", "原密码");
                String newPassword = r.need("newPassword", "新密码");
                if (!oldPassword.equals(r.user.optString("password"))) {
                    throw new Fail("原密码错误");
                }
                if (newPassword.length() < 6) {
                    throw new Fail("新密码至少6位");
                }
                ApiServer.put(r.user, "password", newPassword);
                return null;
            }
        });

        // student: type (2 email, 3 QQ, 4 wechat, 5 home address [+ province, city, area], 6 guardian
        // name, 7 relation, 8 guardian phone, 9 guardian job, 10 ID card, 11 nickname), content
        s.route("personalInfo.app#editPersonalInfo", new Route() {
            public Object handle(Req r) throws Fail {
                r.needStudent();
                String type = r.need("type", "类型");
                String key = field(STUDENT_FIELDS, type);
                if (key == null) {
                    throw new Fail("不支持的修改类型");
                }
                String content = "10".equals(type) ? r.p("content").trim() : r.need("content", "内容");
                ApiServer.put(r.user, key, content);
                if ("5".equals(type)) {
                    String[] parts = {"province", "city", "area"};
                    for (String k : parts) {
                        if (r.has(k)) {
                            ApiServer.put(r.user, k, r.p(k).trim());
                        }
                    }
                }
                return null;
            }
        });

        // teacher: type (1 age, 2 email, 3 QQ, 4 wechat, 5 sex "1"/"0", 6 major, 7 education, 8 course,
        // 9 position, 10 job title, 11 teaching years, 12 nickname), content
        s.route("personalInfo.app#editTeacherPersonalInfo", new Route() {
            public Object handle(Req r) throws Fail {
                r.needTeacher();
                String type = r.need("type", "类型");
                String content = r.need("content", "内容");
                if ("5".equals(type)) {
                    if (!"0".equals(content) && !"1".equals(content)) {
                        throw new Fail("性别不正确");
                    }
                    ApiServer.put(r.user, "gener", content);
                    ApiServer.put(r.user, "sex", content);
                } else if ("6".equals(type)) {
                    ApiServer.put(r.user, "proId", professionId(r.store, r.user, content));
                } else {
                    String key = field(TEACHER_FIELDS, type);
                    if (key == null) {
                        throw new Fail("不支持的修改类型");
                    }
                    ApiServer.put(r.user, key, content);
                }
                return null;
            }
        });

        // mobile (new), code (sent to the new or the current mobile), password (current) -> new login mobile
        s.route("personalInfo.app#saveNewPhone", new Route() {
            public Object handle(Req r) throws Fail {
                String password = r.need("password", "密码");
                String mobile = r.need("mobile", "新手机号");
                String code = r.need("code", "验证码");
                if (!password.equals(r.user.optString("password"))) {
                    throw new Fail("密码错误");
                }
                if (!mobile.matches("1\\d{10}")) {
                    throw new Fail("手机号格式不正确");
                }
                JSONObject other = r.store.find("users", "mobile", mobile);
                if (other != null && other != r.user) {
                    throw new Fail("该手机号已被注册");
                }
                String current = r.user.optString("mobile");
                if (!r.store.checkSmsCode(mobile, code) && !r.store.checkSmsCode(current, code)) {
                    throw new Fail("验证码不正确");
                }
                r.store.smsCodes.remove(mobile);
                r.store.smsCodes.remove(current);
                ApiServer.put(r.user, "mobile", mobile);
                ApiServer.put(r.user, "phone", mobile);
                return null;
            }
        });

        // description, image1..image3 (base64 data or URLs) -> stored in "feedback"
        s.route("personalInfo.app#feedback", new Route() {
            public Object handle(Req r) throws Fail {
                String description = r.need("description", "反馈内容");
                JSONObject f = new JSONObject();
                ApiServer.put(f, "uid", r.uid());
                ApiServer.put(f, "description", description);
                for (int i = 1; i <= 3; i++) {
                    ApiServer.put(f, "image" + i, r.upload("image" + i));
                }
                ApiServer.put(f, "createTime", Store.now());
                r.store.insert("feedback", "feedbackId", f);
                return null;
            }
        });

        // -> {guidanceTeacher:[...]}: the teachers of the student's current plan
        s.route("personalInfo.app#guidanceTeachers", new Route() {
            public Object handle(Req r) {
                List<JSONObject> out = new ArrayList<JSONObject>();
                JSONObject plan = Store.isTeacher(r.user) ? null : r.store.currentPlan(r.user);
                if (plan != null) {
                    for (String tid : Store.strings(plan, "teacherIds")) {
                        JSONObject t = r.store.user(tid);
                        if (t == null) {
                            continue;
                        }
                        JSONObject o = new JSONObject();
                        ApiServer.put(o, "guidanceTeacherName", t.optString("teacherName"));
                        ApiServer.put(o, "guidanceTeacherTypeID", t.optString("adviserTypeId"));
                        ApiServer.put(o, "guidanceTeacherType", t.optString("adviserType"));
                        ApiServer.put(o, "guidanceTeacherPhoneNum", t.optString("phone").isEmpty() ? t.optString("mobile") : t.optString("phone"));
                        ApiServer.put(o, "guidanceTeacherMail", t.optString("email"));
                        ApiServer.put(o, "guidanceTeacherQQ", t.optString("QQ"));
                        ApiServer.put(o, "guidanceTeacherWechat", t.optString("wechat"));
                        ApiServer.put(o, "guidanceTeacherHeadfaceURL", r.store.photo(t));
                        ApiServer.put(o, "guidanceTeacherGender", gender(t));
                        out.add(o);
                    }
                }
                return Req.list(out, "guidanceTeacher");
            }
        });

        // enpId, skillsgrowth, professiondev, environment, salary, prospects (0-5), feelings, planId, appId
        // -> an appraisal of the application's enterprise (appId absent: the current application)
        s.route("myAppraise.app#stuAppraiseEnp", new Route() {
            public Object handle(Req r) throws Fail {
                r.needStudent();
                JSONObject app;
                if (r.has("appId")) {
                    app = r.store.find("applications", "appId", r.p("appId").trim());
                    if (app == null || !r.uid().equals(app.optString("uid"))) {
                        throw new Fail("实习记录不存在");
                    }
                } else {
                    app = currentApp(r);
                    if (app == null) {
                        throw new Fail("当前没有实习企业");
                    }
                }
                if (!"1".equals(app.optString("checkStatus"))) {
                    throw new Fail("实习申请未通过，不能评价");
                }
                if (r.store.find("appraisals", "appId", app.optString("appId")) != null) {
                    throw new Fail("已评价过该企业");
                }
                String feelings = r.need("feelings", "评价内容");
                JSONObject a = new JSONObject();
                ApiServer.put(a, "uid", r.uid());
                ApiServer.put(a, "appId", app.optString("appId"));
                ApiServer.put(a, "planId", app.optString("planId"));
                ApiServer.put(a, "enpId", app.optString("enterpriseId"));
                for (String k : ENP_SCORES) {
                    ApiServer.put(a, k, score(r.p(k)));
                }
                ApiServer.put(a, "feelings", feelings);
                ApiServer.put(a, "isAnonymous", "0");
                ApiServer.put(a, "createTime", Store.now());
                r.store.insert("appraisals", "appraiseId", a);
                return null;
            }
        });

        // -> {enterpriseToMyAppraiseList:[StudentAppraisal], avg1..avg5}: the enterprises' ratings of me
        s.route("myAppraise.app#enterpriseToMeAppraise", new Route() {
            public Object handle(Req r) {
                List<JSONObject> rows = r.store.where("enterpriseAppraisals", "uid", r.uid());
                Store.sortDesc(rows, "createTime");
                List<JSONObject> out = new ArrayList<JSONObject>();
                double[] sums = new double[STUDENT_SCORES.length];
                for (JSONObject e : rows) {
                    JSONObject o = appraisalHead(r.store, r.store.find("applications", "appId", e.optString("appId")), e.optString("enpId"));
                    for (int i = 0; i < STUDENT_SCORES.length; i++) {
                        ApiServer.put(o, STUDENT_SCORES[i], e.optString(STUDENT_SCORES[i], "0"));
                        sums[i] += number(e.optString(STUDENT_SCORES[i]));
                    }
                    ApiServer.put(o, "practiceAppraise", e.optString("practiceAppraise"));
                    ApiServer.put(o, "appraiseStatus", "1");
                    out.add(o);
                }
                JSONObject data = Req.list(out, "enterpriseToMyAppraiseList");
                for (int i = 0; i < sums.length; i++) {
                    ApiServer.put(data, "avg" + (i + 1), rows.isEmpty() ? "0" : plain(sums[i] / rows.size()));
                }
                return data;
            }
        });

        // -> {meToEnterpriseAppraiseList:[StudentAppraisal]}: my passed applications, appraiseStatus "1"
        // with my scores when rated, "0" (not yet rated) otherwise
        s.route("myAppraise.app#meToEnterpriseAppraiseList", new Route() {
            public Object handle(Req r) {
                List<JSONObject> apps = r.store.where("applications", "uid", r.uid(), "checkStatus", "1");
                Store.sortDesc(apps, "appId");
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject app : apps) {
                    JSONObject o = appraisalHead(r.store, app, app.optString("enterpriseId"));
                    JSONObject a = r.store.find("appraisals", "appId", app.optString("appId"));
                    String[] keys = {"skillsGrowth", "professionDev", "environment", "salary", "prospects"};
                    for (int i = 0; i < keys.length; i++) {
                        ApiServer.put(o, keys[i], a == null ? "0" : a.optString(ENP_SCORES[i], "0"));
                    }
                    ApiServer.put(o, "feelings", a == null ? "" : a.optString("feelings"));
                    ApiServer.put(o, "appraiseStatus", a == null ? "0" : "1");
                    out.add(o);
                }
                return Req.list(out, "meToEnterpriseAppraiseList");
            }
        });

        // page -> {totalSize, enpappraise:[...]}: the appraisals of my (current) enterprise, newest first
        s.route("enterpriseInfo.app#enterpriseAppraise", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject app = myEnterpriseApp(r);
                List<JSONObject> rows = r.store.where("appraisals", "enpId", app.optString("enterpriseId"));
                Store.sortDesc(rows, "createTime");
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject a : rows) {
                    JSONObject u = r.store.user(a.optString("uid"));
                    JSONObject itsApp = r.store.find("applications", "appId", a.optString("appId"));
                    boolean anonymous = "1".equals(a.optString("isAnonymous"));
                    JSONObject o = new JSONObject();
                    ApiServer.put(o, "appraiseName", anonymous || u == null ? "匿名" : u.optString("nickName"));
                    ApiServer.put(o, "appraisetime", Store.day(Store.num(a, "createTime")));
                    ApiServer.put(o, "appraisePhoto", anonymous ? "" : r.store.photo(u));
                    ApiServer.put(o, "jobName", itsApp == null ? "" : itsApp.optString("jobName"));
                    ApiServer.put(o, "appraiseContent", a.optString("feelings"));
                    double sum = 0;
                    for (String k : ENP_SCORES) {
                        ApiServer.put(o, k, Math.round(number(a.optString(k))));
                        sum += number(a.optString(k));
                    }
                    ApiServer.put(o, "totalScore", Math.round(sum / ENP_SCORES.length));
                    ApiServer.put(o, "isAnonymous", anonymous ? "1" : "0");
                    ApiServer.put(o, "appraiseGender", u == null ? "" : gender(u));
                    out.add(o);
                }
                JSONObject data = r.page(out, "enpappraise");
                ApiServer.put(data, "totalSize", String.valueOf(rows.size()));
                return data;
            }
        });

        // -> the enterprise of my current application, with the average ratings and isAppraise ("1" rated)
        s.route("enterpriseInfo.app#getEnterpriseInfo", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject app = myEnterpriseApp(r);
                JSONObject e = r.store.get("enterprises", "enpId", app.optString("enterpriseId"), "企业不存在");
                JSONObject o = new JSONObject();
                ApiServer.put(o, "enpId", e.optString("enpId"));
                ApiServer.put(o, "enpName", e.optString("enterpriseName"));
                String industry = r.store.name("industries", "industryId", e.optString("smallInderstryId"), "industryName");
                ApiServer.put(o, "enpIndustry", industry.isEmpty()
                        ? r.store.name("industries", "industryId", e.optString("largeInderstryId"), "industryName") : industry);
                ApiServer.put(o, "enpProperty", e.optString("enterpriseProperty"));
                ApiServer.put(o, "enpScale", e.optString("enpScale"));
                ApiServer.put(o, "enpAddress", e.optString("province") + e.optString("city") + e.optString("address"));
                ApiServer.put(o, "enpWebsite", e.optString("enpWebsite"));
                ApiServer.put(o, "enpProfile", e.optString("enpProfile"));
                ApiServer.put(o, "enpPhone", e.optString("enpPhone"));
                ApiServer.put(o, "enpAddresslon", coordinate(e.optString("enpAddresslon"), app.optString("addresslon")));
                ApiServer.put(o, "enpaddresslat", coordinate(e.optString("enpAddresslat"), app.optString("addresslat")));
                List<JSONObject> rows = r.store.where("appraisals", "enpId", e.optString("enpId"));
                for (String k : ENP_SCORES) {
                    double sum = 0;
                    for (JSONObject a : rows) {
                        sum += number(a.optString(k));
                    }
                    ApiServer.put(o, k, rows.isEmpty() ? 0 : Math.round(sum / rows.size()));
                }
                ApiServer.put(o, "isAppraise", r.store.find("appraisals", "appId", app.optString("appId")) != null ? "1" : "0");
                return o;
            }
        });

        // -> the job of my current application; isChangeJob "1" while the approved application has not
        // ended (running or not yet started) and no change is pending
        s.route("enterpriseInfo.app#getJobInfo", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject app = myEnterpriseApp(r);
                JSONObject job = null;
                for (JSONObject j : r.store.where("jobs", "enterpriseId", app.optString("enterpriseId"))) {
                    if (j.optString("jobName").equals(app.optString("jobName"))) {
                        job = j;
                    }
                }
                JSONObject e = r.store.find("enterprises", "enpId", app.optString("enterpriseId"));
                JSONObject o = new JSONObject();
                ApiServer.put(o, "jobId", job == null ? "" : job.optString("id"));
                ApiServer.put(o, "jobName", app.optString("jobName"));
                ApiServer.put(o, "jobArea", either(job, "jobArea", app.optString("city")));
                ApiServer.put(o, "jobWage", app.optString("salary").isEmpty() ? either(job, "jobWage", "") : app.optString("salary"));
                ApiServer.put(o, "jobPosition", either(job, "jobPosition", ""));
                ApiServer.put(o, "jobScope", either(job, "jobScope", ""));
                ApiServer.put(o, "jobHiring", either(job, "jobHiring", ""));
                ApiServer.put(o, "jobResponsibilities", app.optString("jobDuty").isEmpty() ? either(job, "jobResponsibilities", "") : app.optString("jobDuty"));
                ApiServer.put(o, "jobPhoneNum", either(job, "jobPhoneNum", e == null ? "" : e.optString("enpPhone")));
                ApiServer.put(o, "jobAddresslon", coordinate(app.optString("addresslon"), either(job, "jobAddresslon", "")));
                ApiServer.put(o, "jobaddresslat", coordinate(app.optString("addresslat"), either(job, "jobaddresslat", "")));
                ApiServer.put(o, "jobAddress", Store.appAddress(app));
                String status = RoutesPractice.recordStatus(r.store, app);
                boolean open = "1".equals(app.optString("checkStatus")) && ("0".equals(status) || "1".equals(status));
                ApiServer.put(o, "isChangeJob", open && RoutesPractice.pendingChange(r.store, app.optString("appId")) == null ? "1" : "0");
                return o;
            }
        });

        // -> {jobList:[{id, jobName, enterpriseId}]} (the app keeps those of the chosen enterprise)
        s.route("enterpriseInfo.app#getJobList", new Route() {
            public Object handle(Req r) {
                return Req.list(RoutesCommon.picked(r.store.table("jobs"), "id", "jobName", "enterpriseId"), "jobList");
            }
        });

        // changeType, changeReason, currentStartTime, currentEndTime (ms), enterpriseId, contactPerson,
        // contactPhone, jobInfoId, startTime, endTime (ms), salary -> a change request ("changes") of the
        // running application for the teacher to review; its startDate/endDate are the current job's dates
        // and its place stays the current one (the new enterprise and job are in the new* keys)
        s.route("enterpriseInfo.app#changeJob", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject app = RoutesPractice.runningApp(r);
                String type = r.need("changeType", "变更类型");
                if (!type.matches("[0-3]")) {
                    throw new Fail("变更类型不正确");
                }
                String reason = r.need("changeReason", "变更原因");
                long start = Store.millis(r.p("currentStartTime"), Store.num(app, "startDate"));
                long end = Store.millis(r.p("currentEndTime"), Store.num(app, "endDate"));
                if (end < start) {
                    throw new Fail("结束日期不能早于开始日期");
                }
                if (RoutesPractice.pendingChange(r.store, app.optString("appId")) != null) {
                    throw new Fail("已有待审核的变更申请");
                }
                JSONObject c = new JSONObject();
                if ("0".equals(type) || "2".equals(type)) {
                    JSONObject e = r.store.get("enterprises", "enpId", r.need("enterpriseId", "实习企业"), "实习企业不存在");
                    JSONObject job = r.store.get("jobs", "id", r.need("jobInfoId", "实习岗位"), "实习岗位不存在");
                    if (!job.optString("enterpriseId").equals(e.optString("enpId"))) {
                        throw new Fail("所选岗位不属于所选企业");
                    }
                    long newStart = Store.millis(r.need("startTime", "起始日期"), -1);
                    long newEnd = Store.millis(r.need("endTime", "截止日期"), -1);
                    if (newStart < 0 || newEnd < newStart) {
                        throw new Fail("新实习日期不正确");
                    }
                    ApiServer.put(c, "newEnterpriseId", e.optString("enpId"));
                    ApiServer.put(c, "newEnterpriseName", e.optString("enterpriseName"));
                    ApiServer.put(c, "newJobId", job.optString("id"));
                    ApiServer.put(c, "newJobName", job.optString("jobName"));
                    ApiServer.put(c, "newStartDate", newStart);
                    ApiServer.put(c, "newEndDate", newEnd);
                }
                ApiServer.put(c, "appId", app.optString("appId"));
                ApiServer.put(c, "uid", r.uid());
                ApiServer.put(c, "planId", app.optString("planId"));
                ApiServer.put(c, "changeType", type);
                ApiServer.put(c, "oldStartDate", Store.num(app, "startDate"));
                ApiServer.put(c, "oldEndDate", Store.num(app, "endDate"));
                ApiServer.put(c, "oldAddress", Store.appAddress(app));
                ApiServer.put(c, "startDate", start);
                ApiServer.put(c, "endDate", end);
                ApiServer.put(c, "province", app.optString("province"));
                ApiServer.put(c, "city", app.optString("city"));
                ApiServer.put(c, "address", app.optString("address"));
                ApiServer.put(c, "map", "");
                ApiServer.put(c, "changeReason", reason);
                ApiServer.put(c, "salary", r.p("salary"));
                ApiServer.put(c, "contactPerson", r.p("contactPerson"));
                ApiServer.put(c, "contactPhone", r.p("contactPhone"));
                ApiServer.put(c, "auditStatus", "0");
                ApiServer.put(c, "auditReason", "");
                ApiServer.put(c, "createTime", Store.now());
                r.store.insert("changes", "changeAppId", c);
                return null;
            }
        });

        // planId -> {score, scoreList:[{scoreName, scorePercent, score}]}: the plan's score items with the
        // grades the teacher gave me ("scores"); score "" while not graded
        s.route("myScore.app#myScore", new Route() {
            public Object handle(Req r) throws Fail {
                String planId = r.need("planId", "实习计划");
                JSONObject plan = null;
                for (JSONObject p : r.store.plansOf(r.user)) {
                    if (p.optString("planId").equals(planId)) {
                        plan = p;
                    }
                }
                if (plan == null) {
                    throw new Fail("实习计划不存在");
                }
                JSONObject graded = null;
                for (JSONObject row : r.store.table("scores")) {
                    if (planId.equals(row.optString("planId")) && r.uid().equals(row.optString("studentId"))) {
                        graded = row;
                    }
                }
                Map<String, String> given = new HashMap<String, String>();
                JSONArray items = graded == null ? new JSONArray() : graded.optJSONArray("items");
                for (int i = 0; i < items.length(); i++) {
                    given.put(items.optJSONObject(i).optString("name"), items.optJSONObject(i).optString("score"));
                }
                List<JSONObject> out = new ArrayList<JSONObject>();
                JSONArray planItems = plan.optJSONArray("scoreItems");
                for (int i = 0; planItems != null && i < planItems.length(); i++) {
                    JSONObject pi = planItems.optJSONObject(i);
                    String value = given.get(pi.optString("name"));
                    out.add(scoreRow(pi.optString("name"), pi.optString("percent"), value == null ? "" : value));
                }
                JSONObject data = Req.list(out, "scoreList");
                ApiServer.put(data, "score", graded == null ? "" : graded.optString("sumScore"));
                return data;
            }
        });
    }

    /** Student editPersonalInfo type -> users key. */
    private static final String[][] STUDENT_FIELDS = {
            {"2", "email"}, {"3", "QQ"}, {"4", "wechat"}, {"5", "homeAddress"}, {"6", "guardianName"},
            {"7", "relation"}, {"8", "guardianPhone"}, {"9", "guardianJob"}, {"10", "identification"},
            {"11", "nickName"}};

    /** Teacher editTeacherPersonalInfo type -> users key (5 sex and 6 major are handled apart). */
    private static final String[][] TEACHER_FIELDS = {
            {"1", "age"}, {"2", "email"}, {"3", "QQ"}, {"4", "wechat"}, {"7", "educational"}, {"8", "course"},
            {"9", "position"}, {"10", "jobTitle"}, {"11", "teachingLife"}, {"12", "nickName"}};

    /** The student's scores of an enterprise (param and row keys). */
    static final String[] ENP_SCORES = {"skillsgrowth", "professiondev", "environment", "salary", "prospects"};

    /** The enterprise's scores of a student (row and answer keys). */
    static final String[] STUDENT_SCORES = {"workattitude", "professionalSkill", "learningAbility", "teamwork", "ProfIntegrity"};

    private static String field(String[][] fields, String type) {
        for (String[] f : fields) {
            if (f[0].equals(type)) {
                return f[1];
            }
        }
        return null;
    }

    /** The id of the profession named so (in the teacher's department first), added when there is none. */
    private static String professionId(Store store, JSONObject teacher, String name) {
        JSONObject any = null;
        for (JSONObject p : store.where("professions", "proName", name)) {
            if (p.optString("depId").equals(teacher.optString("depId"))) {
                return p.optString("proId");
            }
            any = p;
        }
        if (any != null) {
            return any.optString("proId");
        }
        JSONObject p = new JSONObject();
        ApiServer.put(p, "depId", teacher.optString("depId"));
        ApiServer.put(p, "proName", name);
        return store.insert("professions", "proId", p).optString("proId");
    }

    /** "1" male, "0" female ("gener", else "sex"). */
    static String gender(JSONObject user) {
        if (user == null) {
            return "";
        }
        return user.optString("gener").isEmpty() ? user.optString("sex") : user.optString("gener");
    }

    /** The student's application of the current plan that is not cancelled, or null. */
    private static JSONObject currentApp(Req r) {
        JSONObject plan = r.store.currentPlan(r.user);
        return plan == null ? null : r.store.currentApp(r.user, plan.optString("planId"));
    }

    /** The passed application of the current plan, else the newest passed one; Fail when none. */
    private static JSONObject myEnterpriseApp(Req r) throws Fail {
        JSONObject app = currentApp(r);
        if (app != null && "1".equals(app.optString("checkStatus"))) {
            return app;
        }
        List<JSONObject> passed = r.store.where("applications", "uid", r.uid(), "checkStatus", "1");
        Store.sortDesc(passed, "startDate");
        if (passed.isEmpty()) {
            throw new Fail("当前没有实习企业");
        }
        return passed.get(0);
    }

    /** enpId, enpName, jobName, startAndEendTime, appId, planId of an appraisal row. */
    private static JSONObject appraisalHead(Store store, JSONObject app, String enpId) {
        JSONObject o = new JSONObject();
        ApiServer.put(o, "enpId", enpId);
        ApiServer.put(o, "enpName", store.name("enterprises", "enpId", enpId, "enterpriseName"));
        ApiServer.put(o, "jobName", app == null ? "" : app.optString("jobName"));
        ApiServer.put(o, "startAndEendTime", app == null ? ""
                : Store.day(Store.num(app, "startDate")) + "至" + Store.day(Store.num(app, "endDate")));
        ApiServer.put(o, "appId", app == null ? "" : app.optString("appId"));
        ApiServer.put(o, "planId", app == null ? "" : app.optString("planId"));
        return o;
    }

    /** A rating param (0-5) as plain text; Fail when it is not a number in range. */
    private static String score(String text) throws Fail {
        double v;
        try {
            v = text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            throw new Fail("评分不正确");
        }
        if (v < 0 || v > 5) {
            throw new Fail("评分不正确");
        }
        return plain(v);
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 4 -> "4", 4.25 -> "4.3" */
    static String plain(double v) {
        double rounded = Math.round(v * 10) / 10.0;
        return rounded == Math.rint(rounded) ? String.valueOf((long) rounded) : String.format(Locale.ROOT, "%.1f", rounded);
    }

    /** A coordinate as a number (the first non-empty text that parses), else "". */
    private static Object coordinate(String first, String second) {
        String[] texts = {first, second};
        for (String t : texts) {
            try {
                return Double.valueOf(t.trim());
            } catch (NumberFormatException e) {
                // next
            }
        }
        return "";
    }

    private static String either(JSONObject row, String key, String fallback) {
        return row == null || row.optString(key).isEmpty() ? fallback : row.optString(key);
    }

    private static JSONObject scoreRow(String name, String percent, String score) {
        JSONObject o = new JSONObject();
        ApiServer.put(o, "scoreName", name);
        ApiServer.put(o, "scorePercent", percent);
        ApiServer.put(o, "score", score);
        return o;
    }
}
