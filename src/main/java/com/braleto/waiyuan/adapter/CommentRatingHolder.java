/*
 * Caches a rating comment row's views: company and job text, five label, bar and score triples,
 * and a content line; CommentAdapter relabels the triples per mode.
 */
package com.braleto.waiyuan.adapter;

import android.widget.RatingBar;
import android.widget.TextView;

class CommentRatingHolder {
	TextView companyName;
	TextView jobName;
	TextView skillLabel;
	RatingBar skillRating;
	TextView skillScore;
	TextView careerLabel;
	RatingBar careerRating;
	TextView careerScore;
	TextView envLabel;
	RatingBar envRating;
	TextView envScore;
	TextView welfareLabel;
	RatingBar welfareRating;
	TextView welfareScore;
	TextView prospectLabel;
	RatingBar prospectRating;
	TextView prospectScore;
	TextView content;
}
