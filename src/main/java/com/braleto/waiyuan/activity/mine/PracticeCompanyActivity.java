/*
 * Shows the internship company's details and five rating scores. initData does nothing. Each
 * onResume instead builds a fresh CompanyInfoCallback and calls getEnterpriseInfo, so the data
 * reloads whenever the screen comes back to the foreground. showCompany fills the text views and
 * rating bars from an EnterpriseDetail. It also keeps the coordinates, name, address and phone in
 * package-visible fields. The comment, map and phone rows each get a listener that is handed this
 * activity.
 */
package com.braleto.waiyuan.activity.mine;

import android.widget.RatingBar;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.model.EnterpriseDetail;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

public class PracticeCompanyActivity extends BaseActivity {
    @ViewInject(id = R.id.tvCompanyAddressLat)
    private TextView addressLatText;
    @ViewInject(id = R.id.rbCompanySkillScore)
    private RatingBar skillRatingBar;
    @ViewInject(id = R.id.rbCompanyCareersScores)
    private RatingBar careersRatingBar;
    @ViewInject(id = R.id.rbCompanyWorkEnvironmentScore)
    private RatingBar workEnvironmentRatingBar;
    @ViewInject(id = R.id.rbCompanyBenefitsScore)
    private RatingBar benefitsRatingBar;
    @ViewInject(id = R.id.rbCompanyProspectsScores)
    private RatingBar prospectsRatingBar;
    /**
     * Location, name, address and phone from the last showCompany call. These are null until the
     * first response is shown.
     */
    Double latitude;
    Double longitude;
    String companyName;
    String companyAddress;
    String companyPhone;
    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.tvCompanyName)
    private TextView nameView;
    @ViewInject(id = R.id.tvCompanyIndustry)
    private TextView industryView;
    @ViewInject(id = R.id.tvCompanyProperty)
    private TextView propertyView;
    @ViewInject(id = R.id.tvCompanyScale)
    private TextView scaleView;
    @ViewInject(id = R.id.tvCompanyAddress)
    private TextView addressView;
    @ViewInject(id = R.id.tvCompanyWeb)
    private TextView webView;
    @ViewInject(id = R.id.tvCompanyProfile)
    private TextView profileView;
    @ViewInject(id = R.id.tvCompanyPhone)
    private TextView phoneView;
    String requestType = "1";

    void showCompany(EnterpriseDetail companyDetail) {
        latitude = companyDetail.enpAddressLat;
        longitude = companyDetail.enpAddressLon;
        companyName = companyDetail.enpName;
        companyAddress = companyDetail.enpAddress;
        companyPhone = companyDetail.enpPhone;
        nameView.setText(companyDetail.enpName);
        industryView.setText(companyDetail.enpIndustry);
        propertyView.setText(companyDetail.enpProperty);
        // Scale is shown with the 人 suffix, so a scale of 200 reads "200人".
        scaleView.setText(companyDetail.enpScale + "人");
        addressView.setText(companyDetail.enpAddress);
        webView.setText(companyDetail.enpWebsite);
        profileView.setText(companyDetail.enpProfile);
        phoneView.setText(companyDetail.enpPhone);
        // This view also receives the address text, not a coordinate.
        addressLatText.setText(companyDetail.enpAddress);
        // Each of the five score fields goes straight into its RatingBar as the star value.
        skillRatingBar.setRating(companyDetail.skillsGrowth);
        careersRatingBar.setRating(companyDetail.professionDev);
        workEnvironmentRatingBar.setRating(companyDetail.environment);
        benefitsRatingBar.setRating(companyDetail.salary);
        prospectsRatingBar.setRating(companyDetail.prospects);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_practice_company;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.practice_company));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new PracticeCompanyBackListener(this));

        findViewById(R.id.llCompanyComment)
                .setOnClickListener(new CompanyCommentClickListener(this));
        findViewById(R.id.rlCompanyMap).setOnClickListener(new CompanyMapClickListener(this));
        findViewById(R.id.rlCompanyPhone).setOnClickListener(new CompanyDialClickListener(this));
    }

    @Override
    protected void initData() {

    }

    /**
     * Loading here rather than in initData fetches the company again every time the activity
     * resumes, including after another screen closes on top of it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // requestCallback is inherited shared state, and a new callback replaces it for each
        // request.
        requestCallback = new CompanyInfoCallback(this, context, true);
        new ApiClient().getEnterpriseInfo(context, requestCallback);
    }
}
