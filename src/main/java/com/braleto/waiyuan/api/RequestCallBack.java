/*
 * Adapts afinal's AjaxCallBack to the app's ResponseHandler. onStart logs the request and asks the
 * handler to show loading, and onLoading forwards progress. onSuccess parses the raw string with
 * ApiClient.parseResult and routes it to the handler's onSuccess or onFailure. onFailure rewrites
 * some transport errors into readable messages before forwarding, and every callback only logs and
 * returns when the handler is null.
 */
package com.braleto.waiyuan.api;

import android.content.Context;
import android.util.Log;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.ApiResponse;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * url and params are used only in log lines, and context only supplies the localized request_error
 * and request_no_data strings.
 */
final class RequestCallBack extends AjaxCallBack {

    final ResponseHandler handler;
    final String url;
    final AjaxParams params;
    final Context context;

    RequestCallBack(ResponseHandler responseHandler, String url,
                    AjaxParams params, Context context) {
        this.handler = responseHandler;
        this.url = url;
        this.params = params;
        this.context = context;
    }

    /**
     * An empty body counts as a failure with code 404 and the request_no_data text. A parsed
     * response whose success is false becomes a failure carrying the server's errorNo.
     */
    public void handleResponse(String message) {
        super.onSuccess(message);
        if (handler == null) {
            Log.e("LHttpLib", "responseHandler == null");
            return;
        }
        if (!StringUtils.isEmpty(message)) {
            Log.e("RESULT", "onSuccess-> " + ApiClient.BASE_URL + url + "\n"
                    + message);
            ApiResponse response = ApiClient.parseResult(message);
            if (response.success) {
                handler.onSuccess(response);
            } else {
                // When the server's errorMsg is empty, request_error is used both as the Throwable
                // message and as strMsg, so the handler still receives text.
                handler.onFailure(
                        new Throwable(
                                response.errorMsg.equals("") ? context
                                        .getResources().getString(
                                                R.string.request_error)
                                        : response.errorMsg),
                        response.errorNo, response.errorMsg.equals("") ? context
                                .getResources().getString(
                                        R.string.request_error)
                                : response.errorMsg);
            }
        } else {
            handler.onFailure(
                    new Throwable(context.getResources().getString(
                            R.string.request_no_data)), 404, context
                            .getResources().getString(
                                    R.string.request_no_data));
        }
    }

    /**
     * Maps transport failures to messages. A refused connection to the portal host becomes
     * "无法连接网络", and any 500 becomes "服务器错误：500" whether or not a message came. Anything else
     * passes through unchanged.
     */
    @Override
    public void onFailure(Throwable arg0, int errorNo, String strMsg) {
        super.onFailure(arg0, errorNo, strMsg);
        if (handler == null) {
            Log.e("LHttpLib", "responseHandler == null");
            return;
        }
        if (!StringUtils.isEmpty(strMsg)) {
            // This is an exact string match, so a refusal worded differently or naming another
            // host falls to the 500 check and otherwise keeps its original strMsg.
            if (strMsg.equals("Connection to http://www.portal.example/ refused")) {
                handler.onFailure(arg0, errorNo, "无法连接网络");
            } else if (errorNo == 500) {
                handler.onFailure(arg0, errorNo, "服务器错误：500");
            } else {
                handler.onFailure(arg0, errorNo, strMsg);
            }
        } else if (errorNo == 500) {
            handler.onFailure(arg0, errorNo, "服务器错误：500");
        } else {
            handler.onFailure(arg0, errorNo, strMsg);
        }
        arg0.printStackTrace();
    }

    @Override
    public void onLoading(long count, long current) {
        super.onLoading(count, current);
        if (handler == null) {
            Log.e("LHttpLib", "responseHandler == null");
            return;
        }
        handler.onLoading(count, current);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (handler == null) {
            Log.e("LHttpLib", "responseHandler == null");
            return;
        }
        // The full URL and params are logged before showLoading runs. Whether a dialog actually
        // appears depends on the handler's showDialog flag.
        Log.e("REQUEST", "onStart-> " + ApiClient.BASE_URL + url + "\n"
                + params);
        handler.showLoading();
    }

    @Override
    public void onSuccess(Object t) {
        // The body is cast to String and handed to handleResponse, which also runs the base
        // onSuccess.
        handleResponse((String) t);
    }
}
