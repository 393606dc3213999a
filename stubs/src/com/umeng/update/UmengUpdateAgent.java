// Stand-in for Umeng's com.umeng.update.UmengUpdateAgent (the Umeng update SDK is not on Maven Central;
// checking needs Umeng's servers): update(context) always finds no update and tells the listener set by
// setUpdateListener, on the main thread, onUpdateReturned(UpdateStatus.No, null).
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {

    private static UmengUpdateListener updateListener;

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    public static void update(Context context) {
        final UmengUpdateListener listener = updateListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUpdateReturned(UpdateStatus.No, null);
            }
        });
    }
}
