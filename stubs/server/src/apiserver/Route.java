// Part of the API server stand-in (see ApiServer.java): one handler for a "<path>#<actionMethod>" key.
package apiserver;

public interface Route {

    /**
     * Answers one request. Return a JSONObject or JSONArray (the answer's "data"), null (data {}),
     * or an Html page; throw Fail for a result-0 answer.
     */
    Object handle(Req r) throws Fail;
}
