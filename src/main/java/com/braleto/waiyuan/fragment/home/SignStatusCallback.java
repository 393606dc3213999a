/*
 * Handles the sign-in submission response. A successful reply with data supplies the address, job
 * address, time, result and count, which are shown in the result dialog, saved to preferences and
 * used to restyle the sign button and address line. Result "1" marks a completed sign-in and "3"
 * one that has to be repeated. Any other result leaves the address line hidden and the button text
 * unchanged. A failed request only shows its message as a toast.
 */
package com.braleto.waiyuan.fragment.home;

import android.content.Context;
import android.view.View;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.model.ApiResponse;

class SignStatusCallback extends ResponseHandler {
    final HomeStudentFragment fragment;

    SignStatusCallback(HomeStudentFragment fragment, Context activity, boolean showPD) {
        super(activity, showPD);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        // Needs both the success flag and a data object; without either, only the base handler's
        // work runs.
        if (response.success && response.dataObject != null) {
            String signAddress = response.dataObject.optString("addressStr");
            String jobAddress = response.dataObject.optString("jobAddress");
            String signDate = response.dataObject.optString("attendanceTime");
            String signResult = response.dataObject.optString("attendanceResult");
            String accurateSignCount = response.dataObject.optString("signInCount");

            // The dialog gets true only for result "1"; for "3" or any other value it gets false,
            // with the same count and addresses.
            this.fragment.showSignResultDialog(signResult.equals("1"), accurateSignCount, signAddress, jobAddress);

            // Saves the result and sign-in address under fixed preference keys so they can be read
            // back from preferences.
            PrefUtils.save(this.fragment.context, "KEY_TODAY_SIGN_STATUS", signResult);
            PrefUtils.save(this.fragment.context, "KEY_TODAY_SIGN_ADDRESS", signAddress);

            // The address line is hidden first and only results "1" and "3" show it again, so an
            // address from an earlier response does not stay on screen.
            this.fragment.tvHomStudentSignAddress.setVisibility(View.INVISIBLE);

            // For a completed sign-in, the button reads "signed in" on a blue-gray background, and
            // the address and time are shown in blue with the success icon.
            if (signResult.equals("1")) {
                this.fragment.tvHomeStudentSign.setText("已签到");
                this.fragment.tvHomeStudentSign.setBackgroundResource(R.drawable.bg_btn_blue_gray_shape_nor);

                this.fragment.tvHomStudentSignAddress.setText("地址：" + signAddress + "   " + signDate);
                this.fragment.tvHomStudentSignAddress.setTextColor(this.fragment.getResources().getColor(R.color.main_blue));
                this.fragment.tvHomStudentSignAddress.setVisibility(View.VISIBLE);
                this.fragment.showSignSuccessIcon();
            }

            // For result "3", the background is left as it was, the button is relabelled to sign
            // in again, and the address and time are shown in red with the fail icon.
            if (signResult.equals("3")) {
                this.fragment.tvHomeStudentSign.setText("重新签到");
                this.fragment.tvHomStudentSignAddress.setText("地址：" + signAddress + "   " + signDate);
                this.fragment.tvHomStudentSignAddress.setTextColor(this.fragment.getResources().getColor(R.color.main_red));
                this.fragment.tvHomStudentSignAddress.setVisibility(View.VISIBLE);
                this.fragment.showSignFailIcon();
            }
        }

    }

    @Override
    public void onFailure(Throwable throwable, int i, String msg) {
        super.onFailure(throwable, i, msg);
        this.fragment.showToast(msg);
    }
}
