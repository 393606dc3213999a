// Stand-in for afinal's net.tsz.afinal.http.AjaxCallBack<T> (afinal is not on Maven Central):
// the callbacks of a FinalHttp request, all run on the main thread. The defaults do nothing.
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

    public void onStart() {
    }

    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
