// Stand-in for Umeng's com.umeng.update.UmengUpdateListener (the Umeng update SDK is not on Maven Central):
// told the result of UmengUpdateAgent.update, with an UpdateStatus code.
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
