/*
 * Dismisses the network dialog and opens the system wireless settings screen, where the user can
 * turn on a connection.
 */
package com.braleto.waiyuan.activity;

import android.content.Intent;
import android.view.View;

class LoginWirelessSettingsListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginWirelessSettingsListener(LoginActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.networkDialog.dismiss();
        activity.startActivity(
                new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
    }
}
