/*
 * Feedback screen with a text box, an add-photo view and three photo slots. initData gives each
 * view its own listener object that holds this activity. onActivityResult routes request codes
 * 10000, 20000 and 30000 to slots 1, 2 and 3. For each slot it stores the returned "data" string
 * in the matching imagePath field and loads the "nativePath" file into the slot through one shared
 * FinalBitmap.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.annotation.view.ViewInject;

public class FeedbackActivity extends BaseActivity{
	@ViewInject(id=R.id.topBar) private TopBar topBar;
	@ViewInject(id=R.id.etFeedbackContent) EditText feedbackContent;

	/**
	 * Package-private, like the injected views below that have no modifier, so helper classes in
	 * this package that are built with this activity can read them. Each field holds the "data"
	 * extra from its slot's most recent RESULT_OK reply, even when that extra is empty.
	 */
	String imagePath1,imagePath2,imagePath3;
	@ViewInject(id = R.id.ivFeedbackImage) private ImageView imageView;
	@ViewInject(id = R.id.ivFeedbackImage1) ImageView imageView1;
	@ViewInject(id = R.id.ivFeedbackImage2) ImageView imageView2;
	@ViewInject(id = R.id.ivFeedbackImage3) ImageView imageView3;
	private FinalBitmap bitmapLoader;//加载本地图片的fb
	
	@Override
	protected int getLayoutId() {
		return R.layout.ac_feedback;
	}

	@Override
	protected void initViews() {
		topBar.setTextById(R.id.tv_title, getResString(R.string.feedback));
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left, new FeedbackBackListener(this));
	}

	@Override
	protected void initData() {
		bitmapLoader = FinalBitmap.create(context);
		requestCallback = new FeedbackCallback(this,context, true);
		imageView.setOnClickListener(new FeedbackAddPhotoListener(this));
		imageView1.setOnClickListener(new FeedbackPhotoSlot1Listener(this));
		imageView2.setOnClickListener(new FeedbackPhotoSlot2Listener(this));
		imageView3.setOnClickListener(new FeedbackPhotoSlot3Listener(this));
		findViewById(R.id.tvFeedbackSubmit).setOnClickListener(new FeedbackSubmitListener(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 结果码不等于取消时候
		if (requestCode == 10000 && resultCode == RESULT_OK && data!=null && data.getExtras()!=null) {
			// Slot 1. The "data" extra is kept in imagePath1, and "nativePath" is used only to
			// display the image. An empty "data", which FeedbackPhotoUploadActivity returns from
			// its back key and cancel paths, leaves imageView1 as it was.
			imagePath1 = data.getExtras().getString("data");
			String nativePath = data.getExtras().getString("nativePath");

			// 如果图片路径为空，不显示
			if (!StringUtils.isEmpty(imagePath1)) {
				bitmapLoader.display(imageView1, nativePath);
				imageView1.setVisibility(View.VISIBLE);
			}
		}
		// Slot 2 gets the same handling for request code 20000. The three checks are independent
		// ifs, but each reply carries a single request code, so at most one of them runs.
		if (requestCode == 20000 && resultCode == RESULT_OK && data!=null && data.getExtras()!=null) {
			imagePath2 = data.getExtras().getString("data");
			String nativePath = data.getExtras().getString("nativePath");

			// 如果图片路径为空，不显示
			if (!StringUtils.isEmpty(imagePath2)) {
				bitmapLoader.display(imageView2, nativePath);
				imageView2.setVisibility(View.VISIBLE);
			}
		}
		// Slot 3, for request code 30000.
		if (requestCode == 30000 && resultCode == RESULT_OK && data!=null && data.getExtras()!=null) {
			imagePath3 = data.getExtras().getString("data");
			String nativePath = data.getExtras().getString("nativePath");

			// 如果图片路径为空，不显示
			if (!StringUtils.isEmpty(imagePath3)) {
				bitmapLoader.display(imageView3, nativePath);
				imageView3.setVisibility(View.VISIBLE);
			}
		}

	}
}
