/*
 * Top bar callback that opens a chat through an mqqwpa URI when the com.tencent.mobileqq package
 * is installed. Otherwise it shows the customer service dialog, so users without that app are
 * still offered a way to make contact.
 */
package com.braleto.waiyuan.fragment.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class QqChatClickListener implements TopBarCallback {
    final HomeStudentFragment fragment;

    QqChatClickListener(HomeStudentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTopBarClick(View v) {
        // Checking first avoids starting an intent whose URI no installed app handles, which would
        // throw.
        if (this.fragment.isPackageInstalled(this.fragment.context, "com.tencent.mobileqq")) {
            this.fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=100000000&version=1")));
        } else {
            this.fragment.customerServiceDialog.show();
        }
    }
}
