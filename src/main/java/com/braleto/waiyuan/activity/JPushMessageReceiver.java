/*
 * Broadcast receiver, bound to the login activity, that turns one custom message action into a
 * toast. It reads the message and extras strings from the intent and always includes the message
 * line. The extras line is added only when extras is not empty.
 */
package com.braleto.waiyuan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.braleto.waiyuan.util.StringUtils;

/**
 * 自定义极光推送的通知信息
 *
 */
public class JPushMessageReceiver extends BroadcastReceiver {

    final LoginActivity activity;

    public JPushMessageReceiver(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, and putting the constant first keeps a null action from
        // failing.
        if ("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
            String messge = intent.getStringExtra("message");
            String extras = intent.getStringExtra("extras");
            StringBuilder showMsg = new StringBuilder();
            showMsg.append("message : " + messge + "\n");
            if (!StringUtils.isEmpty(extras)) {
                showMsg.append("extras : " + extras + "\n");
            }
            activity.showToast("收到消息：" + showMsg.toString());
        }
    }
}
