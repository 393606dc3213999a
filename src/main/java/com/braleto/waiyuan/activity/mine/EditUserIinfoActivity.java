/*
 * Edits a single profile field chosen by the "type" extra, switching among a text panel, an
 * area-and-address panel and a mobile-number panel. initViews maps each type to a panel and a
 * title, remaps the teacher codes "111" to "666" onto "6" to "11", and attaches one shared
 * TextWatcher to the content, address and area fields. submit sends content through
 * editPersonalInfo or editTeacherInfo, adding the region fields for type "5". onActivityResult can
 * replace the area text with a picker result.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

public class EditUserIinfoActivity extends BaseActivity {

    /**
     * Region parts: seeded from extras in showAreaEditor, replaced by a picker result in
     * onActivityResult, and sent by submit only when type is "5".
     */
    private String province;
    private String city;
    private String area;

    @ViewInject(id = R.id.topBar)
    private TopBar topBar;

    @ViewInject(id = R.id.llEditUserNormal)
    private LinearLayout llNormal;
    @ViewInject(id = R.id.llEditUserArea)
    private LinearLayout llArea;
    @ViewInject(id = R.id.llEditUserMobile)
    private LinearLayout llMobile;

    @ViewInject(id = R.id.etEditUserContent)
    EditText etContent;
    @ViewInject(id = R.id.etEditUserArea)
    EditText etArea;
    @ViewInject(id = R.id.etEditUserAddress)
    EditText etAddress;
    @ViewInject(id = R.id.tvEditUserInfoSubmit)
    TextView tvSubmit;

    @ViewInject(id = R.id.etEditUserPass)
    EditText etPass;
    @ViewInject(id = R.id.etEditUserPhone)
    EditText etPhone;
    @ViewInject(id = R.id.etEditUserCode)
    EditText etCode;
    @ViewInject(id = R.id.etEditUserNewPhone)
    EditText etNewPhone;
    @ViewInject(id = R.id.tvEditPhoneSendCode)
    TextView tvSendCode;

    /**
     * Defaults to "2"; initViews overwrites it with the extra and rewrites the teacher codes in
     * place, so submit sends the remapped value.
     */
    String type = "2";
    String content;
    String phone;
    String code;
    String newPhone;
    String pass;
    /**
     * Here it picks the submit button's background at the end of initViews. It is set true by the
     * mobile panel, by type "10", by any prefilled content, and in the area panel when content is
     * non-empty.
     */
    boolean submittable;
    TextWatcher textWatcher = new EditUserInfoTextWatcher(this);

    Handler handler = new EditUserInfoHandler(this);
    int countdown = 60;
    Runnable countdownTask = new SendCodeCountdown(this);
    ResponseHandler progressCallback;

    private void showTitledPanel(String title) {
        topBar.setTextById(R.id.tv_title, title);

        llNormal.setVisibility(View.VISIBLE);
        llArea.setVisibility(View.GONE);
        llMobile.setVisibility(View.GONE);
    }

    /*****************************************************
     * 发送网络请求保存
     ****************************************************/
    final void submit() {

        // A userType other than "1" or "2" makes submit send nothing. Only type "5" sends the
        // region, with province, city and area going as three separate arguments; every other
        // student type sends empty strings in their place.
        if (userType.equals("1")) {
            if (type.equals("5")) {
                ApiClient api = new ApiClient();
                api.editPersonalInfo(context, type, content, province, city, area, requestCallback);
            } else {
                ApiClient api = new ApiClient();
                api.editPersonalInfo(context, type, content, "", "", "", requestCallback);
            }
        }

        if (userType.equals("2")) {
            ApiClient api = new ApiClient();
            api.editTeacherInfo(context, type, content, requestCallback);
        }

    }

    private void showAreaEditor() {

        topBar.setTextById(R.id.tv_title, "详细地址");
        llArea.setVisibility(View.VISIBLE);
        llNormal.setVisibility(View.GONE);
        llMobile.setVisibility(View.GONE);
        province = getIntent().getExtras().getString("province");
        city = getIntent().getExtras().getString("city");
        area = getIntent().getExtras().getString("area");

        // The parts are shown joined with no separator, e.g. "A", "B" and "C" display as "ABC";
        // submit sends the separate fields, not this text.
        etArea.setText(province + city + area);
        etArea.setOnClickListener(new OpenProvincePickerListener(this));
        etAddress.setText(content);
        submittable = !StringUtils.isEmpty(content);
    }

    private void showMobileEditor() {
        submittable = true;
        topBar.setTextById(R.id.tv_title, "手机号码");
        llMobile.setVisibility(View.VISIBLE);
        llNormal.setVisibility(View.GONE);
        llArea.setVisibility(View.GONE);
    }

    final boolean checkPhone() {
        if (StringUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return false;
        }
        return true;
    }

    /**
     * Stops at the first failure: original password, then verification code, then new number. The
     * code check fails when the stored code is empty or differs from etCode's text, e.g. a stored
     * "5678" against a typed "5687".
     */
    final boolean checkPhoneChange() {
        if (StringUtils.isEmpty(pass)) {
            showToast("请输入原密码");
            return false;
        } else if (StringUtils.isEmpty(code) || (!etCode.getText().toString().equals(code))) {
            showToast("验证码输入错误");
            return false;
        } else if (StringUtils.isEmpty(newPhone)) {
            showToast("请输入需要修改的新手机号");
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_edit_userinfo;
    }

    @Override
    protected void initViews() {

        type = getIntent().getExtras().getString("type");
        content = getIntent().getExtras().getString("content");

        // These checks run in sequence rather than as else-if, so their order matters. The remaps
        // below rewrite type to "6" through "11", and because the checks for those values sit
        // above, a remapped type matches no second panel. For example, "555" becomes "10" only
        // after the "10" check, so it neither sets submittable nor shows the ID-number panel.
        if (type.equals("5")) {
            showAreaEditor();
        }

        if (type.equals("8")) {
            showTitledPanel("手机号码");
        }
        if (type.equals("1")) {
            showMobileEditor();
        }
        if (type.equals("2")) {
            showTitledPanel("邮箱");
        }
        if (type.equals("3")) {
            showTitledPanel("QQ");
        }
        if (type.equals("4")) {
            showTitledPanel("微信");
        }
        if (type.equals("6")) {
            showTitledPanel("家长姓名");
        }
        if (type.equals("7")) {
            showTitledPanel("家长关系");
        }
        if (type.equals("9")) {
            showTitledPanel("家长职业");
        }
        if (type.equals("10")) {
            submittable = true;
            showTitledPanel("身份证号");
        }
        if (type.equals("111")) {
            type = "6";
            showTitledPanel("专业");
        }
        if (type.equals("222")) {
            type = "7";
            showTitledPanel("学历");
        }
        if (type.equals("333")) {
            type = "8";
            showTitledPanel("授课方向");
        }
        if (type.equals("444")) {
            type = "9";
            showTitledPanel("职务");
        }
        if (type.equals("555")) {
            type = "10";
            showTitledPanel("职称");
        }
        if (type.equals("666")) {
            type = "11";
            showTitledPanel("从教年限");
            // Years of teaching accept digits only and at most two of them, so values run from 0
            // to 99.
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            InputFilter[] filter1 = {new InputFilter.LengthFilter(2)};
            etContent.setFilters(filter1);
        }


        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new EditUserInfoBackListener(this));


        etContent.setText(content);
        etContent.addTextChangedListener(textWatcher);
        etAddress.addTextChangedListener(textWatcher);
        etArea.addTextChangedListener(textWatcher);


        tvSubmit.setOnClickListener(new EditUserInfoSubmitListener(this));
        tvSendCode.setOnClickListener(new EditUserInfoSendCodeListener(this));
        // Because setText ran just above, any prefilled content makes the button blue; empty
        // content for type "3", for example, leaves it gray.
        if (!StringUtils.isEmpty(etContent.getText().toString())) {
            submittable = true;
        }

        if (submittable) {
            tvSubmit.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
        } else {
            tvSubmit.setBackgroundResource(R.drawable.bg_btn_gray_shape);
        }
    }

    @Override
    protected void initData() {
        requestCallback = new EditUserInfoSaveCallback(this, context, true);
        progressCallback = new EditUserInfoCallback(this, context, true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if ((requestCode == 100) && (resultCode == 101)) {
            // Each part falls back to an empty string when StringUtils.isEmpty reports it empty,
            // and the three are then joined into the area field; e.g. province "A", an empty city
            // and area "C" show "AC".
            this.province = (!StringUtils.isEmpty(intent.getExtras().getString("province")) ? intent.getExtras().getString("province") : "");
            this.city = (!StringUtils.isEmpty(intent.getExtras().getString("city")) ? intent.getExtras().getString("city") : "");
            this.area = (!StringUtils.isEmpty(intent.getExtras().getString("area")) ? intent.getExtras().getString("area") : "");
            Log.e(this.pageTag, "province + " + this.province + "city + " + this.city + "area + " + this.area);
            this.etArea.setText(this.province + this.city + this.area);
        }
    }
}
