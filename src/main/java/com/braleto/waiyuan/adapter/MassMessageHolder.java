/*
 * Binds a Message2 row. The type picks between a fixed system icon and a loaded sender photo. The
 * read status picks bold or normal content text, and then content and time are written.
 */
package com.braleto.waiyuan.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.Message2;

/**
 * 消息 Adapter ViewHolder
 * 
 */
class MassMessageHolder implements ViewHolder<Message2> {

	final MassMessageAdapter adapter;
	private ImageView icon;
	private ImageView massIcon;
	private TextView themeText;
	private TextView contentText;
	private TextView timeText;

	MassMessageHolder(MassMessageAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void initViews(View v, int position) {
		icon = (ImageView) v.findViewById(R.id.ivMessageIcon);
		massIcon = (ImageView) v.findViewById(R.id.ivMessageMassIcon);
		themeText = (TextView) v.findViewById(R.id.tvMessageTheme);
		contentText = (TextView) v.findViewById(R.id.tvMessageContent);
		timeText = (TextView) v.findViewById(R.id.tvMessageTime);
	}

	@Override
	public void bindData(Message2 info, int position) {
		// Type "1" shows as a system message with the fixed icon, and type "2" as a teacher's
		// message with the sender photo. Any other type sets neither, so the theme and both icons
		// keep what they held before.
		if (info.type.equals("1")) {
			massIcon.setVisibility(View.INVISIBLE);
			icon.setVisibility(View.VISIBLE);
			themeText.setText("系统信息");
		}
		if (info.type.equals("2")) {
			themeText.setText("老师短信");
			massIcon.setVisibility(View.VISIBLE);
			icon.setVisibility(View.INVISIBLE);
			adapter.imageLoader.displayImage(info.messagePersonPhoto, massIcon, adapter.options);
		}
		// Unread ("0") content is bold and read ("1") content is normal; any other value keeps the
		// earlier weight. type and readStatus must be non-null.
		if (info.readStatus.equals("0")) {
			contentText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		}
		if (info.readStatus.equals("1")) {
			contentText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		}
		contentText.setText(info.content);
		timeText.setText(info.messageTime);
	}

	@Override
	public void bindExtra(Message2 info, int position) {
	}

}
