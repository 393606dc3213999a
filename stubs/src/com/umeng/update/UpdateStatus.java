// Stand-in for Umeng's com.umeng.update.UpdateStatus (the Umeng update SDK is not on Maven Central):
// the result codes passed to UmengUpdateListener.onUpdateReturned.
package com.umeng.update;

public class UpdateStatus {
    public static final int No = 1;
    public static final int NoneWifi = 2;
    public static final int Timeout = 3;
}
