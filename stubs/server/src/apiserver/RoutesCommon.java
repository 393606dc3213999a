// Part of the API server stand-in (see ApiServer.java): the pickers (regions, schools, departments,
// majors, classes, grades, industries, job categories) and the enterprise list.
package apiserver;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class RoutesCommon {

    private RoutesCommon() {
    }

    /** Each row reduced to the given keys. */
    static List<JSONObject> picked(List<JSONObject> rows, String... keys) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject row : rows) {
            out.add(Store.pick(row, keys));
        }
        return out;
    }

    static void register(ApiServer s) {
        // all provinces, cities and areas in one list, linked by parentId ("0" = province)
        s.open("address.app#getProvince", new Route() {
            public Object handle(Req r) {
                return Req.list(picked(r.store.table("regions"), "id", "cityName", "parentId"), "cityList");
            }
        });

        s.open("commonUtil.app#getSchoolList", new Route() {
            public Object handle(Req r) {
                return Req.list(picked(r.store.table("schools"), "schId", "schName"), "schoolList");
            }
        });

        // schoolId
        s.open("commonUtil.app#getDepList", new Route() {
            public Object handle(Req r) throws Fail {
                String schoolId = r.need("schoolId", "学校");
                return Req.list(picked(r.store.where("departments", "schId", schoolId), "depId", "depName"), "schoolDepList");
            }
        });

        // depId
        s.open("commonUtil.app#getProfessionList", new Route() {
            public Object handle(Req r) throws Fail {
                String depId = r.need("depId", "院系");
                return Req.list(picked(r.store.where("professions", "depId", depId), "proId", "proName"), "depProfessionList");
            }
        });

        // proId
        s.open("commonUtil.app#getClassList", new Route() {
            public Object handle(Req r) throws Fail {
                String proId = r.need("proId", "专业");
                return Req.list(picked(r.store.where("classes", "proId", proId), "classId", "className"), "classList");
            }
        });

        // the grades of the user's school (each grade of all schools once without a session or school)
        s.open("commonUtil.app#getGradeList", new Route() {
            public Object handle(Req r) {
                List<JSONObject> rows = r.store.table("grades");
                if (r.user != null && !r.user.optString("schoolId").isEmpty()) {
                    rows = r.store.where("grades", "schId", r.user.optString("schoolId"));
                }
                List<JSONObject> once = new ArrayList<JSONObject>();
                Set<String> seen = new HashSet<String>();
                for (JSONObject g : picked(rows, "gradeId", "gradeName")) {
                    if (seen.add(g.optString("gradeId"))) {
                        once.add(g);
                    }
                }
                return Req.list(once, "gradeList");
            }
        });

        s.open("commonUtil.app#getInderstryList", new Route() {
            public Object handle(Req r) {
                return Req.list(picked(r.store.table("industries"), "industryId", "industryName", "parentId"), "inderstryList");
            }
        });

        s.open("commonUtil.app#getDreamJobList", new Route() {
            public Object handle(Req r) {
                return Req.list(picked(r.store.table("dreamJobs"), "dreamJobId", "jobName", "parentId"), "dreamJobList");
            }
        });

        s.route("enterpriseInfo.app#getEnterpriseList", new Route() {
            public Object handle(Req r) {
                return Req.list(picked(r.store.table("enterprises"), "enpId", "enterpriseName"), "enterpriseList");
            }
        });

        // enterpriseName, businessCode, largeInderstryId, smallInderstryId, enterpriseProperty, province,
        // city, address -> {enterpriseId, enterpriseName}
        s.route("enterpriseInfo.app#addEnterprise", new Route() {
            public Object handle(Req r) throws Fail {
                String name = r.need("enterpriseName", "企业名称");
                if (r.store.find("enterprises", "enterpriseName", name) != null) {
                    throw new Fail("该企业已存在，请直接选择");
                }
                JSONObject e = new JSONObject();
                ApiServer.put(e, "enterpriseName", name);
                String[] keys = {"businessCode", "largeInderstryId", "smallInderstryId", "enterpriseProperty",
                        "province", "city", "address"};
                for (String k : keys) {
                    ApiServer.put(e, k, r.p(k));
                }
                ApiServer.put(e, "creatorId", r.uid());
                r.store.insert("enterprises", "enpId", e);
                JSONObject o = new JSONObject();
                ApiServer.put(o, "enterpriseId", e.optString("enpId"));
                ApiServer.put(o, "enterpriseName", name);
                return o;
            }
        });
    }
}
