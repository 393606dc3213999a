/*
 * Renders a list of student appraisals, choosing one of two row layouts per item from its
 * appraiseStatus. Status 0 inflates a prompt row with only company and job text. Status 1 inflates
 * a rating row whose five label, bar and score slots are filled from one of two score sets, picked
 * by the detailed flag given at construction. Each score is a numeric string that feeds both a
 * RatingBar and a score label.
 */
package com.braleto.waiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.StudentAppraisal;

import java.util.List;

public class CommentAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Raw list of StudentAppraisal objects, cast on each read; a null list counts as empty in
	 * getCount.
	 */
	private List items;
	private LayoutInflater inflater = null;
	/**
	 * True fills the rating rows with the five enterprise-side scores and the feelings text; false
	 * uses the five student-performance scores and the comment text.
	 */
	private boolean detailed;

	public CommentAdapter(Context context, List items, boolean detailed) {
		this.context = context;
		this.items = items;
		this.detailed = detailed;
		// Created once here and reused by every getView call.
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// The item's appraiseStatus is used directly as the view type: 0 selects the prompt row
		// and 1 the rating row in getView; a null list reports 2.
		return items == null ? 2 : ((StudentAppraisal) items.get(position)).appraiseStatus;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		StudentAppraisal appraisal = (StudentAppraisal) (items.get(position));
		// A new row is inflated on every call and convertView is not consulted, so the holder set
		// as the tag only keeps references to the new row's views.
		if (getItemViewType(position) == 0) {
			// 未评价条目
			// 标签持有者
			CommentGoHolder goHolder = new CommentGoHolder();
			// 载入布局
			view = inflater.inflate(R.layout.item_comment_go, null, false);
			// 初始化
			goHolder.companyName = (TextView) view.findViewById(R.id.tvCommentCompanyName);
			goHolder.jobName = (TextView) view.findViewById(R.id.tvCommentJobName);
			goHolder.goText = (TextView) view.findViewById(R.id.tvCommentGo);

			// 绑定标签与布局
			view.setTag(goHolder);

			// 写入数据
			goHolder.companyName.setText(appraisal.enpName);
			// Job name and period are joined by two spaces, e.g. jobName "Clerk" with period "P"
			// gives "Clerk  P".
			goHolder.jobName.setText(appraisal.jobName + "  " + appraisal.startAndEndTime);
		} else if (getItemViewType(position) == 1) {
			// 标签持有者
			CommentRatingHolder holder = new CommentRatingHolder();
			// 载入布局
			view = inflater.inflate(R.layout.item_comment, null, false);
			// 初始化
			holder.companyName = (TextView) view.findViewById(R.id.tvCommentCompanyName);
			holder.jobName = (TextView) view.findViewById(R.id.tvCommentJobName);
			holder.skillLabel = (TextView) view.findViewById(R.id.tvComment1_);
			holder.skillRating = (RatingBar) view.findViewById(R.id.rbComment1);
			holder.skillScore = (TextView) view.findViewById(R.id.tvCommentScore1);
			holder.careerLabel = (TextView) view.findViewById(R.id.tvComment2_);
			holder.careerRating = (RatingBar) view.findViewById(R.id.rbComment2);
			holder.careerScore = (TextView) view.findViewById(R.id.tvCommentScore2);
			holder.envLabel = (TextView) view.findViewById(R.id.tvComment3_);
			holder.envRating = (RatingBar) view.findViewById(R.id.rbComment3);
			holder.envScore = (TextView) view.findViewById(R.id.tvCommentScore3);
			holder.welfareLabel = (TextView) view.findViewById(R.id.tvComment4_);
			holder.welfareRating = (RatingBar) view.findViewById(R.id.rbComment4);
			holder.welfareScore = (TextView) view.findViewById(R.id.tvCommentScore4);
			holder.prospectLabel = (TextView) view.findViewById(R.id.tvComment5_);
			holder.prospectRating = (RatingBar) view.findViewById(R.id.rbComment5);
			holder.prospectScore = (TextView) view.findViewById(R.id.tvCommentScore5);
			holder.content = (TextView) view.findViewById(R.id.tvCommentContent);

			// 绑定标签与布局
			view.setTag(holder);

			// 写入数据
			holder.companyName.setText(appraisal.enpName);
			holder.jobName.setText(appraisal.jobName + "  " + appraisal.startAndEndTime);
			// Both branches write the same five label, bar and score slots, so only the label text
			// and the source field differ between modes.
			if (detailed) {
				holder.skillLabel.setText("技能成长：");
				// The score string must parse as a float: "4.5" gives a rating of 4.5 and the
				// label "4.5分", while null or non-numeric text throws.
				holder.skillRating.setRating(Float.parseFloat(appraisal.skillsGrowth));
				holder.skillScore.setText(appraisal.skillsGrowth + "分");
				holder.careerLabel.setText("职业发展：");
				holder.careerRating.setRating(Float.parseFloat(appraisal.professionDev));
				holder.careerScore.setText(appraisal.professionDev + "分");
				holder.envLabel.setText("工作环境：");
				holder.envRating.setRating(Float.parseFloat(appraisal.environment));
				holder.envScore.setText(appraisal.environment + "分");
				holder.welfareLabel.setText("福利待遇：");
				holder.welfareRating.setRating(Float.parseFloat(appraisal.salary));
				holder.welfareScore.setText(appraisal.salary + "分");
				holder.prospectLabel.setText("公司前景：");
				holder.prospectRating.setRating(Float.parseFloat(appraisal.prospects));
				holder.prospectScore.setText(appraisal.prospects + "分");
				holder.content.setText("实习感受：" + appraisal.feelings);
			} else {
				holder.skillLabel.setText("工作态度：");
				holder.skillRating.setRating(Float.parseFloat(appraisal.workAttitude));
				holder.skillScore.setText(appraisal.workAttitude + "分");
				holder.careerLabel.setText("专业技能：");
				holder.careerRating.setRating(Float.parseFloat(appraisal.professionalSkill));
				holder.careerScore.setText(appraisal.professionalSkill + "分");
				holder.envLabel.setText("学习能力：");
				holder.envRating.setRating(Float.parseFloat(appraisal.learningAbility));
				holder.envScore.setText(appraisal.learningAbility + "分");
				holder.welfareLabel.setText("团队合作：");
				holder.welfareRating.setRating(Float.parseFloat(appraisal.teamwork));
				holder.welfareScore.setText(appraisal.teamwork + "分");
				holder.prospectLabel.setText("职业诚信：");
				holder.prospectRating.setRating(Float.parseFloat(appraisal.profIntegrity));
				holder.prospectScore.setText(appraisal.profIntegrity + "分");
				// Student mode ends with the practice appraisal text instead of the feelings text.
				holder.content.setText("评语：" + appraisal.practiceAppraise);
			}
		}
		return view;
	}
}
