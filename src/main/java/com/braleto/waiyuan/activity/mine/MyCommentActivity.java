/*
 * Shows two tabs of comments in one ListView: tab 0 for comments enterprises made on the user,
 * under a header of five rating bars and scores, and tab 1 for the user's comments on enterprises,
 * without that header. initViews inflates and attaches the header, initData builds both response
 * callbacks and starts both requests, and selectTab swaps the adapter. Returning from an
 * evaluation screen with request 1000 and result 1001 requests the user-to-enterprise list again.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.CommentAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.view.TopBar;

import java.util.ArrayList;
import java.util.List;

public class MyCommentActivity extends BaseActivity {
	
	@Bind(R.id.topBar)
	TopBar topBar;
	
	@Bind(R.id.tvTopTabActiveAll)
	TextView tvTopTabActiveAll;
	
	@Bind(R.id.tvTopTabActiveAllDriver)
	TextView tvTopTabActiveAllDriver;
	
	@Bind(R.id.tvTopTabMyQuestion)
	TextView tvTopTabMyQuestion;
	
	@Bind(R.id.tvTopTabMyQuestionDriver)
	TextView tvTopTabMyQuestionDriver;
	
	@Bind(R.id.list)
	ListView list;
	
	/**
	 * Rating header added to the list in initViews; the five bars and score labels below are found
	 * inside it.
	 */
	private View headerView;
	TextView score1View;
	TextView score2View;
	TextView score3View;
	TextView score4View;
	TextView score5View;
	
	RatingBar ratingBar1;
	RatingBar ratingBar2;
	RatingBar ratingBar3;
	RatingBar ratingBar4;
	RatingBar ratingBar5;
	
	boolean needRefresh = false;
	
	/**
	 * Comment lists for tab 0 and tab 1; selectTab shows nothing for tab 0 while its list is null,
	 * but swaps in an empty list for tab 1.
	 */
	List activeComments;
	
	List questionComments;
	
	private ResponseHandler myCommentCallback;
	
	/**
	 * Builds a new adapter and item click listener on each call, so switching tabs rebuilds the
	 * list from the given comments and flag.
	 */
	private void showComments(List comments, boolean hasStar){
		// 待评价列表隐藏评分头部
		if (hasStar) {
			headerView.setVisibility(View.GONE);
			// GONE alone can leave the header's space in a ListView, so a negative top padding
			// equal to its height collapses it; before layout the height is 0 and this step is
			// skipped.
			if (headerView.getHeight() != 0)
				headerView.setPadding(0, -headerView.getHeight(), 0, 0);
		} else {
			headerView.setVisibility(View.VISIBLE);
			headerView.setPadding(0, 0, 0, 0);
		}
			
		CommentAdapter adapter = new CommentAdapter(context, comments, hasStar);
		list.setAdapter(adapter);
		
		list.setOnItemClickListener(new AppraiseItemClickListener(this, 
				hasStar, 
				comments));
	}
	
	final void selectTab(int index) {
		switch(index) {
		case 0:
			// 企业对我的评价
			tvTopTabActiveAll.setTextColor(getResources().getColor(R.color.main_blue));
			tvTopTabActiveAllDriver.setVisibility(View.VISIBLE);
			
			tvTopTabMyQuestion.setTextColor(getResources().getColor(R.color.main_gray));
			tvTopTabMyQuestionDriver.setVisibility(View.INVISIBLE);
			if (activeComments != null)
				showComments(activeComments, false);
		break;
		case 1:
			// 我对企业的评价
			tvTopTabActiveAll.setTextColor(getResources().getColor(R.color.main_gray));
			tvTopTabActiveAllDriver.setVisibility(View.INVISIBLE);
			
			tvTopTabMyQuestion.setTextColor(getResources().getColor(R.color.main_blue));
			tvTopTabMyQuestionDriver.setVisibility(View.VISIBLE);
			// A null tab 1 list becomes an empty one, so only the first such selection shows the
			// toast unless the field is replaced later.
			if (questionComments != null)
				showComments(questionComments, true);
			else {
				questionComments = new ArrayList();
				showComments(questionComments, true);
				showToast("当前没有可以评价的企业");
			}
		break;
		}
	}
	
	/**
	 * 0：企业对我的评价
	 */
	@OnClick(R.id.tvTopTabActiveAll)
	void commpanyToMe() {
		selectTab(0);
	}
	
	/**
	 * 1：我对企业的评价
	 */
	@OnClick(R.id.tvTopTabMyQuestion)
	void meToCommpany() {
		selectTab(1);
	}
	
	private void loadComments() {
		// Uses requestCallback, set in initData, so initData must run before this.
		new ApiClient().enterpriseToMeAppraise(context, requestCallback);
	}
	
	private void loadScores(){
		new ApiClient().meToEnterpriseAppraiseList(context, myCommentCallback);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.ac_my_comment;
	}

	@Override
	protected void initViews() {
		topBar.setTextById(R.id.tv_title, "我的评价");
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left, new MyCommentBackListener(this));
		
		// Inflated with no parent; addHeaderView is called here, before showComments sets any
		// adapter, which older ListView versions require.
		headerView = LayoutInflater.from(context).inflate(R.layout.layout_my_comment_head, null);
		
		ratingBar1 = (RatingBar) headerView.findViewById(R.id.rbComment1);
		score1View = (TextView) headerView.findViewById(R.id.tvCommentScore1);
		
		ratingBar2 = (RatingBar) headerView.findViewById(R.id.rbComment2);
		score2View = (TextView) headerView.findViewById(R.id.tvCommentScore2);
		
		ratingBar3 = (RatingBar) headerView.findViewById(R.id.rbComment3);
		score3View = (TextView) headerView.findViewById(R.id.tvCommentScore3);
		
		ratingBar4 = (RatingBar) headerView.findViewById(R.id.rbComment4);
		score4View = (TextView) headerView.findViewById(R.id.tvCommentScore4);
		
		ratingBar5 = (RatingBar) headerView.findViewById(R.id.rbComment5);
		score5View = (TextView) headerView.findViewById(R.id.tvCommentScore5);
		list.addHeaderView(headerView);
	}

	@Override
	protected void initData() {
		// Both callbacks are created before the two requests start, since each load method passes
		// one of them to ApiClient.
		requestCallback = new EnterpriseAppraiseCallback(this, context, false);
		myCommentCallback = new MeAppraiseCallback(this, context, true);
		loadComments();
		loadScores();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 评论结果返回刷新列表
		if (requestCode == 1000 && resultCode == 1001) {
			needRefresh = true;
			// 重新加载评分
			loadScores();
		}
	}
}
