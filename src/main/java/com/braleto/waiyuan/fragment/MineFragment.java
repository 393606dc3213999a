/*
 * Shows the signed-in student's profile page and gates its menu rows on school binding status.
 * initView sets the title bar, avatar options, version label and an initial bound or unbound
 * layout from stored preferences. initData then registers a news receiver, builds the popup and
 * the two status dialogs, and starts a session login request handled by a MineInfoCallback. The
 * regCheckStatus field, read in initView and refreshed in saveUserInfo, decides whether the
 * comment, score, agreement, want and binding clicks open their page or one of the prompt dialogs.
 * onActivityResult reloads the profile or closes the host activity, depending on the request and
 * result codes.
 */
package com.braleto.waiyuan.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.update.UmengUpdateAgent;
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.UpdateListener;
import com.braleto.waiyuan.activity.common.WebViewActivity;
import com.braleto.waiyuan.activity.complete.CompleteSchoolActivity;
import com.braleto.waiyuan.activity.complete.EditPracticeActivity;
import com.braleto.waiyuan.activity.mine.AboutMeActivity;
import com.braleto.waiyuan.activity.mine.AdviserActivity;
import com.braleto.waiyuan.activity.mine.FeedbackActivity;
import com.braleto.waiyuan.activity.mine.MyCommentActivity;
import com.braleto.waiyuan.activity.mine.MyScoreActivity;
import com.braleto.waiyuan.activity.mine.PracticeCompanyActivity;
import com.braleto.waiyuan.activity.mine.PracticeJobActivity;
import com.braleto.waiyuan.activity.mine.SettingActivity;
import com.braleto.waiyuan.activity.mine.UserInfoActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.util.AppUtil;
import com.braleto.waiyuan.util.DensityUtil;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.UserInfo;
import com.braleto.waiyuan.view.PromptDialog;
import com.braleto.waiyuan.view.ToggleablePopupWindow;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;

public class MineFragment extends BaseFragment {

  @Bind(R.id.ivMineHead)
  ImageView ivMineHead;
  @Bind(R.id.ivMineSex)
  ImageView ivMineSex;
  @Bind(R.id.llMineSchool)
  LinearLayout llMineSchool;
  /**
   * Built in initData and dismissed in onResume if it was left showing.
   */
  ToggleablePopupWindow popupWindow;
  private ImageLoader imageLoader;
  private DisplayImageOptions displayOptions;
  private RedDotReceiver newsReceiver;
  /**
   * Fixed at 2, so the last ToggleablePopupWindow argument in initData, popupMode == 1, is false.
   */
  int popupMode = 2;
  UserInfo userInfo;
  /**
   * Both dialogs are built in initData. pendingDialog is shown when regCheckStatus is "1" and
   * rebindDialog when it is "3", so every gated click needs initData to have run first.
   */
  PromptDialog pendingDialog, rebindDialog;
  @Bind(R.id.topBar)
  TopBar topBar;
  @Bind(R.id.tvMineName)
  TextView tvMineName;
  @Bind(R.id.tvMineNoBinding)
  TextView tvMineNoBinding;
  @Bind(R.id.tvMineBinding)
  TextView tvMineBinding;
  @Bind(R.id.tvMineSchool)
  TextView tvMineSchool;
  @Bind(R.id.tvMineSchoolGrade)
  TextView tvMineSchoolGrade;
  @Bind(R.id.tvMineSchoolMajor)
  TextView tvMineSchoolMajor;
  @Bind(R.id.tvMineSchoolClass)
  TextView tvMineSchoolClass;
  @Bind(R.id.tvMineVersion)
  TextView tvMineVersion;

  /**
   * Review status of the school binding, loaded from KEY_REG_CHECK_STATUS in initView and
   * overwritten by saveUserInfo. The gated clicks call equals on it directly.
   */
  private String regCheckStatus;
  /**
   * Stored binding flag, read once in initView. Later changes to the layout go through
   * updateBindingView instead.
   */
  private String bindingStatus;

  /**
   * Fills the header from a fetched profile: visibility first, via updateBindingView, then the
   * avatar through the shared ImageLoader. imageLoader and displayOptions, set in initView, must
   * therefore exist before this runs.
   */
  void showUserInfo(UserInfo info) {
    updateBindingView(info);
    imageLoader.displayImage(info.headImgUrl, ivMineHead, displayOptions);
    tvMineName.setText(info.stuName);
    ivMineSex.setImageResource(new UserInfo().genderIconRes(info.gender));
    tvMineSchool.setText(info.department);
    // The suffixes are appended to the raw values, so a grade of 2015 shows as 2015级, and the
    // major and class names get 专业 and 班 the same way.
    tvMineSchoolGrade.setText(info.grade+"级");
    tvMineSchoolMajor.setText(info.professionName+"专业");
    tvMineSchoolClass.setText(info.className+"班");
  }
  /**
   * Switches between the bound and unbound layouts from info.binding. "1" shows the name, gender,
   * school and details and hides both binding prompts; any other non-empty value does the reverse.
   * When StringUtils.isEmpty reports the value empty, no visibility changes, so the layout chosen
   * in initView stays.
   */
  private void updateBindingView(UserInfo info) {
    if(!StringUtils.isEmpty(info.binding)) {
      if(info.binding.equals("1")) {
        tvMineNoBinding.setVisibility(View.INVISIBLE);
        tvMineBinding.setVisibility(View.GONE);
        tvMineName.setVisibility(View.VISIBLE);
        ivMineSex.setVisibility(View.VISIBLE);
        tvMineSchool.setVisibility(View.VISIBLE);
        llMineSchool.setVisibility(View.VISIBLE);
      } else{
        tvMineNoBinding.setVisibility(View.VISIBLE);
        tvMineBinding.setVisibility(View.VISIBLE);
        tvMineName.setVisibility(View.INVISIBLE);
        ivMineSex.setVisibility(View.INVISIBLE);
        tvMineSchool.setVisibility(View.INVISIBLE);
        llMineSchool.setVisibility(View.GONE);
      }
    }
  }
  /**
   * Copies the profile into preferences under fixed keys, one value per key, so other screens and
   * the next initView read the same state. The company coordinates are turned into text by string
   * concatenation before saving.
   */
  final void saveUserInfo(UserInfo info) {
    PrefUtils.save(context, "KEY_UID", info.uid); // 保存UserID
    PrefUtils.save(context, "KEY_USER_TYPE", info.userType);
    PrefUtils.save(context, "KEY_NICKNAME", info.nickName); // 保存昵称
    PrefUtils.save(context, "KEY_HEAD_IMG_URL", info.headImgUrl); // 保存头像地址
    PrefUtils.save(context, "KEY_MOBILE", info.phone); // 保存手机号
    PrefUtils.save(context, "KEY_DEVICE_TOKEN", info.session);
    PrefUtils.save(context, "KEY_ADDRESS_RANGE", info.addressRange);
    PrefUtils.save(context, "KEY_ADDRESS_COMPANY_LAT", "" + info.companyLatitude);
    PrefUtils.save(context, "KEY_ADDRESS_COMPANY_LON", "" + info.companyLongitude);
    PrefUtils.save(context, "KEY_START_TIME", info.startTime);
    PrefUtils.save(context, "KEY_END_TIME", info.endTime);
    PrefUtils.save(context, "KEY_PLAN_START_TIME", info.planStartTime);
    PrefUtils.save(context, "KEY_PLAN_END_TIME", info.planEndTime);
    PrefUtils.save(context, "PLAN_STATUS", info.planStatus);
    PrefUtils.save(context, "KEY_SEX", info.gender);
    PrefUtils.save(context, "KEY_PLAN_ID", info.planId);// 保存计划ID
    PrefUtils.save(context, "KEY_APP_ID", info.appId); // 保存应用ID
    PrefUtils.save(context, "KEY_TODAY_SIGN_DATE", info.todaySignDate);
    PrefUtils.save(context, "KEY_TODAY_SIGN_STATUS", info.signStatus);
    PrefUtils.save(context, "KEY_TODAY_SIGN_ADDRESS", info.todaySignAddress);
    PrefUtils.save(context, "KEY_BINDDING", info.binding);
    PrefUtils.save(context, "KEY_REG_CHECK_STATUS", info.regCheckStatus);
    // Also refreshes the in-memory copy, so gated clicks after a profile load use the new review
    // status without re-reading preferences.
    regCheckStatus = info.regCheckStatus;
    PrefUtils.save(context, "KEY_PROTOCOL_STATUS", info.protocolStatus);
    PrefUtils.save(context, "KEY_JOB_RED_STATUS", info.preJobEduReadStatus);
    PrefUtils.save(context, "KEY_DEP_NAME", info.department);
    // A missing practice list becomes an empty list before it reaches MyApplication, so this
    // method never passes null there.
    if(info.practiceList == null) info.practiceList = new ArrayList<>();
    MyApplication.setPracticeList(info.practiceList);
  }

  /**
   * Re-runs the session login with uid and deviceToken and hands the response to httpCallback.
   * initData sets that callback to a MineInfoCallback just before its first call here.
   */
  private void requestUserInfo() {
    new ApiClient().loginWithSession(context, uid, deviceToken, httpCallback);
  }

  // Checks the school binding state before opening the school binding page
  private void startBindingFlow() {
    // Same gate as the comment, score, agreement and want rows. An unbound account gets
    // noticeDialog, status "1" the pending dialog and "3" the rebind dialog. Anything else, such
    // as "2", opens CompleteSchoolActivity.
    if(!isBindSchool()) {
      noticeDialog.show();
    } else if(regCheckStatus.equals("1")) {
      pendingDialog.show();
    } else if(regCheckStatus.equals("3")) {
      rebindDialog.show();
    } else {
      // Request code 100 pairs with onActivityResult, where a 3000 result reloads the profile.
      startActivityForResult(new Intent(context, CompleteSchoolActivity.class), 100);
    }
  }

  @Override public void initView(View view) {
    topBar.setTextById(R.id.tv_title, getResString(R.string.main_frag_mine));
    topBar.showView(R.id.iv_right);
    topBar.setImageResourceById(R.id.iv_right, R.mipmap.message);
    topBar.setViewClickListener(R.id.iv_right, new MessageClickListener(this));
    imageLoader = ImageLoader.getInstance();
    // Starts with the boy placeholder. KEY_SEX "0" switches to the girl placeholder and "1"
    // re-selects the boy one, so any other stored value keeps the boy placeholder.
    displayOptions = MyApplication.getDisplayImageOptions(context, 60, R.mipmap.default_boy_big);
    if(PrefUtils.getString(context, "KEY_SEX").equals("0")) {
      displayOptions = MyApplication.getDisplayImageOptions(context, 60, R.mipmap.default_girl_big);
    }
    if(PrefUtils.getString(context, "KEY_SEX").equals("1")) {
      displayOptions = MyApplication.getDisplayImageOptions(context, 60, R.mipmap.default_boy_big);
    }
    tvMineVersion.setText("v" + AppUtil.getVersionName(context));
    bindingStatus = PrefUtils.getString(context, "KEY_BINDDING");
    regCheckStatus = PrefUtils.getString(context, "KEY_REG_CHECK_STATUS");
    // Shows the bound layout if the stored binding flag is "1" or the review status is "2". For
    // example, binding "0" with status "2" still shows the profile, while binding "0" with status
    // "1" shows the binding prompts.
    if(bindingStatus.equals("1") || regCheckStatus.equals("2")) {
      tvMineNoBinding.setVisibility(View.INVISIBLE);
      tvMineBinding.setVisibility(View.GONE);
      tvMineName.setVisibility(View.VISIBLE);
      ivMineSex.setVisibility(View.VISIBLE);
      tvMineSchool.setVisibility(View.VISIBLE);
      llMineSchool.setVisibility(View.VISIBLE);
    } else{
      tvMineNoBinding.setVisibility(View.VISIBLE);
      tvMineBinding.setVisibility(View.VISIBLE);
      tvMineName.setVisibility(View.INVISIBLE);
      ivMineSex.setVisibility(View.INVISIBLE);
      tvMineSchool.setVisibility(View.INVISIBLE);
      llMineSchool.setVisibility(View.GONE);
    }
  }

  @Override public int getLayoutResId() {
    return R.layout.frag_mine;
  }

  @Override public void initData() {
    // The receiver registered here is unregistered in onDestroy, so each initData run is matched
    // by one unregister.
    IntentFilter filter = new IntentFilter("com.yourcareer.ReceiveNews");
    newsReceiver = new RedDotReceiver(this);
    context.registerReceiver(newsReceiver, filter);
    // Created before requestUserInfo at the end of this method, because that call passes this
    // callback to the API client.
    httpCallback = new MineInfoCallback(this, context, false);
    // Width is a third of the screen, for example 360 px on a 1080 px wide screen. The last
    // argument is false because popupMode is 2.
    popupWindow = new ToggleablePopupWindow(
        LayoutInflater.from(getActivity()).inflate(R.layout.popwidow, null),
        DensityUtil.getScreenSize(context).getWidth() / 3, LayoutParams.WRAP_CONTENT,
        getActivity(), popupMode == 1);
    pendingDialog = new PromptDialog(context, getString(R.string.notice),
        "您已提交过学校信息，请耐心等待学校审核\n审核通过后，我们会给你发送消息提示，请您及时关注", getString(R.string.confirm),
        new MineDialogDismissListener(this));
    rebindDialog =
        new PromptDialog(context, getString(R.string.notice), "您绑定学校申请未通过，请重新绑定", "重新绑定",
            getString(R.string.cancel), new CompleteSchoolClickListener(this),
            new MineDialogCancelListener(this));
    // Runs last, so the callback, popup and dialogs already exist when the request starts.
    requestUserInfo();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Log.e(pageName, "request=" + requestCode + "|result=" + resultCode);
    // 2000 is the request code from toSetting. A 2001 result closes the host activity, not just
    // this fragment.
    if(requestCode == 2000 && resultCode == 2001) getActivity().finish();
    // 100 comes from startBindingFlow or toPersonInfo. Only a 3000 result triggers a fresh profile
    // load; other results leave the page as it is.
    if(requestCode == 100 && resultCode == 3000) requestUserInfo();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Pairs with the receiver registration in initData.
    getActivity().unregisterReceiver(newsReceiver);
  }

  @Override public void onResume() {
    super.onResume();
    // A popup still showing when the page returns is closed, so the resumed fragment is not
    // covered by it.
    if(popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
  }

  @OnClick(R.id.rlMineAbout)
  void toAbout() {
    startActivity(new Intent(context, AboutMeActivity.class));
  }

  @OnClick(R.id.tvMineBinding)
  void toBinding() {
    if(userInfo != null && !StringUtils.isEmpty(userInfo.regCheckStatus)) {
      startBindingFlow();
    } else {
      startBindingFlow();
    }
  }

  @OnClick(R.id.rlMineCompany)
  void toCompany() {
    startActivity(new Intent(context, PracticeCompanyActivity.class));
  }

  @OnClick(R.id.rlMineJob)
  void toJob() {
    startActivity(new Intent(context, PracticeJobActivity.class));
  }

  @OnClick(R.id.rlMineAdviser)
  void toAdviser() {
    startActivity(new Intent(context, AdviserActivity.class));
  }

  @OnClick(R.id.rlMineFeedback)
  void toFeedback() {
    startActivity(new Intent(context, FeedbackActivity.class));
  }

  @OnClick(R.id.rlMineComment)
  void toMyComment() {
    // Gated like startBindingFlow: only a bound account whose review status is neither "1" nor "3"
    // reaches MyCommentActivity.
    if(!isBindSchool()) {
      noticeDialog.show();
    } else if(regCheckStatus.equals("1")) {
      pendingDialog.show();
    } else if(regCheckStatus.equals("3")) {
      rebindDialog.show();
    } else {
      startActivity(new Intent(context, MyCommentActivity.class));
    }
  }

  @OnClick(R.id.rlMineScore)
  void toMyScore() {
    // Same gate; an account that passes opens MyScoreActivity.
    if(!isBindSchool()) {
      noticeDialog.show();
    } else if(regCheckStatus.equals("1")) {
      pendingDialog.show();
    } else if(regCheckStatus.equals("3")) {
      rebindDialog.show();
    } else {
      startActivity(new Intent(context, MyScoreActivity.class));
    }
  }

  @OnClick(R.id.ivMineHead)
  void toPersonInfo() {
    // Uses request code 100, like the binding page, so a 3000 result from the profile page also
    // reloads the profile.
    startActivityForResult(new Intent(context, UserInfoActivity.class), 100);
  }

  @OnClick(R.id.rlMinPracticeAgreement)
  void toPracticeAgreement() {
    if(!isBindSchool()) {
      noticeDialog.show();
    } else if(regCheckStatus.equals("1")) {
      pendingDialog.show();
    } else if(regCheckStatus.equals("3")) {
      rebindDialog.show();
    } else {
      // The agreement status is read as an int with 0 as the default, so a missing key counts as
      // no agreement and only shows a toast.
      if(PrefUtils.getInt(context, "KEY_PROTOCOL_STATUS", 0) == 0) {
        showToast("当前没有实习协议");
      } else {
        // WebViewActivity receives the title, empty params and webViewType 4 as extras.
        Intent it = new Intent(context, WebViewActivity.class);
        it.putExtra("title", "实习协议");
        it.putExtra("params", "");
        it.putExtra("webViewType", 4);
        startActivity(it);
      }
    }
  }

  @OnClick(R.id.tvMineSetting)
  void toSetting() {
    // Request code 2000 lets onActivityResult close the host activity when settings returns 2001.
    startActivityForResult(new Intent(context, SettingActivity.class), 2000);
  }

  @OnClick(R.id.rlMineVersion)
  void toUpdateVersion() {
    // The listener is set before update so the result of this check goes to an UpdateListener
    // built with true.
    UmengUpdateAgent.setUpdateListener(new UpdateListener(context, true));
    UmengUpdateAgent.update(context);
  }

  @OnClick(R.id.rlMineWant)
  void toWant() {
    // Same gate as the other rows; an account that passes opens EditPracticeActivity.
    if(!isBindSchool()) {
      noticeDialog.show();
    } else if(regCheckStatus.equals("1")) {
      pendingDialog.show();
    } else if(regCheckStatus.equals("3")) {
      rebindDialog.show();
    } else {
      startActivity(new Intent(context, EditPracticeActivity.class));
    }
  }
}
