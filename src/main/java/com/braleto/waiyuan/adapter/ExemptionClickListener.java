/*
 * Opens ExemptionActivity for one attendance record. It passes the raw attendanceTime as LONG_DATE
 * and the same time formatted with the yyyy-MM-dd pattern as STRING_DATE.
 */
package com.braleto.waiyuan.adapter;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.ExemptionActivity;
import com.braleto.waiyuan.util.DateUtils;
import com.braleto.waiyuan.model.AttendanceRecord;

class ExemptionClickListener implements View.OnClickListener{
    final SignAllHolder holder;
    final AttendanceRecord item;

    ExemptionClickListener(SignAllHolder holder, AttendanceRecord item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Throws NumberFormatException unless attendanceTime is decimal digits that fit a long.
        Long l=Long.parseLong(item.attendanceTime);
        Intent intent=new Intent(holder.adapter.context, ExemptionActivity.class);
        intent.putExtra("LONG_DATE",item.attendanceTime);
        intent.putExtra("STRING_DATE",DateUtils.formatDate(l, "yyyy-MM-dd"));
        holder.adapter.context.startActivity(intent);
    }
}
