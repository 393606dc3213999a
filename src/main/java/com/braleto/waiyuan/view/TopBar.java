/*
 * Implements a title bar as a RelativeLayout that inflates layout_topbar, adds it as a child and
 * keeps references to its parts. These are left and right texts and images, a title, a red badge
 * text, a second right image and a background image. Callers show, hide, relabel or recolor these
 * parts by passing the view's R.id. A TopBarCallback is attached to clickable parts through
 * setViewClickListener, which wraps it in the TopBar click listener classes.
 */
package com.braleto.waiyuan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.DensityUtil;

public class TopBar extends RelativeLayout {
	private Context context;
	private View topBarView;
	private ImageView backgroundImage;
	private TextView leftTextView;
	private ImageView leftImageView;
	private TextView titleView;
	private TextView rightTextView;
	private ImageView rightImageView;
	private TextView redLightView;
	private ImageView secondRightImageView;

	/**
	 * All three constructors store the context and call initViews, so the bar is built whichever
	 * one the layout inflater or code uses.
	 */
	public TopBar(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	public TopBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	public TopBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initViews();
	}

	@SuppressLint("InflateParams")
	private void initViews() {
		// Inflating with a null root means the layout root's own size attributes are not applied;
		// the bar's size comes from the params given to addView below.
		topBarView = LayoutInflater.from(context).inflate(
				R.layout.layout_topbar, null);
		backgroundImage = (ImageView) topBarView
				.findViewById(R.id.ivBackground);
		leftTextView = (TextView) topBarView.findViewById(R.id.tv_left);
		rightTextView = (TextView) topBarView.findViewById(R.id.tv_right);
		redLightView = (TextView) topBarView.findViewById(R.id.tv_red_light);
		titleView = (TextView) topBarView.findViewById(R.id.tv_title);
		leftImageView = (ImageView) topBarView.findViewById(R.id.iv_left);
		rightImageView = (ImageView) topBarView.findViewById(R.id.iv_right);
		secondRightImageView = (ImageView) topBarView
				.findViewById(R.id.iv_second_right);
		// The width fills the parent and the height is DensityUtil.dip2px(context, 50.0F), so the
		// bar keeps that height whatever the content.
		addView(topBarView, new LayoutParams(LayoutParams.MATCH_PARENT,
				DensityUtil.dip2px(context, 50.0F)));
	}

	/**
	 * Colors both this layout and the inflated view, and hides backgroundImage so it does not
	 * cover the color.
	 */
	public void setTopBarBackgroundColor(int color) {
		this.setBackgroundColor(color);
		topBarView.setBackgroundColor(color);
		backgroundImage.setVisibility(View.GONE);
	}

	/**
	 * 隐藏某个元素.
	 * 
	 * @param id
	 */
	public void hideView(int id) {
		// INVISIBLE keeps the hidden view's space, so the other parts of the bar do not shift. An
		// id not listed here is ignored.
		switch (id) {
		case R.id.tv_left:
			leftTextView.setVisibility(View.INVISIBLE);
			break;
		case R.id.iv_left:
			leftImageView.setVisibility(View.INVISIBLE);
			break;
		case R.id.tv_title:
			titleView.setVisibility(View.INVISIBLE);
			break;
		case R.id.tv_right:
			rightTextView.setVisibility(View.INVISIBLE);
			break;
		case R.id.iv_second_right:
			secondRightImageView.setVisibility(View.INVISIBLE);
			break;
		case R.id.iv_right:
			rightImageView.setVisibility(View.INVISIBLE);
			break;
		case R.id.tv_red_light:
			redLightView.setVisibility(View.INVISIBLE);
			break;
		default:
			break;
		}
	}

	/**
	 * 根据id显示某元素.
	 * 
	 * @param id
	 */
	public void showView(int id) {
		// Reverses hideView for the same seven ids; any other id is ignored.
		switch (id) {
		case R.id.tv_left:
			leftTextView.setVisibility(View.VISIBLE);
			break;
		case R.id.iv_left:
			leftImageView.setVisibility(View.VISIBLE);
			break;
		case R.id.tv_title:
			titleView.setVisibility(View.VISIBLE);
			break;
		case R.id.tv_right:
			rightTextView.setVisibility(View.VISIBLE);
			break;
		case R.id.iv_second_right:
			secondRightImageView.setVisibility(View.VISIBLE);
			break;
		case R.id.iv_right:
			rightImageView.setVisibility(View.VISIBLE);
			break;
		case R.id.tv_red_light:
			redLightView.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	/**
	 * 根据id设置按钮图片
	 * 
	 * @param id
	 * @param imageId
	 */
	public void setImageResourceById(int id, int imageId) {
		((ImageView) topBarView.findViewById(id)).setImageResource(imageId);
	}

	public void setViewClickListener(int id,
			final TopBarCallback callbackListener) {
		// The left text and image share one case, as do the right ones, so passing either id sets
		// listeners on both views of that side. Each call replaces any listener set earlier on
		// those views. The title and the second right image are handled alone, and any other id,
		// the red badge included, gets no listener.
		switch (id) {
		case R.id.tv_left:
		case R.id.iv_left:
			leftTextView.setOnClickListener(new TopBarLeftClickListener(this,
					callbackListener));
			leftImageView.setOnClickListener(new TopBarRightClickListener(this,
					callbackListener));
			break;
		case R.id.tv_title:
			titleView.setOnClickListener(new TopBarMenuClickListener(this,
					callbackListener));
			break;
		case R.id.iv_right:
		case R.id.tv_right:
			rightTextView.setOnClickListener(new TopBarTitleClickListener(this,
					callbackListener));
			rightImageView.setOnClickListener(new TopBarBackClickListener(this,
					callbackListener));
			break;
		case R.id.iv_second_right:
			secondRightImageView
					.setOnClickListener(new TopBarSearchClickListener(this,
							callbackListener));
			break;
		default:
			break;
		}
	}

	/**
	 * 根据id设置按钮text
	 * 
	 * @param id
	 * @param text
	 */
	public void setTextById(int id, String text) {
		((TextView) topBarView.findViewById(id)).setText(text);
	}

	/**
	 * 根据id设置按钮字体颜色
	 * 
	 * @param id
	 * @param color
	 */
	public void setTextColorById(int id, int color) {
		((TextView) topBarView.findViewById(id)).setTextColor(color);
	}

	/**
	 * Returns the inflated child rather than this layout, for callers that need to reach its inner
	 * views directly.
	 */
	public View getTopBarView() {
		return topBarView;
	}

}
