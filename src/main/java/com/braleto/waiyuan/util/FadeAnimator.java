package com.braleto.waiyuan.util;

import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

/**
 * Fades an image in.
 */
public class FadeAnimator {

	public void animate(ImageView view, long durationMs, long delayMs) {
		AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(durationMs);
		animation.setStartOffset(delayMs);
		animation.setFillAfter(true);
		view.startAnimation(animation);
	}
}
