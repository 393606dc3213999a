/*
 * Edits a single profile field chosen by the type and EDIT_TYPE extras, prefilled with the content
 * extra. initViews reads the extras, installs input filters, then initTitleByType sets the title
 * and shows either the text layout or the sex layout. validateInput checks the content field for
 * the pairs that have a format rule, and submitInfo sends editType with content, handing the
 * response to requestCallback. The sex layout keeps its choice in sex, with chooseMan and
 * chooseWoman swapping the check icons.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.util.ValidatorUtils;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * 修改/完善个人信息
 */
public class EditCompletePersonActivity extends BaseActivity {

    /**
     * Starts as the content extra; validateInput and submitInfo read this field, not the EditText
     * itself.
     */
    String content;
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.llEditUserNormal)
    private LinearLayout userNormalLayout;
    @Bind(R.id.tvSexMan)
    TextView tvSexMan;
    @Bind(R.id.tvSexWoman)
    TextView tvSexWoman;

    @ViewInject(id = R.id.etEditUserContent)
    EditText editContent;
    @ViewInject(id = R.id.tvEditCompleteSubmit)
    TextView submitButton;
    @ViewInject(id = R.id.list)
    private ListView listView;
    @ViewInject(id = R.id.llEditSex)
    private LinearLayout sexLayout;
    /**
     * Set by showTextEdit, showSexEdit and by non-empty prefilled text; initViews picks the submit
     * button background from it.
     */
    boolean contentChanged;
    /**
     * Field group (1000, 2000, 3000, 4000, 5000, 6000) used by initTitleByType and validateInput;
     * the default is replaced by the type extra in initViews, and Bundle.getInt gives 0 when it is
     * missing, which matches no case.
     */
    int type = 1000;
    /**
     * Field within the group; also sent as the first argument of editTeacherInfo as a decimal
     * string.
     */
    int editType = 1; //待完善类型
    String submitType = "1"; // "1" returns the value, "2" (teacher editors, with teacher_type) submits it


    TextWatcher textWatcher = new EditCompletePersonTextWatcher(this);
    /**
     * Current sex choice, rewritten by chooseMan and chooseWoman.
     */
    String sex = "男";


    /**
     * The left compound drawable shows check_blue when checked and check_gray otherwise.
     */
    private void setWomanChecked(boolean isChecked) {
        Drawable img_off = getResources().getDrawable(

                isChecked ? R.mipmap.check_blue : R.mipmap.check_gray);

// 必须设置图片大小，否则不显示

        img_off.setBounds(0, 0, img_off.getMinimumWidth(),
                img_off.getMinimumHeight());

        tvSexWoman.setCompoundDrawables(img_off, null, null, null);
    }

    /**
     * Marks the content as changed so initViews later paints the submit button blue.
     */
    private void showTextEdit(String title) {
        contentChanged = true;
        topBar.setTextById(R.id.tv_title, title);
        showNormalLayout();
    }

    private void setManChecked(boolean isChecked) {
        Drawable img_off = getResources().getDrawable(

                isChecked ? R.mipmap.check_blue : R.mipmap.check_gray);

// 必须设置图片大小，否则不显示

        img_off.setBounds(0, 0, img_off.getMinimumWidth(),
                img_off.getMinimumHeight());

        tvSexMan.setCompoundDrawables(img_off, null, null, null);
    }

    private void showSexEdit(String title) {
        contentChanged = true;
        topBar.setTextById(R.id.tv_title, title);
        showSexLayout();
    }

    /**
     * Exactly one of the three containers is visible; the list view stays hidden in both edit
     * modes.
     */
    private void showNormalLayout() {
        userNormalLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        sexLayout.setVisibility(View.GONE);
    }

    private void showSexLayout() {
        sexLayout.setVisibility(View.VISIBLE);
        userNormalLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
    }


    /**
     * Maps a (type, editType) pair to a title and layout; for example 4000/3 shows the sex layout
     * and 4000/4 a three-digit number field. A pair with no branch leaves the layout as inflated
     * and contentChanged untouched.
     */
    private void initTitleByType() {
        switch (type) {
            case 1000:
                if (editType == 1) {
                    showTextEdit("昵称");
                } else if (editType == 2) {
                    showTextEdit("身份证号");
                } else if (editType == 3) {
                    showTextEdit("邮箱");
                } else if (editType == 4) {
                    showTextEdit("QQ");
                } else if (editType == 5) {
                    showTextEdit("微信");
                } else if (editType == 6) {
                    showTextEdit("家庭住址");
                }
                break;

            case 2000:
                if (editType == 1) {
                    showTextEdit("家长姓名");
                } else if (editType == 2) {
                    showTextEdit("联系方式");
                } else if (editType == 3) {
                    showTextEdit("与您的关系");
                } else if (editType == 4) {
                    showTextEdit("职业");
                }
                break;

            case 3000:
                if (editType == 6) {
                    showTextEdit("理想企业");
                }
                break;

            case 4000:
                if (editType == 2) {
                    showTextEdit("姓名");
                } else if (editType == 3) {
                    showSexEdit("性别");
                } else if (editType == 4) {
                    showTextEdit("年龄");
                    //设置输入框格式
                    editContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // setFilters replaces the whole array, so the inputFilters set earlier in
                    // initViews no longer apply to the age field.
                    InputFilter[] filters = {new InputFilter.LengthFilter(3)};
                    editContent.setFilters(filters);
                } else if (editType == 5) {
                    showTextEdit("学号");
                    // The 12-digit cap matches the upper bound that validateInput checks for the
                    // student number.
                    InputFilter[] filters = {new InputFilter.LengthFilter(12)};
                    editContent.setFilters(filters);
                    editContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                break;

            //企业
            case 5000:
                if (editType == 1) {
                    showTextEdit("企业名称");
                }
                // A plain if rather than else-if, but editType holds one value so at most one of
                // the two branches runs.
                if (editType == 2) {
                    showTextEdit("营业执照号码");
                }
                break;


            case 6000:
                if (editType == 1) {
                    showTextEdit("实习岗位");
                } else if (editType == 2) {
                    showTextEdit("薪资");
                    //设置输入框格式
                    editContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                break;

            default:
                break;

        }


    }

    /**
     * Marks man as chosen and unchecks woman so exactly one icon is blue.
     */
    @OnClick(R.id.tvSexMan)
    void chooseMan() {
        sex = "男";
        setManChecked(true);
        setWomanChecked(false);
    }

    @OnClick(R.id.tvSexWoman)
    void chooseWoman() {
        sex = "女";
        setWomanChecked(true);
        setManChecked(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_edit_complete_userinfo;
    }

    @Override
    protected void initViews() {
        // Assumes the intent carries an extras bundle; getExtras returns null otherwise.
        type = getIntent().getExtras().getInt("type");
        editType = getIntent().getExtras().getInt("EDIT_TYPE");
        content = getIntent().getExtras().getString("content");
        // Any teacher_type value, including an empty string, selects "2"; only its absence gives
        // "1".
        submitType = getIntent().getStringExtra("teacher_type") != null ? "2" : "1";
        //设置输入框过滤器
        editContent.setFilters(inputFilters);
        initTitleByType();

        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new EditBackListener(this));

        // The text is set before the watcher is added, so the prefilled value does not reach
        // textWatcher.
        editContent.setText(content);
        editContent.addTextChangedListener(textWatcher);

        //设置信息
        submitButton.setOnClickListener(new EditSubmitListener(this));

        if (!StringUtils.isEmpty(editContent.getText().toString())) {
            contentChanged = true;
        }

        // Since every matched branch of initTitleByType sets contentChanged, gray appears only for
        // an unmatched pair with empty text.
        if (contentChanged) {
            submitButton.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
        } else {
            submitButton.setBackgroundResource(R.drawable.bg_btn_gray_shape);
        }


    }

    @Override
    protected void initData() {
        // Kept in requestCallback for submitInfo to pass to the API call.
        requestCallback = new EditCompletePersonCallback(this, context, true);
    }

    /**
     * The first rule that matches the pair and fails shows its toast and returns false; pairs
     * without a rule pass. Example: type 4000, editType 5, content "12345" has length 5, below 6,
     * so "学号为6-12位数字" is shown and false returned.
     */
    public boolean validateInput() {
        boolean pass = false;

        //检测身份证号
        if (type == 1000 && editType == 2 && !ValidatorUtils.
                validate(3, content)) {

            showToast("身份证号不合法");

            //检测邮箱
        } else if (type == 1000 && editType == 3 && !ValidatorUtils.
                validate(2, content)) {

            showToast("邮箱不合法");

            //检测学号格式
        } else if (type == 4000 && editType == 5 &&
                (content.length() < 6 || content.length() > 12)) {
            showToast("学号为6-12位数字");

            //检测手机号
        } else if (type == 2000 && editType == 2 && !ValidatorUtils.
                validate(1, content)) {

            showToast("手机号不合法");

        } else {
            pass = true;
        }

        return pass;
    }


    /**
     * editType is sent as a string (for example 3 becomes "3") together with the content field.
     */
    void submitInfo() {
        new ApiClient().editTeacherInfo(context, editType + "", content, requestCallback);
    }


    /**
     * Only defers to the superclass; this screen reacts to no result itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
