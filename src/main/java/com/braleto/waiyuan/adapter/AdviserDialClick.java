/*
 * Opens the phone dialer for an adviser's number when the mobile field is tapped.
 */
package com.braleto.waiyuan.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.braleto.waiyuan.model.GuidanceTeacher;

class AdviserDialClick implements View.OnClickListener {

    final AdviserHolder holder;
    final GuidanceTeacher adviser;

    AdviserDialClick(AdviserHolder adviserHolder, GuidanceTeacher adviser) {
        holder = adviserHolder;
        this.adviser = adviser;
    }

    @Override
    public void onClick(View v) {
        // ACTION_DIAL only fills in the dialer. For example, phone "12345" becomes the URI
        // "tel:12345".
        holder.adapter.context.startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + adviser.phone)));
    }
}
