/*
 * Help-request screen. initData asks the server for the help settings through SosStatusCallback,
 * which sets the flags teacherChecked, companyChecked and parentChecked and calls
 * updateVisibility. Tapping a check icon flips its flag and swaps the icon. Submit sends the typed
 * text with the three flags as "1"/"0" through SosSubmitCallback, which closes the screen on
 * success. The flags and updateVisibility are package-visible, so the callbacks in this package
 * can use them.
 */
package com.braleto.waiyuan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * 求助界面
 */
public class SOSActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.etSos)
    private EditText sosInput;
    @ViewInject(id = R.id.tvSosSubmit)
    private TextView submitButton;
    @ViewInject(id = R.id.llSosTeacher)
    private LinearLayout teacherLayout;
    @ViewInject(id = R.id.llSosCompany)
    private LinearLayout companyLayout;
    @ViewInject(id = R.id.llSosParent)
    private LinearLayout parentLayout;
    @ViewInject(id = R.id.ivSosTeacherCheck)
    private ImageView teacherCheck;
    @ViewInject(id = R.id.ivSosCompanyCheck)
    private ImageView companyCheck;
    @ViewInject(id = R.id.ivSosParentCheck)
    private ImageView parentCheck;
    @ViewInject(id = R.id.tvSosTeacherDriver)
    private TextView teacherDriverText;
    @ViewInject(id = R.id.tvSosCompanyDriver)
    private TextView companyDriverText;
    @ViewInject(id = R.id.tvSosParentDriver)
    private TextView parentDriverText;

    /**
     * Holds SosStatusCallback and is used only for the getHelpList request in initData; the submit
     * request uses requestCallback.
     */
    private ResponseHandler submitCallback;

    /**
     * All start false; each flips on its icon tap and can be overwritten by the server values
     * applied in SosStatusCallback.
     */
    boolean teacherChecked, companyChecked, parentChecked;

    /**
     * Only makes views visible: a false flag leaves its row and text as the layout set them, and
     * the check icons are not changed here.
     */
    final void updateVisibility() {
        if (this.teacherChecked) {
            this.teacherLayout.setVisibility(View.VISIBLE);
            this.teacherDriverText.setVisibility(View.VISIBLE);
        }
        if (this.companyChecked) {
            this.companyLayout.setVisibility(View.VISIBLE);
            this.companyDriverText.setVisibility(View.VISIBLE);
        }
        if (this.parentChecked) {
            this.parentLayout.setVisibility(View.VISIBLE);
            this.parentDriverText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Blue for true, gray for false; it is called right after each toggle, so the icon follows the
     * flag.
     */
    private void setCheckIcon(ImageView img, boolean value) {
        if (value) {
            img.setImageResource(R.mipmap.check_blue);
        } else {
            img.setImageResource(R.mipmap.check_gray);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_sos;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.sos));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new SOSBackListener(this));

        this.teacherCheck.setOnClickListener(this);
        this.companyCheck.setOnClickListener(this);
        this.parentCheck.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);

        // inputFilters come from the base class and apply to everything typed into the help text.
        this.sosInput.setFilters(this.inputFilters);
    }

    @Override
    protected void initData() {
        this.requestCallback = new SosSubmitCallback(this, context, true);
        // Both handlers exist before getHelpList runs, since its response goes to submitCallback.
        this.submitCallback = new SosStatusCallback(this, context, true);
        ApiClient client = new ApiClient();
        client.getHelpList(context, submitCallback);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSosTeacherCheck:
                // Each tap inverts the flag, so two taps restore the previous state.
                this.teacherChecked=!this.teacherChecked;
                setCheckIcon(this.teacherCheck, teacherChecked);
                break;
            case R.id.ivSosCompanyCheck:
                this.companyChecked =!this.companyChecked;
                setCheckIcon(this.companyCheck, companyChecked);
                break;
            case R.id.ivSosParentCheck:
                this.parentChecked=!this.parentChecked;
                setCheckIcon(this.parentCheck, parentChecked);
                break;
            case R.id.tvSosSubmit:
                ApiClient client = new ApiClient();
                // Flags are sent in teacher, company, parent order as "1" or "0"; e.g. only the
                // company box checked sends "0", "1", "0".
                client.sendHelp(context, sosInput.getText().toString(), this.teacherChecked ? "1"
                        : "0", this.companyChecked ? "1" : "0", this.parentChecked ? "1" : "0",
                        requestCallback);
                break;

            default:
                break;
        }
    }

}
