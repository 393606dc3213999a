// Part of the API server stand-in (see ApiServer.java): the Q&A tab (interactions.app) - question lists
// (all with type filter and sort, my favourites, my questions, search), ask, detail, answers in three
// orders, collect/uncollect, like an answer, delete, supplement and answer a question.
//
// Tables of this file (row keys):
//   questions: questionId, uid, questionType ("1,3": ids of "questionTypes"), questionTitle, questionContent,
//          supplyContent, isPublic ("1" named, "0" anonymous), createTime
//   answers: answerId, questionId, uid, answerContent, isPublic ("1"/"0"), answersTime
//   collects: id, uid, questionId, createTime
//   praises: id, uid, answerId, createTime
// Question answers carry the keys Question.parseFromJson reads (createTime as ms text); answers those of
// AnswerInfo.parseJson (answersTime as ms text). Anonymous askers and answerers show as "匿名".
package apiserver;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class RoutesQuestion {

    private RoutesQuestion() {
    }

    static void register(ApiServer s) {
        // problemType ("0"/"" all, else type ids "2" or "2,5"), sequenceType ("0" newest, "1" hot), page
        // -> {questionList:[Question]}
        s.route("interactions.app#queryAllQuestion", new Route() {
            public Object handle(Req r) {
                List<String> types = ids(r.p("problemType"));
                types.remove("0");
                List<JSONObject> rows = new ArrayList<JSONObject>();
                for (JSONObject q : r.store.table("questions")) {
                    if (types.isEmpty() || !Collections.disjoint(types, ids(q.optString("questionType")))) {
                        rows.add(q);
                    }
                }
                return questionPage(r, rows, r.p("sequenceType"));
            }
        });

        // keywords, page, sequenceType -> {questionList:[Question]} whose title, content or supplement holds them
        s.route("interactions.app#searchQuestion", new Route() {
            public Object handle(Req r) throws Fail {
                String keywords = r.need("keywords", "关键字").toLowerCase(Locale.ROOT);
                List<JSONObject> rows = new ArrayList<JSONObject>();
                for (JSONObject q : r.store.table("questions")) {
                    String text = (q.optString("questionTitle") + "\n" + q.optString("questionContent") + "\n"
                            + q.optString("supplyContent")).toLowerCase(Locale.ROOT);
                    boolean all = true;
                    for (String word : keywords.split("\\s+")) {
                        if (!word.isEmpty() && !text.contains(word)) {
                            all = false;
                        }
                    }
                    if (all) {
                        rows.add(q);
                    }
                }
                return questionPage(r, rows, r.p("sequenceType"));
            }
        });

        // page -> {questionList:[Question]} that I collected, last collected first
        s.route("interactions.app#myCollectQuestion", new Route() {
            public Object handle(Req r) {
                List<JSONObject> marks = r.store.where("collects", "uid", r.uid());
                Store.sortDesc(marks, "id");
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject q : ApiServer.pageOf(questionsOf(r.store, marks), r.page())) {
                    out.add(questionJson(r, q));
                }
                return Req.list(out, "questionList");
            }
        });

        // page -> {questionList:[Question]} that I asked, newest first
        s.route("interactions.app#myQuestion", new Route() {
            public Object handle(Req r) {
                return questionPage(r, r.store.where("questions", "uid", r.uid()), "0");
            }
        });

        // questionType (ids "1,3"; "1" when empty), questionTitle, questionContent, questionAnonymous
        // ("0" anonymous, "1" named) -> {questionId}
        s.route("interactions.app#askQuestion", new Route() {
            public Object handle(Req r) throws Fail {
                String title = r.need("questionTitle", "问题标题");
                String content = r.need("questionContent", "问题内容");
                List<String> types = ids(r.p("questionType"));
                JSONObject q = new JSONObject();
                ApiServer.put(q, "uid", r.uid());
                ApiServer.put(q, "questionType", types.isEmpty() ? "1" : join(types));
                ApiServer.put(q, "questionTitle", title);
                ApiServer.put(q, "questionContent", content);
                ApiServer.put(q, "supplyContent", "");
                ApiServer.put(q, "isPublic", "0".equals(r.p("questionAnonymous").trim()) ? "0" : "1");
                ApiServer.put(q, "createTime", Store.now());
                r.store.insert("questions", "questionId", q);
                return ApiServer.put(new JSONObject(), "questionId", q.optString("questionId"));
            }
        });

        // questionId -> Question
        s.route("interactions.app#questionDetail", new Route() {
            public Object handle(Req r) throws Fail {
                return questionJson(r, question(r));
            }
        });

        // questionId, answerType ("1" teachers' first, "2" most liked first, "3" newest first), page
        // -> {answerList:[AnswerInfo]}
        s.route("interactions.app#questionAnswer", new Route() {
            public Object handle(Req r) throws Fail {
                final JSONObject q = question(r);
                final Store store = r.store;
                List<JSONObject> rows = store.where("answers", "questionId", q.optString("questionId"));
                Store.sortDesc(rows, "answersTime");
                String type = r.p("answerType").trim();
                if ("1".equals(type)) {
                    Collections.sort(rows, new Comparator<JSONObject>() {
                        @Override
                        public int compare(JSONObject a, JSONObject b) {
                            return Boolean.compare(byTeacher(store, b), byTeacher(store, a));
                        }
                    });
                } else if ("2".equals(type)) {
                    Collections.sort(rows, new Comparator<JSONObject>() {
                        @Override
                        public int compare(JSONObject a, JSONObject b) {
                            return Integer.compare(praiseCount(store, b), praiseCount(store, a));
                        }
                    });
                }
                List<JSONObject> out = new ArrayList<JSONObject>();
                for (JSONObject a : ApiServer.pageOf(rows, r.page())) {
                    out.add(answerJson(store, a));
                }
                return Req.list(out, "answerList");
            }
        });

        // questionId -> collected (a second collect is refused, the app counts locally)
        s.route("interactions.app#collect", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject q = question(r);
                if (!r.store.where("collects", "uid", r.uid(), "questionId", q.optString("questionId")).isEmpty()) {
                    throw new Fail("已关注该问题");
                }
                JSONObject c = new JSONObject();
                ApiServer.put(c, "uid", r.uid());
                ApiServer.put(c, "questionId", q.optString("questionId"));
                ApiServer.put(c, "createTime", Store.now());
                r.store.insert("collects", "id", c);
                return null;
            }
        });

        // questionId -> no longer collected
        s.route("interactions.app#cancelCollect", new Route() {
            public Object handle(Req r) throws Fail {
                String questionId = r.need("questionId", "问题编号");
                List<JSONObject> marks = r.store.where("collects", "uid", r.uid(), "questionId", questionId);
                if (marks.isEmpty()) {
                    throw new Fail("未关注该问题");
                }
                r.store.table("collects").removeAll(marks);
                return null;
            }
        });

        // answerId -> one like of mine more (a second like of the same answer is refused)
        s.route("interactions.app#praise", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject a = r.store.get("answers", "answerId", r.need("answerId", "回答编号"), "回答不存在");
                if (!r.store.where("praises", "uid", r.uid(), "answerId", a.optString("answerId")).isEmpty()) {
                    throw new Fail("已经赞过了");
                }
                JSONObject p = new JSONObject();
                ApiServer.put(p, "uid", r.uid());
                ApiServer.put(p, "answerId", a.optString("answerId"));
                ApiServer.put(p, "createTime", Store.now());
                r.store.insert("praises", "id", p);
                return null;
            }
        });

        // questionId -> my question removed with its answers, likes and collects
        s.route("interactions.app#deleteMyQuestion", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject q = ownQuestion(r);
                String id = q.optString("questionId");
                for (JSONObject a : r.store.where("answers", "questionId", id)) {
                    r.store.table("praises").removeAll(r.store.where("praises", "answerId", a.optString("answerId")));
                }
                r.store.table("answers").removeAll(r.store.where("answers", "questionId", id));
                r.store.table("collects").removeAll(r.store.where("collects", "questionId", id));
                r.store.table("questions").remove(q);
                return null;
            }
        });

        // questionId, supplyContent -> added to my question's supplement
        s.route("interactions.app#supplyQuestion", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject q = ownQuestion(r);
                String text = r.need("supplyContent", "补充内容");
                String old = q.optString("supplyContent");
                ApiServer.put(q, "supplyContent", old.isEmpty() ? text : old + "\n" + text);
                return null;
            }
        });

        // questionId, answerQuestionContent, answerAnonymous ("0" anonymous, "1" named) -> {answerId}
        s.route("interactions.app#answerQuestion", new Route() {
            public Object handle(Req r) throws Fail {
                JSONObject q = question(r);
                String content = r.need("answerQuestionContent", "回答内容");
                JSONObject a = new JSONObject();
                ApiServer.put(a, "questionId", q.optString("questionId"));
                ApiServer.put(a, "uid", r.uid());
                ApiServer.put(a, "answerContent", content);
                ApiServer.put(a, "isPublic", "0".equals(r.p("answerAnonymous").trim()) ? "0" : "1");
                ApiServer.put(a, "answersTime", Store.now());
                r.store.insert("answers", "answerId", a);
                return ApiServer.put(new JSONObject(), "answerId", a.optString("answerId"));
            }
        });
    }

    /** The question of param questionId; Fail when missing or unknown. */
    static JSONObject question(Req r) throws Fail {
        return r.store.get("questions", "questionId", r.need("questionId", "问题编号"), "问题不存在或已删除");
    }

    private static JSONObject ownQuestion(Req r) throws Fail {
        JSONObject q = question(r);
        if (!r.uid().equals(q.optString("uid"))) {
            throw new Fail("只能操作自己的提问");
        }
        return q;
    }

    /** {questionList:[Question]} of one page: newest first, or hot ("1": most answers and collects first). */
    private static JSONObject questionPage(Req r, List<JSONObject> rows, String sequenceType) {
        final Store store = r.store;
        Store.sortDesc(rows, "createTime");
        if ("1".equals(sequenceType.trim())) {
            Collections.sort(rows, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    return Integer.compare(heat(store, b), heat(store, a));
                }
            });
        }
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject q : ApiServer.pageOf(rows, r.page())) {
            out.add(questionJson(r, q));
        }
        return Req.list(out, "questionList");
    }

    private static int heat(Store store, JSONObject q) {
        String id = q.optString("questionId");
        return store.where("answers", "questionId", id).size() + store.where("collects", "questionId", id).size();
    }

    private static List<JSONObject> questionsOf(Store store, List<JSONObject> marks) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject m : marks) {
            JSONObject q = store.find("questions", "questionId", m.optString("questionId"));
            if (q != null && !rows.contains(q)) {
                rows.add(q);
            }
        }
        return rows;
    }

    /** A question as Question.parseFromJson reads it, seen by the current user. */
    static JSONObject questionJson(Req r, JSONObject q) {
        String id = q.optString("questionId");
        JSONObject asker = r.store.user(q.optString("uid"));
        boolean named = !"0".equals(q.optString("isPublic"));
        JSONObject o = Store.pick(q, "questionId", "questionType", "questionTitle", "questionContent", "supplyContent");
        ApiServer.put(o, "isPublic", named ? "1" : "0");
        ApiServer.put(o, "askPersonGener", named ? RoutesMine.gender(asker) : "");
        ApiServer.put(o, "askPersonName", named ? shownName(asker) : "匿名");
        ApiServer.put(o, "nickName", named ? nick(asker) : "匿名");
        ApiServer.put(o, "askPersonPhoto", named ? r.store.photo(asker) : "");
        ApiServer.put(o, "createTime", String.valueOf(Store.num(q, "createTime")));
        List<JSONObject> answers = r.store.where("answers", "questionId", id);
        int teachers = 0;
        for (JSONObject a : answers) {
            if (byTeacher(r.store, a)) {
                teachers++;
            }
        }
        ApiServer.put(o, "answerNum", String.valueOf(answers.size()));
        ApiServer.put(o, "teacherNum", String.valueOf(teachers));
        ApiServer.put(o, "collectNum", String.valueOf(r.store.where("collects", "questionId", id).size()));
        ApiServer.put(o, "isMyCollect", r.store.where("collects", "uid", r.uid(), "questionId", id).isEmpty() ? "0" : "1");
        ApiServer.put(o, "isMyQuestion", r.uid().equals(q.optString("uid")) ? "1" : "0");
        return o;
    }

    /** An answer as AnswerInfo.parseJson reads it. */
    private static JSONObject answerJson(Store store, JSONObject a) {
        JSONObject who = store.user(a.optString("uid"));
        boolean named = !"0".equals(a.optString("isPublic"));
        JSONObject o = Store.pick(a, "answerId", "answerContent");
        ApiServer.put(o, "isPublic", named ? "1" : "0");
        ApiServer.put(o, "answerName", named ? shownName(who) : "匿名");
        ApiServer.put(o, "nickName", named ? nick(who) : "匿名");
        ApiServer.put(o, "answersPhoto", named ? store.photo(who) : "");
        ApiServer.put(o, "askPersonGener", named ? RoutesMine.gender(who) : "");
        ApiServer.put(o, "askPersonName", named ? shownName(who) : "匿名");
        ApiServer.put(o, "askPersonPhoto", named ? store.photo(who) : "");
        ApiServer.put(o, "answersTime", String.valueOf(Store.num(a, "answersTime")));
        ApiServer.put(o, "praiseNum", String.valueOf(praiseCount(store, a)));
        return o;
    }

    private static boolean byTeacher(Store store, JSONObject answer) {
        JSONObject u = store.user(answer.optString("uid"));
        return u != null && Store.isTeacher(u);
    }

    private static int praiseCount(Store store, JSONObject answer) {
        return store.where("praises", "answerId", answer.optString("answerId")).size();
    }

    /** A teacher by name ("李华老师"), a student by nickname (else name). */
    private static String shownName(JSONObject user) {
        if (user == null) {
            return "";
        }
        if (Store.isTeacher(user) && !user.optString("teacherName").isEmpty()) {
            return user.optString("teacherName") + "老师";
        }
        return nick(user);
    }

    private static String nick(JSONObject user) {
        if (user == null) {
            return "";
        }
        if (!user.optString("nickName").isEmpty()) {
            return user.optString("nickName");
        }
        return Store.isTeacher(user) ? user.optString("teacherName") : user.optString("stuName");
    }

    /** "2, 5" -> [2, 5] */
    private static List<String> ids(String text) {
        List<String> list = new ArrayList<String>();
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty() && !list.contains(part.trim())) {
                list.add(part.trim());
            }
        }
        return list;
    }

    private static String join(List<String> ids) {
        StringBuilder sb = new StringBuilder();
        for (String id : ids) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.toString();
    }
}
