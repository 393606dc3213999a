// Part of the API server stand-in (see ApiServer.java): the user's messages and the SOS (help) request.
package apiserver;

import org.json.JSONObject;

import java.util.List;

final class RoutesMessage {

    private RoutesMessage() {
    }

    /** The app's Message2 keys. */
    static JSONObject messageJson(Store store, JSONObject m) {
        JSONObject o = Store.pick(m, "messageId", "theme", "content", "readStatus", "type");
        ApiServer.put(o, "messagePersonPhoto", store.photo(store.user(m.optString("senderId"))));
        ApiServer.put(o, "messageTime", Store.fmt(Store.num(m, "messageTime"), "yyyy-MM-dd HH:mm"));
        return o;
    }

    /** The message, which must be the user's own. */
    static JSONObject own(Req r) throws Fail {
        JSONObject m = r.store.get("messages", "messageId", r.need("messageId", "消息编号"), "消息不存在");
        if (!m.optString("uid").equals(r.uid())) {
            throw new Fail("消息不存在");
        }
        return m;
    }

    static void register(ApiServer s) {
        // page -> {myMessage:[...]} newest first, 10 a page
        s.route("myMessage.app#getMyMessage", new Route() {
            public Object handle(Req r) {
                List<JSONObject> rows = r.store.where("messages", "uid", r.uid());
                Store.sortDesc(rows, "messageTime");
                List<JSONObject> page = ApiServer.pageOf(rows, r.page());
                for (int i = 0; i < page.size(); i++) {
                    page.set(i, messageJson(r.store, page.get(i)));
                }
                return Req.list(page, "myMessage");
            }
        });

        // messageId -> the message, now marked read
        s.route("myMessage.app#getmessageDetail", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject m = own(r);
                ApiServer.put(m, "readStatus", "1");
                return messageJson(r.store, m);
            }
        });

        // messageId
        s.route("myMessage.app#deleteMessage", new Route() {
            public Object handle(Req r) throws Fail {
                r.store.table("messages").remove(own(r));
                return null;
            }
        });

        // which help contacts the student has: {isSchoolTeacher, isCompanyTeacher, isParents} ("1"/"0")
        s.route("attendance.app#getHelpList", new Route() {
            public Object handle(Req r) {
                JSONObject plan = r.store.currentPlan(r.user);
                JSONObject app = plan == null ? null : r.store.currentApp(r.user, plan.optString("planId"));
                JSONObject o = new JSONObject();
                ApiServer.put(o, "isSchoolTeacher", plan != null && !Store.strings(plan, "teacherIds").isEmpty() ? "1" : "0");
                ApiServer.put(o, "isCompanyTeacher", app != null && "1".equals(app.optString("checkStatus")) ? "1" : "0");
                ApiServer.put(o, "isParents", r.user.optString("guardianPhone").isEmpty() ? "0" : "1");
                return o;
            }
        });

        // sosContent, isSelectSchoolTeacher, isSelectCompanyTeacher, isSelectParents ("1" = chosen):
        // stored in "sos"; the plan's school teachers get a message
        s.route("attendance.app#sendHelp", new Route() {
            public Object handle(Req r) throws Fail {
                String content = r.need("sosContent", "求助内容");
                boolean school = "1".equals(r.p("isSelectSchoolTeacher"));
                boolean company = "1".equals(r.p("isSelectCompanyTeacher"));
                boolean parents = "1".equals(r.p("isSelectParents"));
                if (!school && !company && !parents) {
                    throw new Fail("请选择求助对象");
                }
                JSONObject sos = new JSONObject();
                ApiServer.put(sos, "uid", r.uid());
                ApiServer.put(sos, "content", content);
                ApiServer.put(sos, "toSchoolTeacher", school ? "1" : "0");
                ApiServer.put(sos, "toCompanyTeacher", company ? "1" : "0");
                ApiServer.put(sos, "toParents", parents ? "1" : "0");
                ApiServer.put(sos, "time", Store.now());
                r.store.insert("sos", "id", sos);
                JSONObject plan = r.store.currentPlan(r.user);
                if (school && plan != null) {
                    String who = r.user.optString("stuName").isEmpty() ? r.user.optString("nickName") : r.user.optString("stuName");
                    for (String teacherId : Store.strings(plan, "teacherIds")) {
                        r.store.sendMessage(teacherId, r.uid(), "学生告急：" + who, content, "2");
                    }
                }
                return null;
            }
        });
    }
}
