/*
 * Binds one employer review row from an AppraiseReview. initViews looks up the avatar, the text
 * fields, the arrow, two dividers, the company block and six rating bars. bindData stores the
 * avatar's image options on the shared adapter before each load, so each bound row overwrites the
 * previous row's choice. anonymousFlag decides whether the company block is expanded. The arrow's
 * listener is rebuilt on each bind.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.AppraiseReview;

/**
 * 雇主评论 Adapter ViewHolder
 * 
 */
class CompanyCommentHolder implements ViewHolder<AppraiseReview> {

	final StudentAvatarAdapter adapter;
	private ImageView avatarView;
	private TextView nameText;
	private TextView jobText;
	private TextView timeText;
	private TextView contentText;
	private ImageView arrowView;// 展开/收起的箭头图标
	private TextView driverTopText;// 分隔线
	private TextView driverBottomText;// 分隔线
	private LinearLayout companyLayout;// 企业点评布局
	private RatingBar totalScoreBar;// 总分
	private RatingBar skillScoreBar;// 技能成长
	private RatingBar careersScoreBar;// 职业发展
	private RatingBar environmentScoreBar;// 工作环境
	private RatingBar benefitsScoreBar;// 福利待遇
	private RatingBar prospectsScoreBar;// 发展前景

	CompanyCommentHolder(StudentAvatarAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void initViews(View v, int position) {
		avatarView = (ImageView) v.findViewById(R.id.ivCommentAvatar);
		arrowView = (ImageView) v.findViewById(R.id.ivCommentDown);
		nameText = (TextView) v.findViewById(R.id.tvCommentName);
		jobText = (TextView) v.findViewById(R.id.tvCommentJob);
		timeText = (TextView) v.findViewById(R.id.tvCommentTime);
		contentText = (TextView) v.findViewById(R.id.tvCommentContent);
		driverTopText = (TextView) v.findViewById(R.id.tvCommentDriverTop);
		driverBottomText = (TextView) v.findViewById(R.id.tvCommentDriverBottom);
		companyLayout = (LinearLayout) v.findViewById(R.id.llCompanyComment);
		totalScoreBar = (RatingBar) v.findViewById(R.id.rbCommentTotalScore);
		skillScoreBar = (RatingBar) v.findViewById(R.id.rbCompanySkillScore);
		careersScoreBar = (RatingBar) v.findViewById(R.id.rbCompanyCareersScores);
		environmentScoreBar = (RatingBar) v.findViewById(R.id.rbCompanyWorkEnvironmentScore);
		benefitsScoreBar = (RatingBar) v.findViewById(R.id.rbCompanyBenefitsScore);
		prospectsScoreBar = (RatingBar) v.findViewById(R.id.rbCompanyProspectsScores);
	}

	@Override
	public void bindData(AppraiseReview info, int position) {
		// isAnonymous and appraiseGender must be non-null, since equals is called on them. When
		// isAnonymous is "0", the reviewer's photo is loaded with options chosen by gender.
		if (info.isAnonymous.equals("0")) {
			if (info.appraiseGender.equals("0")) {
				adapter.displayOptions = MyApplication.getDisplayImageOptions(adapter.context, 30, R.mipmap.default_girl_big);
			}
			if (info.appraiseGender.equals("1")) {
				adapter.displayOptions = MyApplication.getDisplayImageOptions(adapter.context, 30, R.mipmap.default_boy_big);
			}
			// A gender other than "0" or "1" matches neither branch, so the options left on the
			// adapter by the previously bound row are used.
			adapter.imageLoader.displayImage(info.appraisePhoto, avatarView, adapter.displayOptions);
		} else {
			adapter.displayOptions = MyApplication.getDisplayImageOptions(adapter.context, 30, R.mipmap.default_symbol);
			// Any other isAnonymous value never passes the reviewer's photo. Only an empty address
			// is passed, with the default_symbol options.
			adapter.imageLoader.displayImage("", avatarView, adapter.displayOptions);
		}
		nameText.setText(info.appraiseName);
		jobText.setText(info.jobName);
		timeText.setText(info.appraiseTime);
		contentText.setText(info.appraiseContent);

		// The ratings are set on every bind, whether or not the company block below ends up
		// hidden.
		totalScoreBar.setRating(info.totalScore);
		skillScoreBar.setRating(info.skillsGrowth);
		careersScoreBar.setRating(info.professionDev);
		environmentScoreBar.setRating(info.environment);
		benefitsScoreBar.setRating(info.salary);
		prospectsScoreBar.setRating(info.prospects);

		// anonymousFlag is the expanded state. True shows the company block and both dividers with
		// an up arrow. False hides them with GONE, freeing their space, and shows a down arrow.
		if (info.anonymousFlag) {
			companyLayout.setVisibility(View.VISIBLE);
			driverTopText.setVisibility(View.VISIBLE);
			driverBottomText.setVisibility(View.VISIBLE);
			arrowView.setImageResource(R.mipmap.arrow_up);
		} else {
			companyLayout.setVisibility(View.GONE);
			driverTopText.setVisibility(View.GONE);
			driverBottomText.setVisibility(View.GONE);
			arrowView.setImageResource(R.mipmap.arrow_down);
		}
		// A new listener is made on each bind, so a click carries this row's current position and
		// review rather than those of an earlier bind.
		arrowView.setOnClickListener(new CompanyCommentDownListener(this, position, info));
	}

	@Override
	public void bindExtra(AppraiseReview info, int position) {
	}

}
