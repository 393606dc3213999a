// Part of the API server stand-in (see ApiServer.java): one request as a route sees it - params, the
// appBaseInfo JSON, the current user (r.user, a "users" row) and the store.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Base64;
import java.util.List;
import java.util.Map;

public class Req {

    public final ApiServer server;
    public final Store store;
    public final String path;
    public final String action;
    public final Map<String, String> params;
    /** The appBaseInfo form field as JSON ({} when absent or not JSON). */
    public final JSONObject base;
    /** The user of the session in appBaseInfo; null when none (only on open routes). */
    public JSONObject user;
    private final String host;

    Req(ApiServer server, String path, String action, Map<String, String> params, String host) {
        this.server = server;
        this.store = server.store;
        this.path = path;
        this.action = action;
        this.params = params;
        this.host = host;
        JSONObject b;
        try {
            b = new JSONObject(params.containsKey("appBaseInfo") ? params.get("appBaseInfo") : "{}");
        } catch (Exception e) {
            b = new JSONObject();
        }
        this.base = b;
    }

    /** A param, "" when absent. */
    public String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    /** True when the param is present and not empty. */
    public boolean has(String name) {
        return !p(name).trim().isEmpty();
    }

    /** A required param; missing or blank gives result 0 "<label>不能为空". */
    public String need(String name, String label) throws Fail {
        if (!has(name)) {
            throw new Fail(label + "不能为空");
        }
        return p(name).trim();
    }

    /** The "page" param, 1-based, 1 when absent or not a number. */
    public int page() {
        try {
            return Math.max(1, Integer.parseInt(p("page").trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** {listKey: [rows of page page()]} */
    public JSONObject page(List<JSONObject> rows, String listKey) {
        return ApiServer.put(new JSONObject(), listKey, ApiServer.array(ApiServer.pageOf(rows, page())));
    }

    /** {listKey: [all rows]} */
    public static JSONObject list(List<JSONObject> rows, String listKey) {
        return ApiServer.put(new JSONObject(), listKey, ApiServer.array(rows));
    }

    public String uid() {
        return user == null ? "" : user.optString("uid");
    }

    public void needTeacher() throws Fail {
        if (user == null || !"2".equals(user.optString("userType"))) {
            throw new Fail("仅教师可以操作");
        }
    }

    public void needStudent() throws Fail {
        if (user == null || !"1".equals(user.optString("userType"))) {
            throw new Fail("仅学生可以操作");
        }
    }

    /** Absolute URL on this server, e.g. url("upload/a.jpg"). */
    public String url(String relative) {
        return "http://" + host + "/" + relative;
    }

    /**
     * Stores an upload sent under this field - a param holding base64 image data - and returns its URL.
     * A param that is a URL is returned as it is; "" when absent.
     */
    public String upload(String field) {
        String v = p(field).trim();
        if (v.isEmpty() || v.startsWith("http://") || v.startsWith("https://")) {
            return v;
        }
        if (v.length() >= 16 && v.matches("[A-Za-z0-9+/=\\s]+")) {
            try {
                byte[] bytes = Base64.getMimeDecoder().decode(v);
                boolean png = bytes.length > 4 && bytes[0] == (byte) 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
                return url("upload/" + store.saveUpload(field + (png ? ".png" : ".jpg"), png ? "image/png" : "image/jpeg", bytes));
            } catch (IllegalArgumentException e) {
                return v;
            }
        }
        return v;
    }

    /** A JSON array param ([] when absent or not an array). */
    public JSONArray jsonArray(String name) {
        try {
            return new JSONArray(p(name).isEmpty() ? "[]" : p(name));
        } catch (Exception e) {
            return new JSONArray();
        }
    }
}
