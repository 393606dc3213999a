// Stand-in for afinal's net.tsz.afinal.FinalHttp (afinal is not on Maven Central): post() sends a real
// HTTP POST of the form (application/x-www-form-urlencoded, UTF-8) with HttpURLConnection on a background
// thread. As in afinal, onStart runs before the request, then onLoading(total, read) once the body is read
// and onSuccess(body as String); a status of 300 or more gives onFailure(e, status, "response status error
// code:" + status), and an I/O error onFailure(e, 0, message). All callbacks run on the main thread.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class FinalHttp {

    private int timeout = 10 * 1000;

    public void configTimeout(int timeout) {
        this.timeout = timeout;
    }

    public <T> void post(final String url, final AjaxParams params, final AjaxCallBack<T> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                request(main, url, params, callBack);
            }
        }, "FinalHttp");
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callBack.onStart();
            worker.start();
        } else {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onStart();
                    worker.start();
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private <T> void request(Handler main, String url, AjaxParams params, final AjaxCallBack<T> callBack) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            byte[] form = (params == null ? "" : params.getParamString()).getBytes("UTF-8");
            connection.setFixedLengthStreamingMode(form.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(form);
            } finally {
                out.close();
            }
            final int status = connection.getResponseCode();
            if (status >= 300) {
                final String message = "response status error code:" + status;
                final IOException error = new IOException(status + " " + connection.getResponseMessage());
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(error, status, message);
                    }
                });
                return;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            final long read = bytes.size();
            final long total = connection.getContentLengthLong() < 0 ? read : connection.getContentLengthLong();
            final String body = new String(bytes.toByteArray(), "UTF-8");
            main.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onLoading(total, read);
                    callBack.onSuccess((T) body);
                }
            });
        } catch (final IOException e) {
            // afinal's HttpClient worded a refused connection as "Connection to <scheme>://<host> refused".
            final String message = e instanceof ConnectException
                    ? "Connection to " + hostOf(url) + " refused" : e.getMessage();
            main.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onFailure(e, 0, message);
                }
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String hostOf(String url) {
        try {
            URL u = new URL(url);
            return u.getProtocol() + "://" + u.getHost() + (u.getPort() == -1 ? "" : ":" + u.getPort());
        } catch (IOException e) {
            return url;
        }
    }
}
