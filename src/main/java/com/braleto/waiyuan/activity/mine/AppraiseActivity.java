/*
 * Collects a student's appraisal of an enterprise through five rating bars, a comment box and a
 * submit button. The enterprise, application and plan ids come from the launching intent's extras.
 * On submit, stuAppraiseEnterprise sends the ids, the five float scores and the comment text
 * together, and the reply goes to an AppraiseSubmitCallback. The submittable flag decides both the
 * submit button's background and whether a tap sends anything.
 */
package com.braleto.waiyuan.activity.mine;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

public class AppraiseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled from the "enpId", "appId" and "planId" extras in initData; getStringExtra leaves a
     * field null when its extra is absent.
     */
    private String enpId;
    private String appId5;
    private String planId11;
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.etAppraise)
    private EditText etAppraise;
    @ViewInject(id = R.id.tvAppraiseSubmit)
    TextView tvSubmit;
    @ViewInject(id = R.id.tvAppraiseAnonymous)
    private TextView tvAnonymous;

    @ViewInject(id = R.id.rbCompanySkillScore)
    private RatingBar rbSkillScore;
    @ViewInject(id = R.id.rbCompanyCareersScores)
    private RatingBar rbCareersScore;
    @ViewInject(id = R.id.rbCompanyWorkEnvironmentScore)
    private RatingBar rbWorkEnvironmentScore;
    @ViewInject(id = R.id.rbCompanyBenefitsScore)
    private RatingBar rbBenefitsScore;
    @ViewInject(id = R.id.rbCompanyProspectsScores)
    private RatingBar rbProspectsScores;

    /**
     * The five scores are sent as text through String.valueOf, so a 4-star rating stored as 4.0f
     * goes out as "4.0".
     */
    float skillScore;
    float careersScore;
    float workEnvironmentScore;
    float benefitsScore;
    float prospectsScore;

    /**
     * Java defaults this to false, so nothing is submitted until some code sets it to true.
     */
    boolean submittable;
    TextWatcher textWatcher = new AppraiseCommentWatcher(this);

    @Override
    protected int getLayoutId() {
        return R.layout.ac_appraise;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.appraise));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new AppraiseBackListener(this));
        etAppraise.addTextChangedListener(textWatcher);
        // inputFilters is inherited from the base class; the comment box takes whatever limits it
        // defines.
        etAppraise.setFilters(inputFilters);
        tvSubmit.setOnClickListener(this);
        tvAnonymous.setOnClickListener(this);
        rbSkillScore.setOnRatingBarChangeListener(new AppraiseFirstRatingListener(this));
        rbCareersScore.setOnRatingBarChangeListener(new AppraiseSecondRatingListener(this));
        rbWorkEnvironmentScore.setOnRatingBarChangeListener(new AppraiseThirdRatingListener(this));
        rbBenefitsScore.setOnRatingBarChangeListener(new AppraiseFourthRatingListener(this));
        rbProspectsScores.setOnRatingBarChangeListener(new AppraiseFifthRatingListener(this));
    }

    @Override
    protected void initData() {
        enpId = getIntent().getStringExtra("enpId");
        appId5 = getIntent().getStringExtra("appId");
        planId11 = getIntent().getStringExtra("planId");
        // The background follows submittable's value at this moment: the blue press selector when
        // true, the gray shape when false.
        if (submittable) {
            tvSubmit.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
        } else {
            tvSubmit.setBackgroundResource(R.drawable.bg_btn_gray_shape);
        }
        requestCallback = new AppraiseSubmitCallback(this, context, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAppraiseSubmit:
                // When submittable is false, a tap on submit is ignored with no message. Mind the
                // argument order: planId comes before appId in this call.
                if (submittable) {
                    ApiClient api = new ApiClient();
                    api.stuAppraiseEnterprise(context, enpId, String.valueOf(skillScore), String.valueOf(careersScore), String.valueOf(workEnvironmentScore), String.valueOf(benefitsScore), String.valueOf(prospectsScore), etAppraise.getText().toString(), planId11, appId5, requestCallback);

                }
                break;
        }
    }
}
