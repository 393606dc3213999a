/*
 * Shows a non-cancelable dialog with a looping frame animation and a message, falling back to a
 * default loading text when the message is empty. The animation is started in the constructor,
 * before show is called.
 */
package com.braleto.waiyuan.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.StringUtils;

public class LoadingDialog extends Dialog {
	private String message;
	private AnimationDrawable animationDrawable;

	public LoadingDialog(Context context, String message) {
		super(context, R.style.LoadingDialogTheme);
		this.message = message;
		initView(context);
	}

	private void initView(Context context) {
		setContentView(R.layout.dialog_loading);
		ImageView loadingImage = (ImageView) findViewById(R.id.loadingImageView);
		TextView messageView = (TextView) findViewById(R.id.tv);
		// When StringUtils.isNotEmpty reports the message as empty, the fixed default text is
		// shown instead.
		if (!StringUtils.isNotEmpty(message)) {
			messageView.setText("正在加载");
		} else {
			messageView.setText(message);
		}
		loadingImage.setImageResource(R.drawable.loading_anim);
		// The cast requires loading_anim to be an animation-list drawable; setOneShot(false) makes
		// it repeat instead of stopping on the last frame.
		animationDrawable = (AnimationDrawable) loadingImage.getDrawable();
		animationDrawable.setOneShot(false);
		animationDrawable.start();
		setCanceledOnTouchOutside(false);
		setCancelable(false);
	}
}
