// Part of the API server stand-in (see ApiServer.java): the in-memory state, seeded from seed.json.
//
// Tables are lists of JSONObject rows by name (ids are strings). Tables of the seed: schools, departments,
// professions, grades, classes, users, plans (with tasks and scoreItems), enterprises, jobs, regions,
// industries, dreamJobs, questionTypes, notices, educations, messages, applications, attendance,
// weeklies, summaries. Tables made by requests: sessions are kept apart; educationReads, exemptions,
// changes, sos, locations, purposes, questionnaires, feedback ... (table(name) creates one on first use).
// Row keys used by the core (other routes should use the same):
//   users: uid, userType ("1" student, "2" teacher), mobile, password, nickName, headimgurl, sex, birthday,
//          step, regType, binding, regCheckStatus, schoolId, depId, proId, gradeId, classId, stuName,
//          stuNum, gener, ... guardianName, relation, guardianPhone, guardianJob; teacher: teacherName,
//          position, jobTitle, educational, course, teachingLife, dataAuth, adviserTypeId ("1" school, "2" company
//          adviser), adviserType
//   plans: planId, schId, depId, gradeId, planName, planType, startTime, endTime (ms), classIds [],
//          teacherIds [], signRange, planContent, tasks [{taskId, taskContent}], scoreItems [{name, percent}]
//   applications: appId, uid, planId, enterpriseId, jobName, jobLargeTypeId, jobMiddleTypeId,
//          jobSmallTypeId, jobDuty, province, city, address, addresslon, addresslat, startDate, endDate (ms),
//          salary, checkStatus ("0" pending, "1" passed, "2" rejected, "3" cancelled), rejectReason, subTime
//   changes: changeAppId, appId, uid, planId, oldStartDate, oldEndDate, oldAddress, startDate, endDate,
//          province, city, address, map, changeReason, auditStatus ("0" pending, "1" passed, "2" rejected),
//          auditReason, createTime
//   attendance: id, uid, planId, appId, time (ms), address, lon, lat, result ("1" ok, "3" wrong address)
//   exemptions: exemptId, uid, planId, appId, exemptTime (ms, the day), kind ("date" missed day, "delay"
//          coming day), exemptReason, exemptContent, submitTime, checkStatus ("0" pending, "1" passed,
//          "2" rejected), checkReason
//   weeklies: weeklyId, uid, planId, appId, reportStartDate, reportEndDate (ms), summary, subStatus ("0"
//          draft, "1" submitted), img1..img3, tasks [{taskId, taskContent (the task), taskComplete (what was written)}], createTime,
//          updateTime, schTeaStatus ("0" not reviewed, "1" reviewed), schTeaRemark, enpTeaStatus, enpTeaRemark
//   summaries: summId, uid, planId, theme, enpIntroduction, jobIntroduction, practiceProcess, suggest,
//          content, status ("0" draft, "1" submitted, "2" reviewed, "3" rejected), teacherEvaluate, subTime
//   messages: messageId, uid (receiver), senderId, theme, content, type, readStatus ("0"/"1"), messageTime
//   appraisals (student rates enterprise): appraiseId, uid, appId, planId, enpId, ... (for RoutesPractice'
//          practiceRecordList: appraiseId of the app)
// Dates in seed.json: in keys ending in Time or Date (and "birthday", "time") a value "yyyy-MM-dd",
// "yyyy-MM-dd HH:mm", "today", "today-30", "today+60 09:00", "week-2" (Monday of the week two weeks
// back) or "week-2+6d" (its Sunday) is turned into epoch milliseconds (default time zone) when loading.
package apiserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Store {

    public static final String DEFAULT_SEED = "stubs/server/seed.json";
    public static final long DAY = 24L * 3600 * 1000;

    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<String, List<JSONObject>>();
    /** Top-level seed entries that are not tables (settings). */
    public final JSONObject config = new JSONObject();
    /** session token -> uid */
    final Map<String, String> sessions = new HashMap<String, String>();
    /** mobile -> last SMS code */
    final Map<String, String> smsCodes = new HashMap<String, String>();
    /** mobiles whose SMS code was checked (registration) */
    final Set<String> verifiedMobiles = new HashSet<String>();
    final Map<String, Upload> uploads = new LinkedHashMap<String, Upload>();
    private final SecureRandom random = new SecureRandom();

    /** An uploaded file, served back under /upload/<name>. */
    public static class Upload {
        public final String name;
        public final String contentType;
        public final byte[] data;

        public Upload(String name, String contentType, byte[] data) {
            this.name = name;
            this.contentType = contentType;
            this.data = data;
        }
    }

    // ---- loading -----------------------------------------------------------------------------------

    /** From system property "apiserver.seed", else stubs/server/seed.json (else ./seed.json). */
    public static Store load() {
        String path = System.getProperty("apiserver.seed");
        File file = new File(path != null ? path : DEFAULT_SEED);
        if (path == null && !file.exists()) {
            file = new File("seed.json");
        }
        return load(file);
    }

    public static Store load(File file) {
        try {
            return new Store(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed file " + file.getAbsolutePath(), e);
        } catch (JSONException e) {
            throw new IllegalStateException("seed file " + file.getAbsolutePath() + " is not valid JSON: " + e.getMessage(), e);
        }
    }

    public Store(JSONObject seed) {
        Iterator<String> keys = seed.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (key.startsWith("_")) {
                continue;
            }
            Object value = normalize(key, seed.opt(key));
            if (value instanceof JSONArray) {
                List<JSONObject> rows = table(key);
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    if (array.optJSONObject(i) != null) {
                        rows.add(array.optJSONObject(i));
                    }
                }
            } else {
                ApiServer.put(config, key, value);
            }
        }
    }

    private static Object normalize(String key, Object value) {
        try {
            if (value instanceof JSONObject) {
                JSONObject o = (JSONObject) value;
                List<String> names = new ArrayList<String>();
                Iterator<String> it = o.keys();
                while (it.hasNext()) {
                    names.add(it.next());
                }
                for (String k : names) {
                    o.put(k, normalize(k, o.opt(k)));
                }
                return o;
            }
            if (value instanceof JSONArray) {
                JSONArray a = (JSONArray) value;
                for (int i = 0; i < a.length(); i++) {
                    a.put(i, normalize(key, a.opt(i)));
                }
                return a;
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (value instanceof String && isDateKey(key)) {
            Long ms = parseTime((String) value);
            if (ms != null) {
                return ms;
            }
        }
        return value;
    }

    private static boolean isDateKey(String key) {
        return key.endsWith("Time") || key.endsWith("Date") || key.equals("birthday") || key.equals("time");
    }

    private static final Pattern RELATIVE = Pattern.compile("^(today|week)([+-]\\d+)?(?:([+-]\\d+)d)?(?: (\\d{1,2}):(\\d{2}))?$");
    private static final Pattern ABSOLUTE = Pattern.compile("^(\\d{4})-(\\d{2})-(\\d{2})(?: (\\d{1,2}):(\\d{2}))?$");

    /** A seed date notation as epoch ms, or null when the text is none of them. */
    public static Long parseTime(String text) {
        Matcher m = RELATIVE.matcher(text.trim());
        LocalDate date;
        String hour;
        String minute;
        if (m.matches()) {
            int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2).replace("+", ""));
            if (m.group(1).equals("today")) {
                date = LocalDate.now().plusDays(n);
            } else {
                date = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(n);
            }
            if (m.group(3) != null) {
                date = date.plusDays(Integer.parseInt(m.group(3).replace("+", "")));
            }
            hour = m.group(4);
            minute = m.group(5);
        } else {
            m = ABSOLUTE.matcher(text.trim());
            if (!m.matches()) {
                return null;
            }
            date = LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
            hour = m.group(4);
            minute = m.group(5);
        }
        LocalTime time = hour == null ? LocalTime.MIDNIGHT : LocalTime.of(Integer.parseInt(hour), Integer.parseInt(minute));
        return LocalDateTime.of(date, time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ---- tables ------------------------------------------------------------------------------------

    /** The rows of a table (made empty on first use). */
    public List<JSONObject> table(String name) {
        List<JSONObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<JSONObject>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The first row whose key equals value (compared as strings); null when none. */
    public JSONObject find(String table, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JSONObject row : table(table)) {
            if (value.equals(row.optString(key))) {
                return row;
            }
        }
        return null;
    }

    /** Like find, but a missing row gives Fail(message). */
    public JSONObject get(String table, String key, String value, String message) throws Fail {
        JSONObject row = find(table, key, value);
        if (row == null) {
            throw new Fail(message);
        }
        return row;
    }

    /** Rows matching all key/value pairs (strings), in table order, as a new list. */
    public List<JSONObject> where(String table, String... keyValues) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject row : table(table)) {
            boolean ok = true;
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                if (!keyValues[i + 1].equals(row.optString(keyValues[i]))) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                result.add(row);
            }
        }
        return result;
    }

    /** One more than the highest numeric id in the table. */
    public String nextId(String table, String idKey) {
        long max = 0;
        for (JSONObject row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(row.optString(idKey)));
            } catch (NumberFormatException e) {
                // not numeric
            }
        }
        return String.valueOf(max + 1);
    }

    /** Adds the row, giving it the next id when it has none; returns it. */
    public JSONObject insert(String table, String idKey, JSONObject row) {
        if (row.optString(idKey).isEmpty()) {
            ApiServer.put(row, idKey, nextId(table, idKey));
        }
        table(table).add(row);
        return row;
    }

    public boolean remove(String table, String key, String value) {
        JSONObject row = find(table, key, value);
        return row != null && table(table).remove(row);
    }

    /** The nameKey of the row whose idKey is id; "" when none. */
    public String name(String table, String idKey, String id, String nameKey) {
        JSONObject row = find(table, idKey, id);
        return row == null ? "" : row.optString(nameKey);
    }

    /** Sorts by a numeric key (ids, ms), highest first. */
    public static void sortDesc(List<JSONObject> rows, final String key) {
        Collections.sort(rows, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Long.compare(num(b, key), num(a, key));
            }
        });
    }

    /** A key as a long (numbers or numeric strings); 0 when absent or not numeric. */
    public static long num(JSONObject row, String key) {
        Object v = row.opt(key);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        try {
            return v == null ? 0 : Long.parseLong(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A JSON array key as a list of strings (empty when absent). */
    public static List<String> strings(JSONObject row, String key) {
        List<String> list = new ArrayList<String>();
        JSONArray a = row.optJSONArray(key);
        if (a != null) {
            for (int i = 0; i < a.length(); i++) {
                list.add(a.optString(i));
            }
        }
        return list;
    }

    /** A new object with the given keys copied (missing ones as ""). */
    public static JSONObject pick(JSONObject row, String... keys) {
        JSONObject o = new JSONObject();
        for (String k : keys) {
            ApiServer.put(o, k, row.has(k) ? row.opt(k) : "");
        }
        return o;
    }

    // ---- sessions, SMS codes, uploads --------------------------------------------------------------

    /** Hands out a new session token for the user (older ones stay valid). */
    public String login(JSONObject user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        sessions.put(token.toString(), user.optString("uid"));
        ApiServer.put(user, "session", token.toString());
        return token.toString();
    }

    /** The user of this session, or null; userId, when not empty, must be that user's uid. */
    public JSONObject userBySession(String userId, String token) {
        String uid = token == null ? null : sessions.get(token);
        if (uid == null || (userId != null && !userId.isEmpty() && !userId.equals(uid))) {
            return null;
        }
        return find("users", "uid", uid);
    }

    /** Ends every session of the user. */
    public void dropSessions(String uid) {
        Iterator<Map.Entry<String, String>> it = sessions.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue().equals(uid)) {
                it.remove();
            }
        }
    }

    /** Makes a 6-digit code for the mobile, keeps it and prints it (standing in for the SMS gateway). */
    public String newSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("apiserver SMS to " + mobile + ": code " + code);
        return code;
    }

    public boolean checkSmsCode(String mobile, String code) {
        return code != null && !code.isEmpty() && code.equals(smsCodes.get(mobile));
    }

    public String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Keeps the bytes; returns the name to serve them under (/upload/<name>). */
    public String saveUpload(String originalName, String contentType, byte[] data) {
        String base = originalName == null ? "file" : originalName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = (uploads.size() + 1) + "-" + base;
        uploads.put(name, new Upload(name, contentType, data));
        return name;
    }

    // ---- time --------------------------------------------------------------------------------------

    public static long now() {
        return System.currentTimeMillis();
    }

    public static String fmt(long ms, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()));
    }

    /** yyyy-MM-dd of the ms. */
    public static String day(long ms) {
        return fmt(ms, "yyyy-MM-dd");
    }

    /** Start (00:00) of a yyyy-MM-dd day, ms. */
    public static long dayStart(String day) {
        return LocalDate.parse(day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static long dayStartOf(long ms) {
        return dayStart(day(ms));
    }

    /** A ms param: a number, or a date notation as in the seed; fallback otherwise. */
    public static long millis(String text, long fallback) {
        if (text == null || text.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            Long ms = parseTime(text);
            return ms == null ? fallback : ms;
        }
    }

    // ---- shared builders ---------------------------------------------------------------------------

    public JSONObject user(String uid) {
        return find("users", "uid", uid);
    }

    public static boolean isTeacher(JSONObject user) {
        return "2".equals(user.optString("userType"));
    }

    /** A student's plans (of the class), a teacher's plans (assigned, or of the department); newest first. */
    public List<JSONObject> plansOf(JSONObject user) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject plan : table("plans")) {
            if (isTeacher(user)) {
                if (strings(plan, "teacherIds").contains(user.optString("uid"))
                        || (!user.optString("depId").isEmpty() && user.optString("depId").equals(plan.optString("depId")))) {
                    result.add(plan);
                }
            } else if (!user.optString("classId").isEmpty() && strings(plan, "classIds").contains(user.optString("classId"))) {
                result.add(plan);
            }
        }
        sortDesc(result, "startTime");
        return result;
    }

    /** End of the plan's last day, ms. */
    public static long planEnd(JSONObject plan) {
        return dayStartOf(num(plan, "endTime")) + DAY - 1;
    }

    /** The plan running now, else the next one to start, else the last one that ended; null when none. */
    public JSONObject currentPlan(JSONObject user) {
        List<JSONObject> plans = plansOf(user);
        long now = now();
        JSONObject upcoming = null;
        for (JSONObject plan : plans) {
            if (num(plan, "startTime") <= now && now <= planEnd(plan)) {
                return plan;
            }
            if (num(plan, "startTime") > now) {
                upcoming = plan;
            }
        }
        if (upcoming != null) {
            return upcoming;
        }
        return plans.isEmpty() ? null : plans.get(0);
    }

    /** {planId, planName, startTime, endTime (yyyy-MM-dd), startAndEndTime, planType} - the app's PlanInfo. */
    public JSONObject planInfo(JSONObject plan) {
        JSONObject o = pick(plan, "planId", "planName", "planType");
        ApiServer.put(o, "startTime", day(num(plan, "startTime")));
        ApiServer.put(o, "endTime", day(num(plan, "endTime")));
        ApiServer.put(o, "startAndEndTime", day(num(plan, "startTime")) + "至" + day(num(plan, "endTime")));
        return o;
    }

    /** The student's latest application in the plan that is not cancelled; null when none. */
    public JSONObject currentApp(JSONObject user, String planId) {
        JSONObject best = null;
        for (JSONObject app : where("applications", "uid", user.optString("uid"), "planId", planId)) {
            if (!"3".equals(app.optString("checkStatus")) && (best == null || num(app, "appId") > num(best, "appId"))) {
                best = app;
            }
        }
        return best;
    }

    /** Students in the plan's classes. */
    public List<JSONObject> studentsOfPlan(JSONObject plan) {
        List<String> classIds = strings(plan, "classIds");
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject u : table("users")) {
            if ("1".equals(u.optString("userType")) && classIds.contains(u.optString("classId"))) {
                result.add(u);
            }
        }
        return result;
    }

    /** The user's sign-in of that day (yyyy-MM-dd): a successful one when there is one, else the last. */
    public JSONObject signOfDay(String uid, String day) {
        JSONObject found = null;
        for (JSONObject a : where("attendance", "uid", uid)) {
            if (day(num(a, "time")).equals(day)) {
                if (found == null || !"1".equals(found.optString("result"))) {
                    found = a;
                }
            }
        }
        return found;
    }

    /** The latest exemption request of the user for that day that is not rejected, else the latest one. */
    public JSONObject exemptionOfDay(String uid, String day) {
        JSONObject found = null;
        for (JSONObject e : where("exemptions", "uid", uid)) {
            if (day(num(e, "exemptTime")).equals(day)) {
                if (found == null || "2".equals(found.optString("checkStatus"))) {
                    found = e;
                }
            }
        }
        return found;
    }

    /**
     * The attendance days of a student in a plan, newest first: from the plan's start to today (or the
     * plan's end). Each: {day, dayMs, status ("1" signed, "2" not signed, "3" wrong address), address,
     * sign (the attendance row or absent), exemption (row or absent)}. Today counts only once signed.
     */
    public List<JSONObject> attendanceDays(JSONObject user, JSONObject plan) {
        List<JSONObject> days = new ArrayList<JSONObject>();
        if (plan == null) {
            return days;
        }
        String uid = user.optString("uid");
        long today = dayStartOf(now());
        long last = Math.min(today, dayStartOf(num(plan, "endTime")));
        for (long d = dayStartOf(num(plan, "startTime")); d <= last; d = dayStart(day(d + DAY + 3600 * 1000))) {
            String day = day(d);
            JSONObject sign = signOfDay(uid, day);
            if (sign == null && d == today) {
                continue;
            }
            JSONObject o = new JSONObject();
            ApiServer.put(o, "day", day);
            ApiServer.put(o, "dayMs", d);
            ApiServer.put(o, "status", sign == null ? "2" : sign.optString("result"));
            ApiServer.put(o, "address", sign == null ? "" : sign.optString("address"));
            if (sign != null) {
                ApiServer.put(o, "sign", sign);
            }
            JSONObject ex = exemptionOfDay(uid, day);
            if (ex != null) {
                ApiServer.put(o, "exemption", ex);
            }
            days.add(o);
        }
        Collections.reverse(days);
        return days;
    }

    /** Application address: province + city + address. */
    public static String appAddress(JSONObject app) {
        return app == null ? "" : app.optString("province") + app.optString("city") + app.optString("address");
    }

    /**
     * The payload the app's UserInfo.parseJson reads (login, LoginWithSeesion, registration steps), built
     * from the user row and the state around it (plan, application, today's sign-in, ...).
     */
    public JSONObject userInfo(JSONObject user) {
        JSONObject o = new JSONObject();
        String uid = user.optString("uid");
        String[] copied = {"uid", "userType", "mobile", "nickName", "headimgurl", "sex", "regType", "binding",
                "regCheckStatus", "step", "schoolId", "stuName", "stuNum", "gener", "age", "identification",
                "email", "QQ", "wechat", "homeAddress", "province", "city", "area", "guardianName", "relation",
                "guardianPhone", "activeStatus", "guardianJob", "teacherName", "position", "jobTitle",
                "educational", "course", "teachingLife", "dataAuth"};
        for (String k : copied) {
            ApiServer.put(o, k, user.optString(k));
        }
        ApiServer.put(o, "session", user.optString("session"));
        ApiServer.put(o, "deviceToken", user.optString("session"));
        ApiServer.put(o, "phone", user.optString("phone").isEmpty() ? user.optString("mobile") : user.optString("phone"));
        ApiServer.put(o, "birthday", num(user, "birthday"));
        ApiServer.put(o, "depName", name("departments", "depId", user.optString("depId"), "depName"));
        ApiServer.put(o, "proName", name("professions", "proId", user.optString("proId"), "proName"));
        String gradeName = name("grades", "gradeId", user.optString("gradeId"), "gradeName");
        ApiServer.put(o, "grade", gradeName.isEmpty() ? user.optString("gradeId") : gradeName);
        ApiServer.put(o, "className", name("classes", "classId", user.optString("classId"), "className"));

        JSONArray planList = new JSONArray();
        for (JSONObject plan : plansOf(user)) {
            planList.put(planInfo(plan));
        }
        ApiServer.put(o, "priacticeList", planList);

        JSONObject plan = currentPlan(user);
        JSONObject app = plan == null ? null : currentApp(user, plan.optString("planId"));
        ApiServer.put(o, "planId", plan == null ? "0" : plan.optString("planId"));
        ApiServer.put(o, "planName", plan == null ? "" : plan.optString("planName"));
        ApiServer.put(o, "planStartTime", plan == null ? 0L : num(plan, "startTime"));
        ApiServer.put(o, "planEndTime", plan == null ? 0L : num(plan, "endTime"));
        ApiServer.put(o, "appId", app == null ? "0" : app.optString("appId"));
        ApiServer.put(o, "startTime", app == null ? 0L : num(app, "startDate"));
        ApiServer.put(o, "endTime", app == null ? 0L : num(app, "endDate"));
        ApiServer.put(o, "companyAddresslon", app == null ? "" : app.optString("addresslon"));
        ApiServer.put(o, "companyAddresslat", app == null ? "" : app.optString("addresslat"));
        String range = plan == null ? "" : plan.optString("signRange");
        ApiServer.put(o, "addressRange", range.isEmpty() ? config.optString("signRange", "1000") : range);
        ApiServer.put(o, "protocolStatus", app != null && "1".equals(app.optString("checkStatus")) ? 1 : 0);
        ApiServer.put(o, "practiceStatus", practiceStatus(user, plan, app));

        JSONObject sign = signOfDay(uid, day(now()));
        ApiServer.put(o, "signStatus", sign == null ? "2" : sign.optString("result"));
        ApiServer.put(o, "todaySignDate", sign == null ? "" : fmt(num(sign, "time"), "yyyy-MM-dd HH:mm"));
        ApiServer.put(o, "todaySignAdress", sign == null ? "" : sign.optString("address"));
        ApiServer.put(o, "todatSignLongitude", sign == null ? "" : sign.optString("lon"));
        ApiServer.put(o, "todatSignLatitude", sign == null ? "" : sign.optString("lat"));

        ApiServer.put(o, "preJobEduReadStatus", preJobEduReadStatus(user));
        ApiServer.put(o, "topMessage", topMessage(uid));

        int[] audit = isTeacher(user) ? auditCounts(user) : new int[4];
        ApiServer.put(o, "practiceAudit", audit[0]);
        ApiServer.put(o, "attendAudit", audit[1]);
        ApiServer.put(o, "weeklyAudit", audit[2]);
        ApiServer.put(o, "summAudit", audit[3]);
        return o;
    }

    /**
     * 0 no plan or no application, 1 application pending, 2 application passed, 3 application rejected,
     * 5 plan ended and summary not yet reviewed, 6 plan ended and summary reviewed.
     */
    public int practiceStatus(JSONObject user, JSONObject plan, JSONObject app) {
        if (plan == null) {
            return 0;
        }
        if (now() > planEnd(plan)) {
            for (JSONObject s : where("summaries", "uid", user.optString("uid"), "planId", plan.optString("planId"))) {
                if ("2".equals(s.optString("status"))) {
                    return 6;
                }
            }
            return 5;
        }
        if (app == null) {
            return 0;
        }
        String status = app.optString("checkStatus");
        return "0".equals(status) ? 1 : "1".equals(status) ? 2 : "2".equals(status) ? 3 : 0;
    }

    /** Pre-job education items of the student's school and major. */
    public List<JSONObject> educationsFor(JSONObject user) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject e : where("educations", "schId", user.optString("schoolId"))) {
            if (e.optString("proId").isEmpty() || e.optString("proId").equals(user.optString("proId"))) {
                result.add(e);
            }
        }
        return result;
    }

    /** "2" nothing to read, "1" all read, "0" some unread. */
    public String preJobEduReadStatus(JSONObject user) {
        List<JSONObject> items = educationsFor(user);
        if (items.isEmpty()) {
            return "2";
        }
        for (JSONObject e : items) {
            if (where("educationReads", "uid", user.optString("uid"), "educationId", e.optString("educationId")).isEmpty()) {
                return "0";
            }
        }
        return "1";
    }

    /** Theme of the newest unread message, "" when none. */
    public String topMessage(String uid) {
        List<JSONObject> unread = where("messages", "uid", uid, "readStatus", "0");
        sortDesc(unread, "messageTime");
        return unread.isEmpty() ? "" : unread.get(0).optString("theme");
    }

    /** A teacher's pending items: applications+changes, exemptions, submitted weeklies, submitted summaries. */
    public int[] auditCounts(JSONObject teacher) {
        int[] counts = new int[4];
        for (JSONObject plan : plansOf(teacher)) {
            String planId = plan.optString("planId");
            counts[0] += where("applications", "planId", planId, "checkStatus", "0").size()
                    + where("changes", "planId", planId, "auditStatus", "0").size();
            counts[1] += where("exemptions", "planId", planId, "checkStatus", "0").size();
            counts[2] += where("weeklies", "planId", planId, "subStatus", "1", "schTeaStatus", "0").size();
            counts[3] += where("summaries", "planId", planId, "status", "1").size();
        }
        return counts;
    }

    /** Sends a message to a user (stored in "messages"). */
    public JSONObject sendMessage(String toUid, String fromUid, String theme, String content, String type) {
        JSONObject m = new JSONObject();
        ApiServer.put(m, "uid", toUid);
        ApiServer.put(m, "senderId", fromUid);
        ApiServer.put(m, "theme", theme);
        ApiServer.put(m, "content", content);
        ApiServer.put(m, "type", type);
        ApiServer.put(m, "readStatus", "0");
        ApiServer.put(m, "messageTime", now());
        return insert("messages", "messageId", m);
    }

    /** The head image URL of a user ("" when none). */
    public String photo(JSONObject user) {
        return user == null ? "" : user.optString("headimgurl");
    }
}
