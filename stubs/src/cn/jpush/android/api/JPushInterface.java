// Stand-in for JPush's cn.jpush.android.api.JPushInterface (the JPush SDK is not on Maven Central;
// pushing needs JPush's servers): the calls the app makes, doing nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
