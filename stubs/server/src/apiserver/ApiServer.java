/*
 * Stand-in for the app's backend API server, which can't be had: a small program of its own on the
 * JDK's HttpServer (no part of the app). All state lives in memory (Store), seeded from
 * stubs/server/seed.json (or the path in system property "apiserver.seed"); every answer is built
 * from that state.
 *
 * Start:  java -cp <classes>:<android-all jar for org.json> apiserver.ApiServer [port]   (default 8080)
 * Tests:  ApiServer s = ApiServer.start(0); ... s.port() ... s.lastSmsCode(mobile) ... s.stop();
 *
 * Wire format: POST /<path>?actionMethod=<m>, form-encoded UTF-8, with a form
 * field appBaseInfo = JSON {userId, userType, session, ...}. Answer (what ApiResponse.fromJson reads):
 *   {"result":"1","error_no":0,"error_msg":"","data":{...}}   or   {"result":"0","error_no":N,"error_msg":"..."}
 * error_no 40011 = unknown/expired session (the app then logs out). Unknown route: result 0 "unknown path".
 * GET /upload/<name> serves uploaded files back.
 *
 * ---- Adding routes ----------------------------------------------------------------------------------
 * Put them in a class apiserver.Routes<Area> (one file per area) with  static void register(ApiServer s).
 * Add a call of its register to the ApiServer constructor.
 * Keys are "<path>#<actionMethod>", e.g. "login.app#login". Registering a key twice throws at start.
 *
 *   s.route("foo.app#bar", new Route() {          // needs a valid session; r.user is the "users" row
 *       public Object handle(Req r) throws Fail {
 *           String id = r.need("barId", "编号");     // required: missing/empty -> result 0 "编号不能为空"
 *           String x = r.p("x");                    // optional: "" when absent
 *           JSONObject row = r.store.get("bars", "barId", id, "记录不存在");  // Fail when not found
 *           if (!r.uid().equals(row.optString("uid"))) throw new Fail("无权操作");
 *           return r.page(list, "barList");         // {"barList":[rows of page r.page(), 10 a page]}
 *       }
 *   });
 *   s.open(key, route)   - same without the session check (login, registration, pickers);
 *                          r.user is still set when a valid session came along.
 *   s.page(key, route)   - an HTML page (WebView posts); return new Html(title, bodyHtml); a Fail is shown
 *                          as a page with the message.  s.openPage(key, route) - the same without a session.
 * Return values: JSONObject / JSONArray -> "data"; null -> data {}; Html -> text/html.
 * Errors: throw new Fail("msg") -> result 0 with msg; new Fail(Fail.SESSION, "msg") -> 40011.
 * Req: r.p(name), r.has(name), r.need(name,label), r.page() (param "page", 1-based, default 1),
 *      r.page(rows,key) / Req.list(rows,key) ({key:[...]}), r.jsonArray(name), r.user, r.uid(),
 *      r.needTeacher(), r.needStudent(), r.base (appBaseInfo JSON), r.params,
 *      r.upload(field) (stores a base64 string param, returns its URL),
 *      r.url("upload/x.jpg") (absolute URL on this server), r.store.
 * Paging: ApiServer.PAGE_SIZE (10), ApiServer.pageOf(rows, page).
 * JSON: ApiServer.put(obj, key, value) (no checked exception), Store.pick(row, keys...), Store.num(row, key),
 *      Store.strings(row, key), Store.sortDesc(rows, key).
 * Store (see Store.java, whose top comment lists the tables and their row keys): tables of JSONObject rows
 *      by name (r.store.table("notices")), find/get/where/insert/remove, nextId, name(table,idKey,id,nameKey),
 *      sessions (login, userBySession, dropSessions), SMS codes (newSmsCode/checkSmsCode/lastSmsCode),
 *      uploads, time (Store.now(), day(ms), fmt(ms, pattern), dayStart("yyyy-MM-dd"), millis(text, fallback),
 *      planEnd(plan)), and the shared builders userInfo(user), planInfo(plan), plansOf(user),
 *      currentPlan(user), currentApp(user, planId), studentsOfPlan(plan), attendanceDays(user, plan),
 *      signOfDay(uid, day), exemptionOfDay(uid, day), practiceStatus, auditCounts(teacher),
 *      sendMessage(to, from, theme, content, type), photo(user).
 * Reusable bits of the core's route classes: RoutesCommon.picked(rows, keys...), RoutesMessage.messageJson,
 *      RoutesPractice.applyChange(store, change) (a passed change request), RoutesPractice.recordStatus,
 *      RoutesWeekly.statusInfo/weekText/taskJson, RoutesSummary.statusText, RoutesReview.needOwnPlan(r, planId),
 *      RoutesAttendance.exempted.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {

    public static final int PAGE_SIZE = 10;

    final Store store;
    private final Map<String, Route> routes = new TreeMap<String, Route>();
    private final Map<String, String> kinds = new TreeMap<String, String>();
    private HttpServer http;
    private ExecutorService executor;
    private boolean quiet;

    public ApiServer(Store store) {
        this.store = store;
        this.quiet = Boolean.getBoolean("apiserver.quiet");
        RoutesAccount.register(this);
        RoutesAttendance.register(this);
        RoutesCommon.register(this);
        RoutesMessage.register(this);
        RoutesMine.register(this);
        RoutesPages.register(this);
        RoutesPlan.register(this);
        RoutesPractice.register(this);
        RoutesQuestion.register(this);
        RoutesReview.register(this);
        RoutesSummary.register(this);
        RoutesTeacher.register(this);
        RoutesWeekly.register(this);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port), state from the seed file. */
    public static ApiServer start(int port) {
        ApiServer server = new ApiServer(Store.load());
        server.listen(port);
        return server;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer server = start(port);
        System.out.println("apiserver: " + server.routes.size() + " routes, listening on http://127.0.0.1:"
                + server.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
        }
    }

    public Store store() {
        return store;
    }

    /** The last SMS code made for this mobile (null when none). */
    public String lastSmsCode(String mobile) {
        return store.lastSmsCode(mobile);
    }

    // ---- registration ------------------------------------------------------------------------------

    /** A route that needs a valid session (else 40011). */
    public void route(String key, Route route) {
        add(key, route, "session");
    }

    /** A route open without a session (login, registration, pickers). */
    public void open(String key, Route route) {
        add(key, route, "open");
    }

    /** An HTML page (session needed); errors are shown as a page. */
    public void page(String key, Route route) {
        add(key, route, "page");
    }

    /** An HTML page open without a session. */
    public void openPage(String key, Route route) {
        add(key, route, "openpage");
    }

    private void add(String key, Route route, String kind) {
        if (routes.containsKey(key)) {
            throw new IllegalStateException("route registered twice: " + key);
        }
        routes.put(key, route);
        kinds.put(key, kind);
    }

    // ---- paging ------------------------------------------------------------------------------------

    /** Rows of one page (1-based, PAGE_SIZE rows); an empty list past the end. */
    public static List<JSONObject> pageOf(List<JSONObject> rows, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
        if (from >= rows.size()) {
            return new ArrayList<JSONObject>();
        }
        return new ArrayList<JSONObject>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    // ---- HTTP --------------------------------------------------------------------------------------

    private void listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    send(exchange, 500, "text/plain; charset=UTF-8", ("server error: " + e).getBytes(StandardCharsets.UTF_8));
                } finally {
                    exchange.close();
                }
            }
        });
        http.start();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        if (path.startsWith("upload/")) {
            Store.Upload file;
            synchronized (store) {
                file = store.uploads.get(path.substring("upload/".length()));
            }
            if (file == null) {
                send(exchange, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, file.contentType, file.data);
            }
            return;
        }

        Map<String, String> params = new LinkedHashMap<String, String>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        String action = params.containsKey("actionMethod") ? params.remove("actionMethod") : "";
        String key = path + "#" + action;
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = "127.0.0.1:" + port();
        }

        Route route = routes.get(key);
        String kind = kinds.get(key);
        byte[] out;
        String type;
        String result;
        synchronized (store) {
            Req req = new Req(this, path, action, params, host);
            Object data = null;
            Fail fail = null;
            if (route == null) {
                fail = new Fail(404, "unknown path");
            } else {
                try {
                    req.user = store.userBySession(req.base.optString("userId"), req.base.optString("session"));
                    if (req.user == null && !"open".equals(kind) && !"openpage".equals(kind)) {
                        throw new Fail(Fail.SESSION, "登录已失效，请重新登录");
                    }
                    data = route.handle(req);
                } catch (Fail f) {
                    fail = f;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    fail = new Fail(500, "服务器内部错误：" + e);
                }
            }
            if ("page".equals(kind) || "openpage".equals(kind)) {
                Html page = fail != null ? new Html("提示", "<p>" + Html.esc(fail.getMessage()) + "</p>") : (Html) data;
                out = page.toString().getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=UTF-8";
            } else if (data instanceof Html) {
                out = data.toString().getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=UTF-8";
            } else {
                out = answer(data, fail).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=UTF-8";
            }
            result = fail == null ? "ok" : "fail " + fail.errorNo + " " + fail.getMessage();
        }
        if (!quiet) {
            System.out.println("apiserver: " + key + " -> " + result);
        }
        send(exchange, 200, type, out);
    }

    /** The JSON answer the app's ApiResponse.fromJson reads. */
    static String answer(Object data, Fail fail) {
        JSONObject json = new JSONObject();
        try {
            if (fail == null) {
                json.put("result", "1");
                json.put("error_no", 0);
                json.put("error_msg", "");
                json.put("data", data == null ? new JSONObject() : data);
            } else {
                json.put("result", "0");
                json.put("error_no", fail.errorNo);
                json.put("error_msg", fail.getMessage() == null ? "" : fail.getMessage());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    /** key=value&... ; values that are not valid URL encoding (the WebView posts raw JSON) are kept raw. */
    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Shared JSON builder shortcut used by the routes: put without the checked exception. */
    static JSONObject put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value == null ? "" : value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    static JSONArray array(List<JSONObject> rows) {
        JSONArray a = new JSONArray();
        for (JSONObject row : rows) {
            a.put(row);
        }
        return a;
    }
}
