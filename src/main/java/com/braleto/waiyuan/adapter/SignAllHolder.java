/*
 * Binds one AttendanceRecord to a row: a status label and color strip from attendanceStatus, the
 * formatted date, the address, and an exemption button. The button's text, color, visibility and
 * enabled state come from exemptStatus. Tapping it goes through ExemptionClickListener, which uses
 * this holder's adapter context. The status step runs before the exemption step, so exemption
 * settings override the button visibility the status step chose.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.DateUtils;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.AttendanceRecord;

class SignAllHolder implements ViewHolder{
    final SignAllAdapter adapter;

    SignAllHolder(SignAllAdapter adapter) {
        this.adapter = adapter;
    }
    /**
     * statusColorView is a TextView used only as a colored strip, and submitButton is a TextView
     * acting as the exemption button.
     */
    private TextView timeTextView, statusTextView, addressTextView,statusColorView,submitButton;
    @Override
    public void initViews(View view, int position) {
        statusColorView=(TextView)view.findViewById(R.id.tvSignAllStatusColor);
        statusTextView=(TextView)view.findViewById(R.id.tvSignALLStatus);
        timeTextView=(TextView)view.findViewById(R.id.tvSignALLTime);
        addressTextView=(TextView)view.findViewById(R.id.tvSignAllAddress);
        submitButton=(TextView)view.findViewById(R.id.tvSignAllSubmit);
    }

    public void bindSign(AttendanceRecord item, int position) {
        // Status "1" is blue with the button hidden, "2" is red and "3" is yellow with the button
        // shown. Any other value leaves these views as an earlier bind set them.
        if (item.attendanceStatus.equals("1")){
            statusTextView.setText("已签到");
            statusTextView.setTextColor(adapter.context.getResources().getColor(R.color.main_blue));
            statusColorView.setBackgroundColor(adapter.context.getResources().getColor(R.color.main_blue));
            submitButton.setVisibility(View.GONE);
        }
        if (item.attendanceStatus.equals("2")){
            statusTextView.setText("未签到");
            statusTextView.setTextColor(adapter.context.getResources().getColor(R.color.main_red));
            statusColorView.setBackgroundColor(adapter.context.getResources().getColor(R.color.main_red));
            submitButton.setVisibility(View.VISIBLE);
        }
        if (item.attendanceStatus.equals("3")){
            statusTextView.setText("签到地址错误");
            statusTextView.setTextColor(adapter.context.getResources().getColor(R.color.main_yellow));
            statusColorView.setBackgroundColor(adapter.context.getResources().getColor(R.color.main_yellow));
            submitButton.setVisibility(View.VISIBLE);
        }
        // attendanceTime must be decimal digits that fit a long, or parseLong throws. An empty
        // value clears the date text.
        if (!StringUtils.isEmpty(item.attendanceTime)){
            Long l=Long.parseLong(item.attendanceTime);
            timeTextView.setText(DateUtils.formatDate(l, "yyyy-MM-dd"));
        }else {
            timeTextView.setText("");
        }
        addressTextView.setText(item.attendanceAddress);
        //根据是否发起免请假显示按钮
        if (!StringUtils.isEmpty(item.exemptStatus)){
            // For example, attendanceStatus "1" with exemptStatus "0" first hides the button, then
            // this branch shows it disabled with blue text and stroke.
            if (item.exemptStatus.equals("0")){
                submitButton.setText("已提交豁免申请");
                submitButton.setVisibility(View.VISIBLE);
                submitButton.setEnabled(false);
                submitButton.setTextColor(adapter.context.getResources().getColor(R.color.main_blue));
                submitButton.setBackgroundResource(R.drawable.bg_btn_blue_shape_stroke);
            }
            // exemptStatus "1" hides the button whatever the status. A non-empty value other than
            // "0", "1" or "2" leaves the button as the status step set it.
            if (item.exemptStatus.equals("1")){
                submitButton.setVisibility(View.GONE);
            }
            if (item.exemptStatus.equals("2")){
                submitButton.setText("申请被驳回");
                submitButton.setVisibility(View.VISIBLE);
                submitButton.setEnabled(false);
                submitButton.setTextColor(adapter.context.getResources().getColor(R.color.main_red));
                submitButton.setBackgroundResource(R.drawable.bg_btn_red_shape_stroke);
            }
        }else {
            // With no exemption yet, the button is re-enabled because a reused view may still be
            // disabled from a "0" or "2" record. It is hidden again only for status "1".
            submitButton.setText("提交申请豁免");
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setEnabled(true);
            submitButton.setTextColor(adapter.context.getResources().getColor(R.color.main_blue));
            submitButton.setBackgroundResource(R.drawable.bg_btn_blue_shape_stroke);
            if (item.attendanceStatus.equals("1")){
                submitButton.setVisibility(View.GONE);
            }
        }
        // While the button is disabled, as in the "0" and "2" cases, Android does not deliver its
        // clicks to this listener.
        submitButton.setOnClickListener(new ExemptionClickListener(this,item));
    }

    @Override
    public void bindData(Object item, int position) {
        bindSign((AttendanceRecord) item,position);
    }

    public void recycleSign(AttendanceRecord item, int position) {

    }

    @Override
    public void bindExtra(Object item, int position) {
        recycleSign((AttendanceRecord) item,position);
    }
}
