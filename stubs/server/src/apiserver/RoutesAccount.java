// Part of the API server stand-in (see ApiServer.java): login, session login, registration with SMS
// code, profile completion steps, school binding, practice intention, head image upload.
package apiserver;

import org.json.JSONObject;

final class RoutesAccount {

    private RoutesAccount() {
    }

    static void register(ApiServer s) {
        // mobile, password, type ("1" student, "2" teacher) -> UserInfo with a new session
        s.open("login.app#login", new Route() {
            public Object handle(Req r) throws Fail {
                String mobile = r.need("mobile", "手机号");
                String password = r.need("password", "密码");
                JSONObject user = r.store.find("users", "mobile", mobile);
                if (user == null) {
                    throw new Fail("该手机号未注册");
                }
                if (!password.equals(user.optString("password"))) {
                    throw new Fail("密码错误");
                }
                if (r.has("type") && !r.p("type").equals(user.optString("userType"))) {
                    throw new Fail("1".equals(user.optString("userType")) ? "该账号是学生账号，请选择学生身份登录" : "该账号是教师账号，请选择教师身份登录");
                }
                r.store.login(user);
                return r.store.userInfo(user);
            }
        });

        // userId, session (also in appBaseInfo) -> UserInfo; an unknown session -> 40011
        s.open("login.app#LoginWithSeesion", new Route() {
            public Object handle(Req r) throws Fail {
                String token = r.has("session") ? r.p("session") : r.base.optString("session");
                String userId = r.has("userId") ? r.p("userId") : r.base.optString("userId");
                JSONObject user = r.store.userBySession(userId, token);
                if (user == null) {
                    throw new Fail(Fail.SESSION, "登录已失效，请重新登录");
                }
                ApiServer.put(user, "session", token);
                return r.store.userInfo(user);
            }
        });

        // mobile -> {mobile, code}; the code is also printed on the console (the SMS gateway)
        s.open("register.app#sentIdentifyCode", new Route() {
            public Object handle(Req r) throws Fail {
                String mobile = r.need("mobile", "手机号");
                if (!mobile.matches("1\\d{10}")) {
                    throw new Fail("手机号格式不正确");
                }
                if (r.store.find("users", "mobile", mobile) != null) {
                    throw new Fail("该手机号已注册");
                }
                String code = r.store.newSmsCode(mobile);
                JSONObject o = new JSONObject();
                ApiServer.put(o, "mobile", mobile);
                ApiServer.put(o, "code", code);
                return o;
            }
        });

        // mobile, verifiCode -> success when the code is the one sent
        s.open("register.app#goIntoSetPassword", new Route() {
            public Object handle(Req r) throws Fail {
                String mobile = r.need("mobile", "手机号");
                String code = r.need("verifiCode", "验证码");
                if (!r.store.checkSmsCode(mobile, code)) {
                    throw new Fail("验证码不正确");
                }
                r.store.verifiedMobiles.add(mobile);
                return null;
            }
        });

        // mobile, nickName, password -> a new student account (logged in), UserInfo
        s.open("register.app#goIntoYouShiXi", new Route() {
            public Object handle(Req r) throws Fail {
                String mobile = r.need("mobile", "手机号");
                String nickName = r.need("nickName", "姓名");
                String password = r.need("password", "密码");
                if (r.store.find("users", "mobile", mobile) != null) {
                    throw new Fail("该手机号已注册");
                }
                if (!r.store.verifiedMobiles.contains(mobile)) {
                    throw new Fail("请先验证手机号");
                }
                if (password.length() < 6) {
                    throw new Fail("密码不能少于6位");
                }
                JSONObject user = new JSONObject();
                ApiServer.put(user, "userType", "1");
                ApiServer.put(user, "mobile", mobile);
                ApiServer.put(user, "phone", mobile);
                ApiServer.put(user, "password", password);
                ApiServer.put(user, "nickName", nickName);
                ApiServer.put(user, "regType", "1");
                ApiServer.put(user, "step", "2");
                ApiServer.put(user, "binding", "0");
                ApiServer.put(user, "regCheckStatus", "0");
                ApiServer.put(user, "activeStatus", "1");
                r.store.insert("users", "uid", user);
                r.store.verifiedMobiles.remove(mobile);
                r.store.login(user);
                return r.store.userInfo(user);
            }
        });

        // mobile, password: sets the password of an account that has none yet (step "1")
        s.open("register.app#setLoginPassword", new Route() {
            public Object handle(Req r) throws Fail {
                String mobile = r.need("mobile", "手机号");
                String password = r.need("password", "密码");
                JSONObject user = r.store.get("users", "mobile", mobile, "该手机号未注册");
                boolean own = r.user != null && r.user.optString("uid").equals(user.optString("uid"));
                if (!own && !r.store.verifiedMobiles.contains(mobile)) {
                    throw new Fail(Fail.SESSION, "登录已失效，请重新登录");
                }
                if (password.length() < 6) {
                    throw new Fail("密码不能少于6位");
                }
                ApiServer.put(user, "password", password);
                if ("1".equals(user.optString("step"))) {
                    ApiServer.put(user, "step", "2");
                }
                return null;
            }
        });

        // nickName, identificationCard, email, QQ, wechat, province, city, address
        s.route("register.app#completePersonInfo", new Route() {
            public Object handle(Req r) throws Fail {
                String nickName = r.need("nickName", "昵称");
                String email = r.need("email", "邮箱");
                JSONObject u = r.user;
                ApiServer.put(u, "nickName", nickName);
                ApiServer.put(u, "identification", r.p("identificationCard"));
                ApiServer.put(u, "email", email);
                ApiServer.put(u, "QQ", r.p("QQ"));
                ApiServer.put(u, "wechat", r.p("wechat"));
                ApiServer.put(u, "province", r.p("province"));
                ApiServer.put(u, "city", r.p("city"));
                ApiServer.put(u, "homeAddress", r.p("address"));
                advance(u, "3");
                return r.store.userInfo(u);
            }
        });

        // guardianName, phone, relation, job
        s.route("register.app#completeGuardianInfo", new Route() {
            public Object handle(Req r) throws Fail {
                String name = r.need("guardianName", "监护人姓名");
                String phone = r.need("phone", "监护人手机号");
                JSONObject u = r.user;
                ApiServer.put(u, "guardianName", name);
                ApiServer.put(u, "guardianPhone", phone);
                ApiServer.put(u, "relation", r.p("relation"));
                ApiServer.put(u, "guardianJob", r.p("job"));
                advance(u, "4");
                return r.store.userInfo(u);
            }
        });

        // schoolName, schoolId, stuName, gender, age, stuNum, depName, depId, grade, profession,
        // professionId, className, classId: binds the student to a class; the school then reviews it
        // (regCheckStatus "1" = waiting, as the app stores it)
        s.route("commonUtil.app#bindSchool", new Route() {
            public Object handle(Req r) throws Fail {
                r.needStudent();
                String schoolId = r.need("schoolId", "学校");
                String stuName = r.need("stuName", "姓名");
                String stuNum = r.need("stuNum", "学号");
                String depId = r.need("depId", "院系");
                String proId = r.need("professionId", "专业");
                String classId = r.need("classId", "班级");
                r.store.get("schools", "schId", schoolId, "学校不存在");
                JSONObject dep = r.store.get("departments", "depId", depId, "院系不存在");
                JSONObject pro = r.store.get("professions", "proId", proId, "专业不存在");
                JSONObject cls = r.store.get("classes", "classId", classId, "班级不存在");
                if (!dep.optString("schId").equals(schoolId) || !pro.optString("depId").equals(depId)
                        || !cls.optString("proId").equals(proId)) {
                    throw new Fail("学校、院系、专业与班级不匹配");
                }
                JSONObject u = r.user;
                ApiServer.put(u, "schoolId", schoolId);
                ApiServer.put(u, "depId", depId);
                ApiServer.put(u, "proId", proId);
                ApiServer.put(u, "classId", classId);
                String grade = r.p("grade");
                ApiServer.put(u, "gradeId", r.store.find("grades", "gradeId", grade) != null ? grade : cls.optString("gradeId"));
                ApiServer.put(u, "stuName", stuName);
                ApiServer.put(u, "stuNum", stuNum);
                ApiServer.put(u, "gener", r.p("gender"));
                ApiServer.put(u, "age", r.p("age"));
                ApiServer.put(u, "binding", "1");
                ApiServer.put(u, "regCheckStatus", "1");
                return null;
            }
        });

        // the practice intention (step "5"): province, city, largeIndersty, smallIndersty, enterpriseType,
        // largeDreamJob, middleDreamJob, smallDreamJob, salary, dreamEnterprise (ids) -> UserInfo
        s.route("register.app#goIntoYouShiXiTop", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject purpose = purpose(r);
                ApiServer.put(purpose, "province", r.p("province"));
                ApiServer.put(purpose, "city", r.p("city"));
                ApiServer.put(purpose, "largeInderstyId", r.p("largeIndersty"));
                ApiServer.put(purpose, "smallInderstyId", r.p("smallIndersty"));
                ApiServer.put(purpose, "enterpriseType", r.p("enterpriseType"));
                ApiServer.put(purpose, "largeDreamJobId", r.p("largeDreamJob"));
                ApiServer.put(purpose, "middleDreamJobId", r.p("middleDreamJob"));
                ApiServer.put(purpose, "smallDreamJobId", r.p("smallDreamJob"));
                ApiServer.put(purpose, "salary", r.p("salary"));
                ApiServer.put(purpose, "dreamEnterprise", r.p("dreamEnterprise"));
                advance(r.user, "5");
                return r.store.userInfo(r.user);
            }
        });

        // -> EmploymentIntention keys (ids and names)
        s.route("practiceProtocol.app#getMyPracticePurpose", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject p = purpose(r);
                JSONObject o = Store.pick(p, "province", "city", "largeInderstyId", "smallInderstyId", "enterpriseType",
                        "largeDreamJobId", "middleDreamJobId", "smallDreamJobId", "salary", "dreamEnterprise");
                ApiServer.put(o, "largeIndersty", r.store.name("industries", "industryId", p.optString("largeInderstyId"), "industryName"));
                ApiServer.put(o, "smallIndersty", r.store.name("industries", "industryId", p.optString("smallInderstyId"), "industryName"));
                ApiServer.put(o, "largeDreamJob", r.store.name("dreamJobs", "dreamJobId", p.optString("largeDreamJobId"), "jobName"));
                ApiServer.put(o, "middleDreamJob", r.store.name("dreamJobs", "dreamJobId", p.optString("middleDreamJobId"), "jobName"));
                ApiServer.put(o, "smallDreamJob", r.store.name("dreamJobs", "dreamJobId", p.optString("smallDreamJobId"), "jobName"));
                return o;
            }
        });

        // province, city, largeInderstyId, smallInderstyId, enterpriseType, largeDreamJobId,
        // middleDreamJobId, smallDreamJobId, salary, dreamEnterprise
        s.route("practiceProtocol.app#myPracticePurposeSave", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject purpose = purpose(r);
                String[] keys = {"province", "city", "largeInderstyId", "smallInderstyId", "enterpriseType",
                        "largeDreamJobId", "middleDreamJobId", "smallDreamJobId", "salary", "dreamEnterprise"};
                for (String k : keys) {
                    ApiServer.put(purpose, k, r.p(k));
                }
                return null;
            }
        });

        // image (base64 data) -> {headimgurl}
        s.route("personalInfo.app#uploadHeadface", new Route() {
            public Object handle(Req r) throws Fail {
                String url = r.upload("image");
                if (url.isEmpty()) {
                    throw new Fail("图片不能为空");
                }
                ApiServer.put(r.user, "headimgurl", url);
                JSONObject o = new JSONObject();
                ApiServer.put(o, "headimgurl", url);
                return o;
            }
        });
    }

    /** Moves the registration step forward (never back). */
    static void advance(JSONObject user, String step) {
        if (Store.num(user, "step") < Long.parseLong(step)) {
            ApiServer.put(user, "step", step);
        }
    }

    /** The user's row in "purposes" (made on first use). */
    static JSONObject purpose(Req r) {
        JSONObject p = r.store.find("purposes", "uid", r.uid());
        if (p == null) {
            p = new JSONObject();
            ApiServer.put(p, "uid", r.uid());
            r.store.insert("purposes", "id", p);
        }
        return p;
    }
}
