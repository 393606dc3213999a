/*
 * Lets the user change their password using an old-password field and a new-password field, each
 * watched by its own TextWatcher that holds this activity. The submit button's click listener and
 * the EditPassSubmitCallback for the request are both set in initData.
 */
package com.braleto.waiyuan.activity.mine;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

public class EditPassActivity extends BaseActivity {
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;

    @ViewInject(id = R.id.etEditPassOld)
    EditText etOldPass;
    @ViewInject(id = R.id.etEditPassNew)
    EditText etNewPass;
    @ViewInject(id = R.id.tvEditPassSubmit)
    TextView tvSubmit;

    /**
     * Both flags default to false; initViews turns the submit button blue only when both are true.
     */
    boolean oldPassFilled;
    boolean newPassFilled;
    TextWatcher oldPassWatcher = new EditPassFirstFieldWatcher(this);
    TextWatcher newPassWatcher = new EditPassSecondFieldWatcher(this);

    @Override
    protected int getLayoutId() {
        return R.layout.ac_edit_pass;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.user_edit_pass));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new EditPassBackListener(this));
        etOldPass.addTextChangedListener(oldPassWatcher);
        etNewPass.addTextChangedListener(newPassWatcher);
        // There is no else branch, so when either flag is false the button keeps the background
        // set in the layout.
        if (oldPassFilled && newPassFilled) {
            tvSubmit.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
        }

    }

    @Override
    protected void initData() {
        requestCallback = new EditPassSubmitCallback(this, context, true);
        tvSubmit.setOnClickListener(new EditPassSubmitClickListener(this));
    }
}
