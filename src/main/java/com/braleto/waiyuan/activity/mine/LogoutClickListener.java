package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.util.ServiceUtils;
import com.braleto.waiyuan.service.UploadLocService;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: LogoutClickListener
 */
class LogoutClickListener implements View.OnClickListener {
    final SettingActivity activity;

    LogoutClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        // keep the stored mobile number across the preference reset
        String mobile = PrefUtils.getString(this.activity.context, "KEY_MOBILE");
        PrefUtils.clear(this.activity.context);
        PrefUtils.save(this.activity.context, "KEY_MOBILE", mobile);
        // The location upload service is both cancelled through ServiceUtils and stopped with
        // stopService on logout.
        ServiceUtils.cancelService(this.activity.context, UploadLocService.class, "com.braleto.waiyuan.service.UploadLocService");
        this.activity.stopService(new Intent(this.activity.context, UploadLocService.class));
        Intent intent = new Intent();
        intent.putExtra("close", "close");
        // Code 2001 with extra close=close signals the calling screen. The preferences were
        // already cleared above, except the mobile number.
        this.activity.setResult(2001, intent);
        this.activity.finish();
    }
}
