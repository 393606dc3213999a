package com.braleto.waiyuan;

import android.content.Context;
import android.widget.Toast;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateStatus;

/**
 * Result of a Umeng update check. A found update is left to the agent's own update dialog. When
 * showToast is set (the user asked for the check) the other results are shown as a toast.
 */
public class UpdateListener implements UmengUpdateListener {

    private Context context;
    private boolean showToast;

    public UpdateListener(Context context, boolean showToast) {
        this.context = context;
        this.showToast = showToast;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        if (!showToast) {
            return;
        }
        switch (updateStatus) {
            case UpdateStatus.No:
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                break;
            case UpdateStatus.NoneWifi:
                Toast.makeText(context, "没有wifi连接，只在wifi下更新", Toast.LENGTH_SHORT).show();
                break;
            case UpdateStatus.Timeout:
                Toast.makeText(context, "连接超时，请稍后再试", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
