/*
 * Screen for writing a question with a title, content, up to five shown type labels and an
 * anonymous toggle, sent through ApiClient.askQuestion. The flags titleOk and contentOk record
 * whether title and content are non-empty, and submit does nothing unless both are true and the
 * title has at least five characters. Choosing types opens QuestionTypeMoreActivity with request
 * 1003. A result of 1000 brings back comma-separated ids and names: the ids become typeCode and
 * the names fill the label slots. The submit response goes to the inherited requestCallback, which
 * initData creates.
 */
package com.braleto.waiyuan.activity.active;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

// 我要提问
public class AskQuestionActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(id = R.id.topBar)
    private TopBar topBar;

    @ViewInject(id = R.id.etAskTitle)
    private EditText askTitle;
    @ViewInject(id = R.id.etAskContent)
    private EditText askContent;

    @ViewInject(id = R.id.rlAskType)
    private RelativeLayout askTypeLayout;
    @ViewInject(id = R.id.tvAskSelectType1)
    private TextView askSelectType1;
    @ViewInject(id = R.id.tvAskSelectType2)
    private TextView askSelectType2;
    @ViewInject(id = R.id.tvAskSelectType3)
    private TextView askSelectType3;
    @ViewInject(id = R.id.tvAskSelectType4)
    private TextView askSelectType4;
    @ViewInject(id = R.id.tvAskSelectType5)
    private TextView askSelectType5;

    @ViewInject(id = R.id.tvAskAnonymous)
    private TextView askAnonymous;
    @ViewInject(id = R.id.tvAskInput)
    TextView askInput;
    @ViewInject(id = R.id.tvAskSubmit)
    TextView askSubmit;

    /**
     * Package-private flags that onClick checks before submitting, and both must be true. The
     * watchers below set each flag as its field becomes empty or non-empty.
     */
    boolean titleOk;
    boolean contentOk;
    private boolean anonymous;
    /**
     * Comma-separated type ids from the last picker result. It is null until a result arrives, and
     * it is passed back to the picker so earlier choices show as selected.
     */
    private String selectedTypeIds;
    /**
     * Type id or ids sent with the question. It starts as "1" and the picker result replaces it.
     */
    private String typeCode = "1";

    /**
     * Shows the blue or gray check at the left of the text. setBounds is required because
     * setCompoundDrawables, unlike the WithIntrinsicBounds variant, uses the drawable's own
     * bounds.
     */
    private void setCheckIcon(Context context, TextView btnText, boolean isChecked) {
        Drawable icon;
        if (isChecked) {
            icon = context.getResources().getDrawable(R.mipmap.check_blue);
        } else {
            icon = context.getResources().getDrawable(R.mipmap.check_gray);
        }
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        btnText.setCompoundDrawables(icon, null, null, null);
    }

    /**
     * Uses the inherited context field to resolve colors, so the activity context must already be
     * set.
     */
    private void setTypeStyle(TextView textView, boolean check) {
        if (check){
            textView.setTextColor(context.getResources().getColor(R.color.main_blue));
            textView.setBackgroundResource(R.drawable.bg_btn_blue_stroke);
        }else{
            textView.setTextColor(context.getResources().getColor(R.color.main_gray));
            textView.setBackgroundResource(R.drawable.bg_btn_gray_stroke_shape);
        }
    }

    /**
     * Turns all five labels gray, then gives one label to each comma-separated name in order,
     * setting its text and highlighting it. For "A,B", labels 1 and 2 get A and B and turn blue,
     * while 3 to 5 keep their old text but stay gray. names must be non-null because split is
     * called on it directly.
     */
    private void showSelectedTypes(String names) {
        setTypeStyle(askSelectType1, false);
        setTypeStyle(askSelectType2, false);
        setTypeStyle(askSelectType3, false);
        setTypeStyle(askSelectType4, false);
        setTypeStyle(askSelectType5, false);
        String[] nameArray = names.split(",");
        for (int i = 0; i < nameArray.length; i++) {
            switch (i) {
                case 0:
                    askSelectType1.setText(nameArray[i]);
                    setTypeStyle(askSelectType1, true);
                    break;
                case 1:
                    askSelectType2.setText(nameArray[i]);
                    setTypeStyle(askSelectType2, true);
                    break;
                case 2:
                    askSelectType3.setText(nameArray[i]);
                    setTypeStyle(askSelectType3, true);
                    break;
                case 3:
                    askSelectType4.setText(nameArray[i]);
                    setTypeStyle(askSelectType4, true);
                    break;
                case 4:
                    askSelectType5.setText(nameArray[i]);
                    setTypeStyle(askSelectType5, true);
                    break;

                // Reached only from the sixth name on. The return drops that name and every later
                // one.
                default:
                    return;
            }
        }
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, "我要提问");
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new AskQuestionBackListener(this));

        askTitle.addTextChangedListener(new AskQuestionTextWatcher(this));
        askContent.addTextChangedListener(new AskQuestionCountWatcher(this));
        askTypeLayout.setOnClickListener(this);
        askAnonymous.setOnClickListener(this);
        askSubmit.setOnClickListener(this);
    }

    /**
     * Marks the title valid once it has at least one character. The submit background turns yellow
     * only if content is also valid, and it goes back to gray as soon as the title is cleared.
     */
    TextWatcher titleWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
            if (s.length() < 1) {
                askSubmit.setBackgroundResource(R.drawable.bg_btn_gray_gray);
                titleOk = false;
            } else {
                if (contentOk) {
                    askSubmit.setBackgroundResource(R.drawable.bg_btn_yellow_shape);
                }
                titleOk = true;
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Mirrors the title watcher with the roles swapped: clearing the content turns submit gray,
     * and typing content turns it yellow only when titleOk is already true.
     */
    TextWatcher contentWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
            if (s.length() < 1) {
                askSubmit.setBackgroundResource(R.drawable.bg_btn_gray_gray);
                contentOk = false;
            } else {
                if (titleOk) {
                    askSubmit.setBackgroundResource(R.drawable.bg_btn_yellow_shape);
                }
                contentOk = true;
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void initData() {
        // Both fields share the inherited inputFilters array.
        askTitle.setFilters(inputFilters);
        askContent.setFilters(inputFilters);
        requestCallback = new AskQuestionCallback(this, context, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_active_question_ask;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the type picker's request 1003 with result 1000 is handled. data must then carry
        // extras with both TypeIds and Types, because getExtras is dereferenced without a check.
        if (requestCode == 1003 && resultCode == 1000) {
            selectedTypeIds = data.getExtras().getString("TypeIds");
            showSelectedTypes(data.getExtras().getString("Types"));
            // The picker's ids replace the default "1", so a multi-choice result is sent as one
            // comma-joined string.
            typeCode = selectedTypeIds;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlAskType:
                Intent intent = new Intent(context, QuestionTypeMoreActivity.class);
                intent.putExtra("TYPES", selectedTypeIds);
                // The current ids go along as TYPES so the picker can mark them as selected.
                startActivityForResult(intent, 1003);
                break;
            case R.id.tvAskAnonymous:
                anonymous = !anonymous;
                setCheckIcon(context, askAnonymous, anonymous);
                break;

            case R.id.tvAskSubmit:
                // Ignored silently until both the title flag and the content flag are true.
                if (!titleOk || !contentOk){
                    return;
                }
                // Length counts chars, so a non-empty four-character title passes the flag check
                // but is stopped here with a toast.
                if (askTitle.getText().toString().length() < 5){
                    showToast("问题标题至少5个字");
                    return;
                }
                // The anonymous flag is inverted for the API: an anonymous question sends "0" and
                // a named one sends "1".
                new ApiClient().askQuestion(context, typeCode, askTitle.getText().toString(), askContent.getText().toString(),
                        anonymous?"0":"1", requestCallback);
                break;
            default:
                break;
        }
    }
}
