/*
 * Shows the student's profile and opens an editor for each tappable row. initData sets up the
 * image loader and the default avatar style, routes every row to onClick, and loads the profile
 * through loginWithSession with a UserInfoCallback. showUserInfo then fills the views from the
 * userInfo field. onClick starts the photo upload screen with request 100, or an editor with
 * request 3000, passing a type code and the current value. When an edit succeeds, onActivityResult
 * reloads the profile and sets infoChanged. Pressing back then returns result 3000 to the caller.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.activity.common.PhotoUploadActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.model.UserInfo;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(id = R.id.tvUserInfoIdCard)
    private TextView idCardView;
    @ViewInject(id = R.id.tvUserInfoMobile)
    private TextView mobileView;
    @ViewInject(id = R.id.tvUserInfoEmail)
    private TextView emailView;
    @ViewInject(id = R.id.tvUserInfoQQ)
    private TextView qqView;
    @ViewInject(id = R.id.tvUserInfoWeChat)
    private TextView wechatView;
    @ViewInject(id = R.id.tvUserInfoHouseAddress)
    private TextView houseAddressView;
    @ViewInject(id = R.id.tvUserInfoGuardianName)
    private TextView guardianNameView;
    @ViewInject(id = R.id.tvUserInfoGuardianRelation)
    private TextView guardianRelationView;
    @ViewInject(id = R.id.tvUserInfoGuardianMobile)
    private TextView guardianMobileView;
    @ViewInject(id = R.id.tvUserInfoGuardianWork)
    private TextView guardianWorkView;
    @ViewInject(id = R.id.ivUserInfoAvatar)
    private ImageView avatarView;
    @ViewInject(id = R.id.tvUserInfoNickName)
    private TextView nickNameView;
    UserInfo userInfo;
    private ImageLoader imageLoader;
    /**
     * Avatar placeholder style: it starts with default_boy_small and is switched to
     * default_girl_small when gender is "0".
     */
    private DisplayImageOptions avatarOptions;
    /**
     * Set once any edit or upload reports success; it makes onBackPressed return result 3000.
     */
    private boolean infoChanged;

    @ViewInject(id = R.id.topBar)
    private TopBar topBar;
    @ViewInject(id = R.id.tvUserInfoCollege)
    private TextView collegeView;
    @ViewInject(id = R.id.tvUserInfoMajor)
    private TextView majorView;
    @ViewInject(id = R.id.tvUserInfoGrade)
    private TextView gradeView;
    @ViewInject(id = R.id.tvUserInfoGradeClass)
    private TextView gradeClassView;
    @ViewInject(id = R.id.tvUserInfoName)
    private TextView nameView;
    @ViewInject(id = R.id.tvUserInfoNumber)
    private TextView numberView;
    @ViewInject(id = R.id.tvUserInfoSex)
    private TextView sexView;
    @ViewInject(id = R.id.tvUserInfoAge)
    private TextView ageView;

    /**
     * Requires userInfo to be set and initData to have run, because imageLoader and avatarOptions
     * are created there. Gender "0" swaps in the girl placeholder, and any other value keeps the
     * current options. Once swapped, a later call with another gender does not switch back.
     */
    final void showUserInfo() {
        if (userInfo.gender.equals("0")) {
            avatarOptions = MyApplication.getDisplayImageOptions(context, 30, R.mipmap.default_girl_small);
        }
        imageLoader.displayImage(userInfo.headImgUrl, avatarView, avatarOptions);
        nickNameView.setText(userInfo.nickName);
        collegeView.setText(userInfo.department);
        majorView.setText(userInfo.professionName);
        gradeView.setText(userInfo.grade);
        gradeClassView.setText(userInfo.className);
        nameView.setText(userInfo.stuName);
        numberView.setText(userInfo.stuNum);
        sexView.setText(userInfo.genderText(userInfo.gender));
        ageView.setText(userInfo.age);
        idCardView.setText(userInfo.identification);
        mobileView.setText(userInfo.phone);
        emailView.setText(userInfo.email);
        qqView.setText(userInfo.qq);
        wechatView.setText(userInfo.wechat);
        // The address parts are joined with no separator; a null part would appear as the text
        // "null".
        houseAddressView.setText(userInfo.province + userInfo.city + userInfo.area +
                userInfo.homeAddress);
        guardianNameView.setText(userInfo.guardianName);
        guardianRelationView.setText(userInfo.relation);
        guardianMobileView.setText(userInfo.guardianPhone);
        guardianWorkView.setText(userInfo.guardianJob);
    }

    /**
     * Reloads the full profile through the session login call, using the inherited userId,
     * deviceToken and requestCallback, so requestCallback must be assigned first.
     */
    private void requestUserInfo() {
        new ApiClient().loginWithSession(context, userId, deviceToken, requestCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_userinfo;
    }

    @Override
    protected void initViews() {
        topBar.setTextById(R.id.tv_title, getResString(R.string.person_info));
        topBar.showView(R.id.iv_left);
        topBar.setViewClickListener(R.id.iv_left, new UserInfoBackListener(this));
    }

    @Override
    protected void initData() {
        imageLoader = ImageLoader.getInstance();
        avatarOptions = MyApplication.getDisplayImageOptions(context, 30, R.mipmap.default_boy_small);
        findViewById(R.id.rlUserInfoMobile).setOnClickListener(this);
        findViewById(R.id.rlUserInfoEmail).setOnClickListener(this);
        findViewById(R.id.rlUserInfoQQ).setOnClickListener(this);
        findViewById(R.id.rlUserInfoWeChat).setOnClickListener(this);
        findViewById(R.id.rlUserInfoHouseAddress).setOnClickListener(this);
        findViewById(R.id.rlUserInfoGuardianName).setOnClickListener(this);
        findViewById(R.id.rlUserInfoGuardianRelation).setOnClickListener(this);
        findViewById(R.id.rlUserInfoGuardianMobile).setOnClickListener(this);
        findViewById(R.id.rlUserInfoGuardianWork).setOnClickListener(this);
        findViewById(R.id.rlUserInfoAvatar).setOnClickListener(this);
        findViewById(R.id.rlUserInfoNickName).setOnClickListener(this);
        findViewById(R.id.rlUserInfoIdCard).setOnClickListener(this);
        // Assigned before requestUserInfo, which passes it to the API.
        requestCallback = new UserInfoCallback(this, context, true);
        requestUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        // Editors started with request 3000 report a save with result 3001, and the profile is
        // reloaded to show the change.
        if (requestCode == 3000 && responseCode == 3001) {
            infoChanged = true;
            requestUserInfo();
        }
        // Logs every returned request and result code at error level, whatever their values.
        Log.e(pageTag, "request=" + requestCode + "|result=" + responseCode);
        // The upload screen answers request 100 with result 101. The change is marked even when no
        // extras come back, but a reload runs only when the result intent carries extras.
        if (requestCode == 100 && responseCode == 101) {
            infoChanged = true;
            if (data != null && data.getExtras() != null) {
                requestUserInfo();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Result 3000 tells the caller the profile changed. The other branch finishes without
        // setting a result, so the caller receives the default RESULT_CANCELED.
        if (infoChanged) {
            setResult(3000);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Avatar and nickname have their own screens. Every other row opens EditUserIinfoActivity
        // with a type code from "1" to "10" and the row's current text as content.
        if (v.getId() == R.id.rlUserInfoAvatar) {
            Intent intent = new Intent(context, PhotoUploadActivity.class);
            // Request 100 pairs with the result 101 check in onActivityResult.
            startActivityForResult(intent, 100);
        } else if (v.getId() == R.id.rlUserInfoNickName) {
            // The nickname uses its own editor with type "20", under the same request 3000 as the
            // other fields.
            Intent intent = new Intent(context, EditTeacherNameActivity.class);
            intent.putExtra("type", "20");
            intent.putExtra("content", nickNameView.getText().toString());
            startActivityForResult(intent, 3000);
        } else {
            Intent intent = new Intent(context, EditUserIinfoActivity.class);
            switch (v.getId()) {
                case R.id.rlUserInfoIdCard:
                    intent.putExtra("type", "10");
                    intent.putExtra("content", idCardView.getText().toString());
                    break;
                case R.id.rlUserInfoMobile:
                    intent.putExtra("type", "1");
                    intent.putExtra("content", mobileView.getText().toString());
                    break;
                case R.id.rlUserInfoEmail:
                    intent.putExtra("type", "2");
                    intent.putExtra("content", emailView.getText().toString());
                    break;
                case R.id.rlUserInfoQQ:
                    intent.putExtra("type", "3");
                    intent.putExtra("content", qqView.getText().toString());
                    break;
                case R.id.rlUserInfoWeChat:
                    intent.putExtra("type", "4");
                    intent.putExtra("content", wechatView.getText().toString());
                    break;
                case R.id.rlUserInfoHouseAddress:
                    // The address editor needs the separate parts rather than the joined display
                    // text, so it reads userInfo and does nothing until the profile has loaded.
                    if (userInfo == null) {
                        return;
                    }
                    intent.putExtra("type", "5");
                    intent.putExtra("content", userInfo.homeAddress);
                    intent.putExtra("province", userInfo.province);
                    intent.putExtra("city", userInfo.city);
                    intent.putExtra("area", userInfo.area);
                    break;
                case R.id.rlUserInfoGuardianName:
                    intent.putExtra("type", "6");
                    intent.putExtra("content", guardianNameView.getText().toString());
                    break;
                case R.id.rlUserInfoGuardianRelation:
                    intent.putExtra("type", "7");
                    intent.putExtra("content", guardianRelationView.getText().toString());
                    break;
                case R.id.rlUserInfoGuardianMobile:
                    intent.putExtra("type", "8");
                    intent.putExtra("content", guardianMobileView.getText().toString());
                    break;
                case R.id.rlUserInfoGuardianWork:
                    intent.putExtra("type", "9");
                    intent.putExtra("content", guardianWorkView.getText().toString());
                    break;
            }
            // All field editors share request 3000, so onActivityResult handles their results the
            // same way.
            startActivityForResult(intent, 3000);
        }
    }
}
