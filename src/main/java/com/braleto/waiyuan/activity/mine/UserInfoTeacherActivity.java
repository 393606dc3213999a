/*
 * Shows a teacher's profile and sends each tapped row to an editor screen. Every onResume installs
 * a new request callback and reloads the profile through loginWithSession, so coming back from any
 * editor fetches fresh data. fillViews copies the user field into the text views and picks the
 * avatar placeholder from gender. Each row opens one of four screens, and the editors receive a
 * type code plus the text currently shown as content. Whatever comes back, onActivityResult sets
 * result 3000 for the screen that opened this one.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.activity.common.PhotoUploadActivity;
import com.braleto.waiyuan.activity.complete.EditCompletePersonActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.model.UserInfo;
import com.braleto.waiyuan.view.TopBar;

/**
 * 个人信息
 */
public class UserInfoTeacherActivity extends BaseActivity {

	/**
	 * These 17 fields are assigned by the generated ViewBinder and nulled again by its unbind;
	 * they hold views only between those two calls.
	 */
	@Bind(R.id.topBar) TopBar topBar;
	@Bind(R.id.ivUserInfoAvatar) ImageView ivUserInfoAvatar;
	@Bind(R.id.tvUserInfoName) TextView tvUserInfoName;
	@Bind(R.id.tvUserInfoSex) TextView tvUserInfoSex;
	@Bind(R.id.tvUserInfoAge) TextView tvUserInfoAge;
	@Bind(R.id.tvUserInfoNickName) TextView tvUserInfoNickName;
	@Bind(R.id.tvUserInfoMobile) TextView tvUserInfoMobile;
	@Bind(R.id.tvUserInfoCollege) TextView tvUserInfoCollege;
	@Bind(R.id.tvUserInfoMajor) TextView tvUserInfoMajor;
	@Bind(R.id.tvUserInfoEducational) TextView tvUserInfoEducational;
	@Bind(R.id.tvUserInfoGrade) TextView tvUserInfoGrade;
	@Bind(R.id.tvUserInfoGradeClass) TextView tvUserInfoGradeClass;
	@Bind(R.id.tvUserInfoPosition) TextView tvUserInfoPosition;
	@Bind(R.id.tvUserInfoTeachingLife) TextView tvUserInfoTeachingLife;
	@Bind(R.id.tvUserInfoQQ) TextView tvUserInfoQQ;
	@Bind(R.id.tvUserInfoEmail) TextView tvUserInfoEmail;
	@Bind(R.id.tvUserInfoWeChat) TextView tvUserInfoWeChat;

	/**
	 * fillViews requires user and user.gender to be non-null before it runs.
	 */
	UserInfo user; //用户数据

	/**
	 * Shared ImageLoader singleton obtained in initData; fillViews uses it, so initData must have
	 * run first.
	 */
	private ImageLoader imageLoader;
	/**
	 * fillViews sets this to the girl or the boy placeholder from the gender on each call.
	 */
	private DisplayImageOptions displayOptions;

	/**
	 * Layout id handed to BaseActivity; that layout must contain every id the ViewBinder looks up,
	 * since each lookup is required.
	 */
	@Override
	protected int getLayoutId() {
		return R.layout.ac_userinfo_teacher;
	}

	/**
	 * Configures the top bar: title from R.string.person_info, the left icon made visible, and
	 * UserInfoTeacherBackListener attached to it. topBar is dereferenced here, so views must
	 * already be bound.
	 */
	@Override
	protected void initViews() {
		topBar.setTextById(R.id.tv_title, getResString(R.string.person_info));
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left, new UserInfoTeacherBackListener(this));
	}

	@Override
	protected void initData() {
		// Gets the ImageLoader singleton and a default set of display options that uses the boy
		// placeholder.
		imageLoader = ImageLoader.getInstance();
		displayOptions = MyApplication.getDisplayImageOptions(context, 30, R.mipmap.default_boy_small);
	}

	/**
	 * The 14 ids here match the rows the ViewBinder wires. Avatar goes to PhotoUploadActivity, sex
	 * and age to EditCompletePersonActivity, nickname and mobile to EditTeacherNameActivity, and
	 * all others to EditUserIinfoActivity.
	 */
	@OnClick({R.id.rlUserInfoAvatar, R.id.rlUserInfoNickName, R.id.rlUserInfoMobile, R.id.rlUserInfoEmail, R.id.rlUserInfoQQ, R.id.rlUserInfoWeChat, R.id.rlUserInfoSex, R.id.rlUserInfoAge,R.id.rlUserInfoMajor, R.id.rlUserInfoEducational,R.id.rlUserInfoGrade,R.id.rlUserInfoGradeClass,R.id.rlUserInfoPosition,R.id.rlUserInfoTeachingLife})
	public void onClick(View view) {
		// Request codes are 100 for the avatar upload, 3 for sex, 4 for age and 3000 for every
		// other editor; onActivityResult does not branch on them.
		switch (view.getId()) {
			case R.id.rlUserInfoAvatar: //头像上传
				startActivityForResult(new Intent(context, PhotoUploadActivity.class), 100);
				break;
			case R.id.rlUserInfoNickName: //编辑昵称
				// EditTeacherNameActivity serves both nickname ("20") and mobile ("21"); the type
				// string is all that tells the two apart.
				Intent intent0 = new Intent(context, EditTeacherNameActivity.class);
				intent0.putExtra("type", "20");
				intent0.putExtra("content", tvUserInfoNickName.getText().toString());
				startActivityForResult(intent0, 3000);
				break;
			case R.id.rlUserInfoMobile: //编辑手机号
				Intent intent4 = new Intent(context, EditTeacherNameActivity.class);
				intent4.putExtra("type", "21");
				intent4.putExtra("content", tvUserInfoMobile.getText().toString());
				startActivityForResult(intent4, 3000);
				break;
			case R.id.rlUserInfoEmail: //编辑邮箱
				// String type codes sent to EditUserIinfoActivity: "2" email, "3" QQ, "4" WeChat,
				// "111" major, "222" education, "333" grade, "444" class, "555" position, "666"
				// teaching years.
				Intent intent2 = new Intent(context, EditUserIinfoActivity.class);
				intent2.putExtra("type", "2");
				intent2.putExtra("content", tvUserInfoEmail.getText().toString());
				startActivityForResult(intent2, 3000);
				break;
			case R.id.rlUserInfoQQ: //编辑QQ
				Intent intent3 = new Intent(context, EditUserIinfoActivity.class);
				intent3.putExtra("type", "3");
				intent3.putExtra("content", tvUserInfoQQ.getText().toString());
				startActivityForResult(intent3, 3000);
				break;
			case R.id.rlUserInfoWeChat: //编辑微信
				Intent intent5 = new Intent(context, EditUserIinfoActivity.class);
				intent5.putExtra("type", "4");
				intent5.putExtra("content", tvUserInfoWeChat.getText().toString());
				startActivityForResult(intent5, 3000);
				break;

			case R.id.rlUserInfoSex: //编辑性别
				// Here type is an int extra, 4000, not a string as in the other editors, so the
				// receiver must read it as an int. EDIT_TYPE 3 and teacher_type "5" go with it,
				// and the shown sex label is the content.
				Intent intent6 = new Intent(context, EditCompletePersonActivity.class);
				intent6.putExtra("type", 4000);
				intent6.putExtra("EDIT_TYPE", 3);
				intent6.putExtra("teacher_type", "5");
				intent6.putExtra("content", tvUserInfoSex.getText().toString());
				startActivityForResult(intent6, 3);
				break;
			case R.id.rlUserInfoAge: //编辑年龄
				// Age uses the same int type 4000, with EDIT_TYPE 4, teacher_type "1" and request
				// code 4.
				Intent intent7 = new Intent(context, EditCompletePersonActivity.class);
				intent7.putExtra("type", 4000);
				intent7.putExtra("EDIT_TYPE", 4);
				intent7.putExtra("teacher_type", "1");
				intent7.putExtra("content", tvUserInfoAge.getText().toString());
				startActivityForResult(intent7, 4);
				break;
			case R.id.rlUserInfoMajor://编辑专业
				Intent intent8 = new Intent(context, EditUserIinfoActivity.class);
				intent8.putExtra("type", "111");
				intent8.putExtra("content", tvUserInfoMajor.getText().toString());
				startActivityForResult(intent8, 3000);
				break;
			case R.id.rlUserInfoEducational://学历
				Intent intent9 = new Intent(context, EditUserIinfoActivity.class);
				intent9.putExtra("type", "222");
				intent9.putExtra("content", tvUserInfoEducational.getText().toString());
				startActivityForResult(intent9, 3000);
				break;

			case R.id.rlUserInfoGrade://年级
				Intent intent10 = new Intent(context, EditUserIinfoActivity.class);
				intent10.putExtra("type", "333");
				intent10.putExtra("content", tvUserInfoGrade.getText().toString());
				startActivityForResult(intent10, 3000);
				break;
			case R.id.rlUserInfoGradeClass://班级
				Intent intent11 = new Intent(context, EditUserIinfoActivity.class);
				intent11.putExtra("type", "444");
				intent11.putExtra("content", tvUserInfoGradeClass.getText().toString());
				startActivityForResult(intent11, 3000);
				break;
			case R.id.rlUserInfoPosition://职位
				Intent intent12 = new Intent(context, EditUserIinfoActivity.class);
				intent12.putExtra("type", "555");
				intent12.putExtra("content", tvUserInfoPosition.getText().toString());
				startActivityForResult(intent12, 3000);
				break;
			case R.id.rlUserInfoTeachingLife://教龄
				Intent intent13 = new Intent(context, EditUserIinfoActivity.class);
				intent13.putExtra("type", "666");
				intent13.putExtra("content", tvUserInfoTeachingLife.getText().toString());
				startActivityForResult(intent13, 3000);
				break;
			// Ids not listed above fall through with no action.
			default: break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// requestCode, resultCode and data are ignored, so any return, including a cancelled
		// editor, sets this screen's result to 3000.
		super.onActivityResult(requestCode, resultCode, data);
		// Back from an editor: the mine tab (request 100) reloads its header on result 3000.
		setResult(3000);
	}

	/**
	 * Fetches the profile again by logging in with the stored userId and deviceToken. The reply
	 * goes to whatever requestCallback holds at call time, which onResume sets just before.
	 */
	private void loadUserInfo() {
		new ApiClient().loginWithSession(context, userId, deviceToken, requestCallback); //刷新个人信息
	}

	final void fillViews() {
		// Example: gender "0" picks the girl placeholder; any other value, such as "1" or "",
		// picks the boy one.
		if(user.gender.equals("0")) {
			displayOptions = MyApplication.getDisplayImageOptions(context, 30, R.mipmap.default_girl_small);
		} else {
			displayOptions = MyApplication.getDisplayImageOptions(context, 30, R.mipmap.default_boy_small);
		}
		// Loads headImgUrl into the avatar with the options just chosen, so the placeholder
		// matches the current gender.
		imageLoader.displayImage(user.headImgUrl, ivUserInfoAvatar, displayOptions);
		tvUserInfoNickName.setText(user.nickName);
		tvUserInfoCollege.setText(user.department);
		tvUserInfoMajor.setText(user.professionName);
		// The mapping does not follow the names: the grade row shows course, the class row shows
		// position, the position row shows jobTitle, and the college row shows department.
		tvUserInfoGrade.setText(user.course);
		tvUserInfoGradeClass.setText(user.position);
		tvUserInfoPosition.setText(user.jobTitle);
		tvUserInfoEducational.setText(user.educational);
		tvUserInfoTeachingLife.setText(user.teachingLife);
		// The name row shows teacherName, while the sex row gets the raw gender code passed
		// through genderText.
		tvUserInfoName.setText(user.teacherName);
		tvUserInfoSex.setText(user.genderText(user.gender));
		tvUserInfoAge.setText(user.age);
		tvUserInfoMobile.setText(user.phone);
		tvUserInfoEmail.setText(user.email);
		tvUserInfoQQ.setText(user.qq);
		tvUserInfoWeChat.setText(user.wechat);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A new callback is built on every resume with showDialog true, and it must be assigned
		// before loadUserInfo reads the field.
		requestCallback = new UserInfoTeacherRequestCallback(this, context, true);
		// onResume runs again whenever an editor started here finishes, so this fetch is what
		// refreshes the shown values after an edit.
		loadUserInfo();
	}
}
