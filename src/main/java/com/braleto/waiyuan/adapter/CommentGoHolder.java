/*
 * Holds the three text views of an unappraised comment row.
 */
package com.braleto.waiyuan.adapter;

import android.widget.TextView;

class CommentGoHolder {
	TextView companyName;
	TextView jobName;
	TextView goText;
}
